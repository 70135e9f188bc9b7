/*
 * Holds slot-machine state: status, use counts, countdown, award token, same_num, the reel results
 * in award_items, and recent winners. Winner masks long names the same way as the treasure winner
 * list.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class SlotMachinesResp {

    public int status;
    public int max_num;
    public int now_num;
    public long downtime;
    public String award_token;
    public int same_num;
    public List<Winner> winner_list;
    public List<Integer> award_items;

    public static class Winner {

        public String name;
        public String coin;

        /**
         * Names over 5 characters become the first three characters, "**", then the last two, e.g.
         * "abcdefg" gives "abc**fg".
         */
        public String getNameS() {
            if (name.length() > 5) {
                return name.substring(0, 3) + "**" + name.substring(name.length() - 2);
            }
            return name;
        }
    }
}
