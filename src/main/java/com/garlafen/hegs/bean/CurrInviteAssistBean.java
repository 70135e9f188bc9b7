/*
 * Invite assist record. Its getters turn status and type into a title, description, display type,
 * unit text and icon.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class CurrInviteAssistBean {

    public int id;
    public int status;// -1=回调取消， 0=初始化，1=完成， 2=失败
    public int setting_id;
    public String start_amount;
    public String type;// 1 是金币，2是钻石
    public String curr_amount;
    public String finished_amount;
    public String curr_coins_currency;
    public int expire_time;
    public int user_id;
    public int version_num;
    public String system;
    public String country;
    public String free_count;
    public String create_time;
    public int countdown;
    public String period;
    public int create_date;
    public String desc;

    public String getTitle() {
        // Status 0 gives an empty title, 1 gives success, and every other value, including -1 and
        // 2, gives failure.
        switch (status) {
            case 0:
                return "";
            case 1:
                return TH.getString("app_assist_complete_popup_title_succeed");
            default:
                return TH.getString("app_assist_complete_popup_title_fail");
        }
    }

    public String getDesc() {
        // Any status other than 1, including 0, gets the failure text.
        if (status == 1) {
            return TH.getString("app_assist_complete_popup_desc_succeed");
        } else {
            return TH.getString("app_assist_complete_popup_desc_fail");
        }
    }

    public int getShowType() {
        // Status 1 with a countdown of 5 gives 2, and status 1 with a countdown of 0 gives 1. Any
        // other status gives 3.
        if (status == 1)
            return countdown > 0 ? 2 : 1;
        return 3;
    }

    public String getIconText() {
        // Only the exact string "1" selects gold. Null or any other value selects diamond.
        if ("1".equals(type))
            return TH.getString("app_common_gold_2"); // 金币
        else
            return TH.getString("app_common_diamond_2"); // 钻石
    }

    public int getIcon() {
        // Status -1 takes precedence and uses its own icon regardless of type.
        if (status == -1)
            return R.mipmap.activity_icon_layer_also;
        return "1".equals(type) ? R.mipmap.activity_icon_coin_layer : R.mipmap.activity_icon_diamond_layer;
    }


}
