/*
 * Holds the backend's base address and the relative path of each endpoint.
 */
package com.garlafen.hegs.net;

import com.garlafen.hegs.BuildConfig;

/**
 * Backend endpoints, relative to baseUrl (path = "api/" + name). RxHttpStartTask sets baseUrl.
 */
public class Url {
    /**
     * Public and not final so the start task can replace it; code reading it before that task runs
     * gets BuildConfig.HOST.
     */
    public static String baseUrl = BuildConfig.HOST;

    // Login, user and app
    public static final String guest_login = "api/guest_login";
    /**
     * Each value is a plain relative string with no leading slash, so changing one here changes
     * every request built from that constant.
     */
    public static final String google_login = "api/google_login";
    public static final String facebook_login = "api/facebook_login";
    public static final String me_info = "api/me_info";
    public static final String refresh_token = "api/refresh_token";
    public static final String parent_user_info = "api/parent_user_info";
    public static final String r_id_update = "api/r_id_update";
    public static final String firebase_register_token = "api/firebase_register_token";
    public static final String app_upgrade = "api/app_upgrade";
    public static final String new_user_award_hidden = "api/new_user_award_hidden";
    public static final String regress_reward = "api/regress_reward";
    public static final String update_regress_toast_status = "api/update_regress_toast_status";

    // Steps and reports
    public static final String step_info = "api/step_info";
    /**
     * The groups exist only for reading; every constant stands alone and none depends on another.
     */
    public static final String step_update = "api/step_update";
    public static final String step_exchange = "api/step_exchange";
    public static final String floor_num = "api/floor_num";
    public static final String step_goal_info = "api/step_goal_info";
    public static final String step_goal_update = "api/step_goal_update";
    public static final String day7_list = "api/day7_list";
    public static final String day30_list = "api/day30_list";
    public static final String step_kcal_info = "api/step_kcal_info";
    public static final String top_10 = "api/top_10";

    // Home, tasks and sign-in
    public static final String bubble_index = "api/bubble_index";
    /**
     * No two constants share a value, so a path string identifies one constant.
     */
    public static final String bubble_get_award = "api/bubble_get_award";
    public static final String award_double_n = "api/award_double_n";
    public static final String home_task_index = "api/home_task_index";
    public static final String home_task_award = "api/home_task_award";
    public static final String home_task_status_update = "api/home_task_status_update";
    public static final String interaction_adfly_award = "api/interaction_adfly_award";
    public static final String luckybag_award = "api/luckybag_award";
    public static final String piggy_box_reward = "api/piggy_box_reward";
    public static final String task_sign_page = "api/task_sign_page";
    public static final String task_sign = "api/task_sign";

    // Games
    public static final String turntable_index = "api/turntable_index";
    /**
     * Several update_video_status paths exist, one without a prefix, one with turntable_ and one
     * with slot_machine_. They are different strings and must not be merged.
     */
    public static final String turntable_award = "api/turntable_award";
    public static final String turntable_log_list = "api/turntable_log_list";
    public static final String turntable_update_video_status = "api/turntable_update_video_status";
    public static final String scratch_index = "api/scratch_index";
    public static final String scratch_buy_card = "api/scratch_buy_card";
    public static final String scratch_award = "api/scratch_award";
    public static final String scratch_log = "api/scratch_log";
    public static final String update_video_status = "api/update_video_status";
    public static final String slot_machine_index = "api/slot_machine_index";
    public static final String slot_machine_award = "api/slot_machine_award";
    public static final String slot_machine_log = "api/slot_machine_log";
    public static final String slot_machine_update_video_status = "api/slot_machine_update_video_status";
    /**
     * gashapon_record and mysterious_treasure_log sit here, while gashapon_index, gashapon_award
     * and the mysterious_treasure index and reward sit in the last group.
     */
    public static final String gashapon_record = "api/gashapon_record";
    public static final String mysterious_treasure_log = "api/mysterious_treasure_log";

    // Invites and assists
    public static final String invite_index = "api/invite_index";
    /**
     * invite_log is separate from invite_assist_log and invite_assist_lottery_log in the last
     * group.
     */
    public static final String invite_log = "api/invite_log";
    public static final String add_invite_code = "api/add_invite_code";
    public static final String invite_assist = "api/invite_assist";
    public static final String invite_assist_start = "api/invite_assist_start";
    public static final String invite_assist_start_lottery = "api/invite_assist_start_lottery";
    public static final String invite_give_assist = "api/invite_give_assist";
    public static final String invite_receive_assist = "api/invite_receive_assist";

    // Feedback
    public static final String feedback_index = "api/feedback_index";

    // Endpoints of the screens added later
    public static final String translate_list = "api/translate_list";
    /**
     * withdraw_commit and withdraw_pix_commit are distinct paths.
     */
    public static final String withdraw_index = "api/withdraw_index";
    public static final String withdraw_commit = "api/withdraw_commit";
    public static final String withdraw_pix_commit = "api/withdraw_pix_commit";
    public static final String withdraw_log = "api/withdraw_log";
    public static final String use_time_update = "api/use_time_update";
    public static final String help_index = "api/help_index";
    public static final String feedback_type = "api/feedback_type";
    public static final String feedback_commit = "api/feedback_commit";
    public static final String gashapon_index = "api/gashapon_index";
    public static final String gashapon_award = "api/gashapon_award";
    public static final String mysterious_treasure_index = "api/mysterious_treasure_index";
    public static final String mysterious_treasure_reward = "api/mysterious_treasure_reward";
    public static final String invite_assist_log = "api/invite_assist_log";
    public static final String invite_assist_lottery_log = "api/invite_assist_lottery_log";
    public static final String coin_log = "api/coin_log";
    public static final String diamond_log = "api/diamond_log";
    /**
     * ad_config is at the end of the last group.
     */
    public static final String ad_config = "api/ad_config";
}
