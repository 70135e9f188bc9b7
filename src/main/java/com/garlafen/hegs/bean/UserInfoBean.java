/*
 * Holds one user's account data as public fields, plus a few getters that turn raw flags into
 * display text. getSignDays, getFacebookName and getGoogleName each test a flag against 0 to
 * choose between a TH.getString value and a stored value. getAssistIcon picks an asset path from
 * invite_assist_reward_type. toString prints only the identity, token and balance fields.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.TH;

import java.util.List;

public class UserInfoBean {

    public int user_id;
    public String token;
    public int token_expire;

    public String name;
    public String img;
    public int coin;
    public int diamond;
    public int sign_days;
    public int sign_status;
    public int is_invite;
    public int is_country;
    public String kf_url;
    public String kf_public_url;
    public List<TaskIndexBean.TaskBean> home_pop;
    public int new_user_award_status;
    /**
     * is_guest starts at 1, so an instance whose value is never assigned stays marked as a guest.
     */
    public int is_guest=1;
    public int cs;

    public String coinBalance;
    public String diamondBalance;
    public int show_earn_coins_column;

    public String parent_uid;

    public String timezone;

    public String step_title;
    public int show_new_ui;
    public int show_success_new_user_award;

    /**
     * luckbag_data starts non-null and can be read before any value is assigned;
     * regress_reward_data has no default and may be null.
     */
    public LuckbagData luckbag_data = new LuckbagData();
    public int bind_status_facebook;
    public String name_facebook;
    public int bind_status_google;
    public String name_google;

    public int invite_assist_open;
    public String invite_assist_reward_amount;
    public int invite_assist_reward_type; //1是金币

    public RegressRewardData regress_reward_data;

    /**
     * 签到天数
     */
    public CharSequence getSignDays() {
        // A sign_status of 0 shows the check-in reward text. Any other value passes sign_days into
        // the "app_home_sign_in_days" text, e.g. sign_days 5 passes "5".
        if (sign_status==0){
            return TH.getString("app_home_check_in_reward");
        }

        return TH.htmlDecode("app_home_sign_in_days", String.valueOf(sign_days));
    }
    /**
     * 界面展示user_id
     */
    public String getUserIdS() {
        // user_id 1024 gives "ID:1024".
        return String.format("ID:%s",user_id);
    }

    public String getFacebookName() {
        // Only 0 counts as unbound; any other value returns name_facebook, which may itself be
        // null.
        if (bind_status_facebook==0){
            return TH.getString("app_set_not_bind");
        }
        return name_facebook;
    }

    public String getGoogleName() {
        if (bind_status_google==0){
            return TH.getString("app_set_not_bind");
        }
        return name_google;
    }

    public String getAssistIcon() {
        // Only type 1 gives the gold asset; every other value, including 0, gives the diamond one.
        return invite_assist_reward_type == 1 ? "pag/home_assist_gold.pag" : "pag/home_assist_diamond.pag";
    }

    @Override
    public String toString() {
        // Only seven fields are printed; a field added to the class does not appear here unless it
        // is added to this string.
        return "UserInfoBean{" +
                "user_id=" + user_id +
                ", token='" + token + '\'' +
                ", token_expire=" + token_expire +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", coin=" + coin +
                ", diamond=" + diamond +
                '}';
    }
}
