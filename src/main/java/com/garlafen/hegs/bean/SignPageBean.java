/*
 * Holds the sign-in page: today's status, a coin total, one DayInfo per day and a styled reminder
 * text.
 */
package com.garlafen.hegs.bean;

import android.text.Spanned;

import java.util.List;

public class SignPageBean {

    /**
     * Named reward type codes 1 to 3. DayInfo.type is an int field able to hold them.
     */
    public static final int GOLD = 1;
    public static final int DIAMOND = 2;
    public static final int GIFT = 3;

    public int sign_status_today;
    public String coin_total;


    public List<DayInfo> list;

    public static class DayInfo {

        public int status;
        public int day;
        public String tips;
        public String double_n;
        public String title;
        public int type;
        public int coin;
    }

    public Spanned signInToReceiveReminder;
}
