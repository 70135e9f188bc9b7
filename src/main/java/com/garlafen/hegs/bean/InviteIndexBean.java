/*
 * Holds invite-page data: the invite code and share URL, counts and reward amounts, rules and
 * share texts. Getters add a prefix or suffix to the raw strings for display, and Rule decides
 * whether its coin and diamond amounts are shown.
 */
package com.garlafen.hegs.bean;

import android.text.TextUtils;

import com.garlafen.hegs.TH;

import java.util.List;

public class InviteIndexBean {

    public String invite_code;
    public String share_url;
    public String invite_num;
    public String coin;
    public String diamond;
    public String coin_max;
    public String invite_reward_currency;
    public String already_invite_reward_currency;
    public List<Rule> rules;
    public List<InviteText> invite_text_list;

    /**
     * Prefixes "≈" with no null check, so a null value yields "≈null" through string
     * concatenation.
     */
    public String getInviteRewardCurrency() {
        return "≈" + invite_reward_currency;
    }

    public String getAlreadyInviteRewardCurrency() {
        return "≈" + already_invite_reward_currency;
    }

    /**
     * Appends the app_common_gold_2 text directly after coin_max, with no space.
     */
    public String getCoinMax() {
        return coin_max + TH.getString("app_common_gold_2");
    }

    public static class InviteText {
        public String text;
        public String share_url_text;
    }

    public static class Rule {
        public String icon;
        public String desc;
        public String coin;
        public String diamond;

        public String currency;

        public String getCoin() {
            return "+" + coin;
        }

        public String getDiamond() {
            return "+" + diamond;
        }

        /**
         * Hides the amount when coin is null, empty or exactly the string "0". A value such as
         * "0.0" still shows.
         */
        public boolean showCoin() {
            return !TextUtils.isEmpty(coin) && !"0".equals(coin);
        }

        /**
         * Uses the same rule as showCoin, applied to diamond.
         */
        public boolean showDiamond() {
            return !TextUtils.isEmpty(diamond) && !"0".equals(diamond);
        }
    }
}
