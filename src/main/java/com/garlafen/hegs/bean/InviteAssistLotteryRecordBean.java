/*
 * Holds one page of lottery records with paging counters. Per-record helpers pick an icon, a name
 * and an amount label from is_gift and reward_type.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

import java.util.List;

public class InviteAssistLotteryRecordBean {

    public int page;
    public int page_site;
    public int total;
    public List<LotteryRecordBean> list;

    public static class LotteryRecordBean {

        public String desc;
        public int is_gift;
        public String create_time;
        public int reward_type;
        public String reward_amount;
        public int id;

        /**
         * is_gift == 1 takes precedence over reward_type. Otherwise a reward_type of 2 gives the
         * diamond icon, and any other value gives the coins icon.
         */
        public int getIcon(){
            return is_gift == 1 ? R.mipmap.activity_icon_gift_layer_item : (reward_type == 2 ? R.mipmap.my_icon_diamond : R.mipmap.my_icon_coins);
        }
        public String getName(){
            // The test here differs from the other helpers. Only reward_type 1 maps to the gold
            // key, while getIcon and getReward_amount treat every value other than 2 as gold. So a
            // type of 3 gets the diamond name but the coins icon and suffix.
            return TH.getString(reward_type == 1 ? "app_assist_popup_lottery_record_gold" : "app_assist_popup_lottery_record_diamond");
        }
        /**
         * Appends the suffix with no space between, e.g. "50" followed by the app_common_diamond_2
         * text when reward_type is 2.
         */
        public String getReward_amount(){
            return reward_amount + TH.getString(reward_type==2 ? "app_common_diamond_2":"app_common_gold_2");
        }
    }
}
