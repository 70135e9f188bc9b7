/*
 * Holds one reward record with a time, coin, diamond and step counts and an award type, and
 * formats it as a single amount label.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.TH;

public class RewardRecordItemBean2 {

    public String ctime;
    public int coin;
    public int diamond;
    public int step;
    public int award_type;

    /**
     * The checks run coin, then diamond, then step, and each positive value replaces the text. So
     * step wins over diamond, and diamond wins over coin. award_type is not used, and all zeros
     * give an empty string.
     */
    public String getShowText() {
        String res = "";
        if (coin > 0) {
            res = coin + " " + TH.getString("app_common_gold_2");
        }
        if (diamond > 0) {
            res = diamond + " " + TH.getString("app_common_diamond_2");
        }
        if (step > 0) {
            res = step + " " + TH.getString("app_common_steps_2");
        }
        return res;
    }

}
