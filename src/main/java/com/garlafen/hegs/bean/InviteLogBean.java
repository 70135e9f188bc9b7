/*
 * Holds a list of invite log entries. Each entry has a friend's name, time, image, coin and
 * diamond totals and an optional list of reward items, plus a local isSelect flag that chooses its
 * arrow icon.
 */
package com.garlafen.hegs.bean;

import com.blankj.utilcode.util.CollectionUtils;
import com.garlafen.hegs.R;

import java.util.List;

public class InviteLogBean {

    public List<Log> list;

    public static class Log {
        public String name;
        public String local_time;
        public String img;
        public int coin;
        public int diamond;

        public List<InviteLogRewardItemBean> reward_data;

        /**
         * Local selection state, read by getArrowIcon. It is false until set.
         */
        public boolean isSelect;

        public int getArrowIcon() {
            return isSelect ? R.mipmap.friends_list_icon_upper_arrow : R.mipmap.friends_list_icon_down_arrow;
        }

        /**
         * The arrow shows only when reward_data is neither null nor empty, which is what
         * CollectionUtils.isNotEmpty checks.
         */
        public boolean showArrowIcon() {
            return CollectionUtils.isNotEmpty(reward_data);
        }

        public String getCoinText() {
            return String.valueOf(coin);
        }

        public String getDiamondText() {
            return String.valueOf(diamond);
        }
    }

}
