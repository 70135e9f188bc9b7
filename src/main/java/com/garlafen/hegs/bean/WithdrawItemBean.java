/*
 * One withdrawal option, with its amount, coin and diamond cost, payment platform and the
 * thresholds that unlock it. The balance checks compare coin and diamond with the UserInfoBean
 * held by UserInfoHelper.getInstance(), so results follow whatever that object currently holds.
 * isCheck, set by the constructor, decides whether the not-enough and tips layouts show.
 */
package com.garlafen.hegs.bean;

import com.google.gson.annotations.SerializedName;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;

/**
 * Desc：钱的类型,金额等等
 */
public class WithdrawItemBean {

    public String deposit_type;
    public String money;
    public int coin;
    public int diamond;
    public String icon;
    public int deposit_id;

    public String pay_plat;
    public boolean auto_payment;
    public String country;
    public int is_show;
    public String error_tip;
    public boolean isCheck;
    public boolean show_new_tag;
    public boolean isNew;
    public String pay_plat_code;

    /**
     * These fields hold targets rather than progress. todayCoinMax reads the earn_coin key, while
     * WithdrawBean's matching counter reads today_coin.
     */
    @SerializedName("sign_days") public int signDaysMax;
    @SerializedName("video_count") public int videoCountMax;
    @SerializedName("invite_count") public int inviteCountMax;
    @SerializedName("use_time") public int useTimeMax;
    @SerializedName("earn_coin") public int todayCoinMax;

    /**
     * isCheck marks the selected option; isNew is kept apart from the JSON field show_new_tag.
     */
    public WithdrawItemBean(boolean isCheck,boolean isNew) {
        this.isCheck = isCheck;
        this.isNew = isNew;
    }
    /**
     * 界面展示的coins
     */
    public String getCoinS() {
        return coin + "";
    }

    /**
     * 界面展示的diamondS
     */
    public String getDiamondS() {
        return diamond + "";
    }

    /**
     * 弹窗的title
     */
    public String getPopupTitle() {
        return TH.getString("app_popup_withdraw_to", pay_plat);
    }

    /**
     * 弹窗hint
     */
    public String getPopupHint() {
        return TH.getString("app_popup_withdraw_hint", pay_plat);
    }

    public String getAccountHint() {
        // Only an exact, case-sensitive match of pay_plat with "PagBank" picks the special key;
        // anything else, null included, uses the general key.
        return TH.getString("PagBank".equals(pay_plat) ? "app_popup_withdraw_write_account_pagbank" : "app_popup_withdraw_write_account");
    }

    public boolean isShowNotEnoughLayout() {
        // An unselected item never shows the layout. For a selected one coins are tested first: 50
        // coins against a cost of 100 returns true without reading diamonds.
        if (!isCheck) return false;
        if (UserInfoHelper.getInstance().getUserInfoBean().coin < coin)
            return true;
        return UserInfoHelper.getInstance().getUserInfoBean().diamond < diamond;
    }

    public String getNotEnoughHint() {
        // When both balances are short, the coin text is returned because coins are tested first.
        return UserInfoHelper.getInstance().getUserInfoBean().coin < coin ?
                TH.getString("app_withdraw_coin_not_enough")
                : TH.getString("app_withdraw_diamond_not_enough");
    }

    public String getNotEnoughHint1() {
        return UserInfoHelper.getInstance().getUserInfoBean().coin < coin ?
                TH.getString("app_withdraw_get_coins_hint")
                : TH.getString("app_withdraw_get_diamonds_hint");
    }

    public boolean checkBalance() {
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
        // Both balances must cover the cost, and equal amounts pass, e.g. 100 coins against a cost
        // of 100.
        return userInfoBean.coin >= coin &&
                userInfoBean.diamond >= diamond;
    }

    public boolean isShowArrow() {
        // The arrow shows when the user cannot afford the option or when it has any threshold.
        return !checkBalance() || isShowTips();
    }

    public boolean isShowTips() {
        // A threshold of 0 or less counts as none, and any one positive threshold is enough.
        return signDaysMax > 0 || videoCountMax > 0 || useTimeMax > 0 || inviteCountMax > 0 || todayCoinMax > 0;
    }

    public boolean isShowTipsLayout() {
        return isShowTips() && isCheck;
    }
}
