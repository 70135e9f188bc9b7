/*
 * Holds one reward record with a time and coin and diamond counts, and formats it as a single
 * amount label.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.TH;

public class RewardRecordItemBean {

    public String local_time;
    public int coin;
    public int diamond;

    /**
     * Each positive amount overwrites the earlier text, so diamond wins when both are positive.
     * Zero or negative values give an empty string. For example, coin 20 gives "20 " followed by
     * the app_common_gold_2 text.
     */
    public String getShowText() {
        String res = "";
        if (coin > 0) {
            res = coin + " " + TH.getString("app_common_gold_2");
        }
        if (diamond > 0) {
            res = diamond + " " + TH.getString("app_common_diamond_2");
        }
        return res;
    }
}
