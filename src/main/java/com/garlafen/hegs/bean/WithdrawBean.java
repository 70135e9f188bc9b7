/*
 * Describes the withdrawal page: option rows, saved accounts, the user's progress counters and the
 * latest deposit. The counters are read from snake_case JSON keys through SerializedName, so the
 * Java names can differ from the keys. Deposit decides whether a result banner shows and how it
 * looks. It bases this only on deposit_state, fawry_redeem_code and an id stored in SPUtils.
 */
package com.garlafen.hegs.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.utils.SPUtils;

import java.util.List;

public class WithdrawBean {
    /**
     * Each inner list is one row of withdrawal options.
     */
    public List<List<WithdrawItemBean>> lists;
    public List<WithdrawAccount> accounts;

    @SerializedName("today_coin") public int todayCoin;
    @SerializedName("video_count") public int videoCount;
    @SerializedName("invite_count") public int inviteCount;
    @SerializedName("use_time") public int useTime;
    @SerializedName("sign_days") public int signDays;
    public int today_reg;
    public Deposit latest_user_deposit;
    public List<String> deposit_news;
    public List<String> platforms;
    public int show_regress_toast_status;
    

    public class WithdrawAccount {
        public String account_name;
        public String account_plat;
        public String account_no;
        public String account_type;
        public String document_id;

    }


    public static class Deposit {
        public int id;
        public String account_plat;
        public String account_no;
        public String fawry_redeem_code;
        public int deposit_state; // 2 失败  3 成功


        public boolean isShow() {
            // The id stored under "withdraw_tip_id" (0 if absent) marks a deposit as already
            // shown. A deposit with that id stays hidden even if it failed.
            int withdrawTipId = SPUtils.getInt("withdraw_tip_id", 0);
            // Example: id 7 with stored 7 gives false. id 8 with state 2 gives true. id 8 with
            // state 3 and an empty code gives false.
            return id != withdrawTipId && (
                    isError() ||
                            isShowFawryCashSucceed());
        }

        public String getTip() {
            return isShowFawryCashSucceed() ? TH.getString("app_withdraw_tips_fawry_cash_code") : (isError() ? TH.getString("app_withdraw_tips_error") : "");
        }

        public int getTipTextColor() {
            return isShowFawryCashSucceed() ? Color.parseColor("#FFA748") : isError() ? Color.parseColor("#FF5B66") : Color.BLACK;
        }

        public int getTipBg() {
            // The success-with-code test runs first, so a state 3 deposit that has a non-empty
            // code always gets the first background.
            return isShowFawryCashSucceed() ? R.drawable.bg_w_tip_cornel_5 : isError() ? R.drawable.bg_w_tip_err_cornel_5 : R.drawable.bg_w_tip_err_cornel_5;
        }

        public boolean isError() {
            return deposit_state == 2;
        }

        public boolean isShowFawryCashSucceed() {
            // State 3 alone is not enough; a null or empty redeem code makes this false.
            return deposit_state == 3 && !TextUtils.isEmpty(fawry_redeem_code);
        }
    }

}
