/*
 * Holds lucky-bag state: watch progress, coin and diamond amounts, and status flags. Getters
 * format the amounts and the button text.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.TH;

public class LuckbagData {

    public String id;
    public String watch_count;
    public int watch_status;
    public String watched_count;
    public int reward_type;
    public String coin;
    public String diamond;
    public int insert_ad;
    public int is_finished;

    public String getCoin() {
        return "+" + coin;
    }

    public String getDiamond() {
        return "+" + diamond;
    }

    /**
     * is_finished == 1 takes precedence over watch_status == 1. Otherwise the button shows
     * progress as watched/total, e.g. "2/5".
     */
    public String getBtnText() {
        if (is_finished == 1) {
            return TH.getString("app_luck_bag_popup_completed");
        } else if (watch_status == 1) {
            return TH.getString("app_luck_bag_popup_can_receive");
        } else {
            return watched_count + "/" + watch_count;
        }
    }
}
