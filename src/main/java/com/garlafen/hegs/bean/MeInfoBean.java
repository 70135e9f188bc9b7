/*
 * Holds the current user's profile data: identity and image, coin and diamond counts and balance
 * strings, and invite-assist settings. It also holds Google and Facebook binding status, sign-in
 * progress, support links, feature flags, and the nested LuckbagData and RegressRewardData. It has
 * no logic, and its flags are stored as ints.
 */
package com.garlafen.hegs.bean;

public class MeInfoBean {

    public String parent_uid;
    public String img;
    public String name;
    public String step_title;
    public String timezone;
    public int coin;
    public int diamond;
    public int invite_assist_open;
    public int invite_assist_reward_type;
    public String invite_assist_reward_amount;
    public int is_country;
    public int cs;
    public int is_guest;
    public String coinBalance;
    public String diamondBalance;
    public String kf_url;
    public String kf_public_url;
    public int token_expire;
    public int bind_status_google;
    public String name_google;
    public int bind_status_facebook;
    public String name_facebook;
    public int sign_status;
    public int sign_days;
    public int show_earn_coins_column;
    public int is_invite;
    public LuckbagData luckbag_data;
    public int show_new_ui;
    public int new_user_award_status;
    public int show_success_new_user_award;
    public RegressRewardData regress_reward_data;
}
