/*
 * Bubble screen data: a list of bubbles, each with an id, a type, a coin amount and a countdown,
 * and an Activity holder with four integer counts. The string getters give the counts as text for
 * display, for example a turntable value of 3 becomes "3".
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class BubbleIndexBean {

    public List<Bubble> list;
    public Activity activity;

    public static class Bubble{

        /**
         * The type values that the type field is compared against.
         */
        public final static int GOLD = 1;
        public final static int DIAMOND = 2;

        public int id;
        public int type;
        public int coin;
        public int countdown;
    }


    public static class Activity{

        public int gashapon;
        public int turntable;

        public int slot_machine;
        public int scratch;

        /**
         * Converts with String.valueOf, so 0 becomes "0" rather than an empty string.
         */
        public String getGashapon() {
            return String.valueOf(gashapon);
        }

        public String getTurntable() {
            return String.valueOf(turntable);
        }

        public String getSlot_machine() {
            return String.valueOf(slot_machine);
        }

        public String getScratch() {
            return String.valueOf(scratch);
        }
    }
}
