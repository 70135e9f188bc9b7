/*
 * Reward result carrying string amounts, balances, double-reward data and popup flags. The show
 * checks compare the strings against "0".
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.TH;

public class CoinInfoBean {

    public String coin;
    public String diamond;
    public String money;
    public String step;
    public String coinBalance;
    public String diamondBalance;
    public int double_n;
    public String double_token;
    public boolean isShowAd;
    public boolean isSignIn;
    public String adKey;
    public String title;//弹窗title
    public boolean isInviteAssist;//是否可有助力码，true 可以助力，false 不可助力

    public boolean isContinueLottery() {
        // True only when both coin and diamond are exactly "0". A null amount counts as non-zero.
        return "0".equals(coin) && "0".equals(diamond);
    }

    public boolean showCoin() {
        // A null coin returns true, because only the exact string "0" hides it.
        return !"0".equals(coin);
    }

    public boolean showStep() {
        // Unlike showCoin, this also returns false for null.
        return !("0".equals(step) || step==null);
    }

    public boolean showDiamond() {
        return !"0".equals(diamond);
    }

    public String getMyMoney() {
        // Passes coinBalance and money as arguments to TH.getString under the balance key.
        return TH.getString("app_popup_receive_award_balance", coinBalance, money);
    }

    @Override
    public String toString() {
        return "CoinInfo{" +
                "coin='" + coin + '\'' +
                ", diamond='" + diamond + '\'' +
                ", coinBalance='" + coinBalance + '\'' +
                ", diamondBalance='" + diamondBalance + '\'' +
                ", double_n='" + double_n + '\'' +
                ", double_token='" + double_token + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
