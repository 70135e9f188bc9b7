/*
 * Holds one page of withdrawal history records. Each WithdrawHistoryBean turns its deposit_state
 * and fawry_redeem_code into the status text, status color resource, cause line and cause color
 * that a list item shows.
 */
package com.garlafen.hegs.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

import java.util.List;

public class WithdrawHistoryResp {
    public int page;
    public int page_site;
    public List<WithdrawHistoryBean> lists;

    public class WithdrawHistoryBean {
        public String create_time;
        public int deposit_state;
        public String account_plat;
        public String money;
        public String cause;
        public String fawry_redeem_code;

        public String getAccountS() {
            // Result is " <TH text> <account_plat>", with a leading space and a space between the
            // two parts.
            return " "+TH.getString("app_withdraw_history_item_title2")+" " + account_plat;
        }

        public int getStatueTvColor() {
            // States 3 and 0 share color2 and the same text, and 1 has its own. Any other state,
            // such as 2, falls to the default.
            switch (deposit_state) {
                case 3:
                    return R.color.withdraw_history_color2;
                case 1:
                    return R.color.withdraw_history_color3;
                case 0:
                    return R.color.withdraw_history_color2;
                default:
                    return R.color.withdraw_history_color1;
            }
        }

        public String getStatueTvMsg() {
            switch (deposit_state) {
                case 3:
                    return TH.getString("app_withdraw_history_not_handle");
                case 1:
                    return TH.getString("app_withdraw_history_get_account");
                case 0:
                    return TH.getString("app_withdraw_history_not_handle");
                default:
                    return TH.getString("app_withdraw_history_back");
            }
        }

        public String getCause() {
            // With state 3 and a code, the cause field itself is overwritten with the code line,
            // so later direct reads of cause also see this text.
            if (deposit_state == 3 && !TextUtils.isEmpty(fawry_redeem_code)) {
                cause = TH.getString("app_withdraw_fawry_cash_code") + " : " + fawry_redeem_code;
            }
            return cause;
        }

        public int getCauseTextColor() {
            // Starts from the default color, and only a non-empty code changes it, for state 3 or
            // state 2. Other states keep the default even when a code is present.
            int color = Color.parseColor("#FF4465");
            if (deposit_state == 3 && !TextUtils.isEmpty(fawry_redeem_code)) {
                color = Color.parseColor("#FFA748");
            } else if (deposit_state == 2 && !TextUtils.isEmpty(fawry_redeem_code)) {
                color = Color.parseColor("#999999");
            }

            return color;
        }

    }


}
