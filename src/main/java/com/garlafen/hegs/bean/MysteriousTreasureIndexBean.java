/*
 * Holds treasure-digging state: used and maximum attempts, the free-attempt threshold, scrolling
 * winner entries and reward slots. The button background, the button text and the ad requirement
 * are all derived by comparing curr_count with max_count and free_count.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

import java.util.List;

public class MysteriousTreasureIndexBean {
    public int max_count;//最大次数
    public int curr_count;// 当前次数
    public int free_count;//小于该次数不弹广告
    public List<Winner> scoll_list;//日常滚动数据
    public List<RewardData> reward_data;

    /**
     * True once curr_count reaches max_count, so a max_count of 0 counts as exhausted from the
     * start.
     */
    public boolean isMaxCount() {
        return curr_count >= max_count;
    }

    public int getBtnBg() {
        return isMaxCount() ? R.mipmap.treasure_btn_bg_not : R.mipmap.treasure_btn_bg;
    }

    /**
     * Before the limit is reached, curr_count and max_count are passed as format arguments, e.g. 2
     * and 5.
     */
    public String getBtnText() {
        return isMaxCount() ? TH.getString("app_digging_treasure_come_back_tomorrow") : TH.getString("app_digging_treasure_go_to_indian_arrowheads", curr_count, max_count);
    }

    /**
     * With free_count 3 and max_count 10, a curr_count of 2 gives false, 3 to 9 give true, and 10
     * gives false.
     */
    public boolean isNeedLookAd() {
        return curr_count >= free_count && !isMaxCount();
    }

    //滚动展示的中奖信息
    public static class Winner {
        public String name;
        public int diamond;
        public int coin;

        /**
         * Names longer than 5 characters keep the first three and the last two characters around
         * "**", e.g. "abcdefgh" becomes "abc**gh". Names of 5 or fewer characters are returned
         * unchanged.
         */
        public String getNameS() {
            if (name.length() > 5) {
                return name.substring(0, 3) + "**" + name.substring(name.length() - 2);
            }
            return name;
        }
        /**
         * The diamond check runs second, so it wins when both coin and diamond are positive. When
         * neither is positive, the text shows 0 with an empty type.
         */
        public String getContent() {
            int number = 0;
            String type = "";
            if (coin > 0) {
                type = TH.getString("app_common_gold_1");
                number = coin;
            }

            if (diamond > 0) {
                type = TH.getString("app_common_diamond_1");
                number  = diamond;
            }
            return getNameS() + " " + TH.getString("app_slot_machines_get") + " " +number +" "+ type;
        }
    }

    public class RewardData {
        public int position;
        public int received;
        public int reward_type;
    }


}
