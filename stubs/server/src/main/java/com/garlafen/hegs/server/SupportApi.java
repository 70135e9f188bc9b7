// Stand-in for the app's backend: translations (text for every TH key the app reads, made from
// the key), ad placement config, feedback (types, submit, my list) and the help list.
package com.garlafen.hegs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class SupportApi {
    /** TH keys the app reads, without their "app_" prefix */
    static final String KEYS =
            "about_update_app assist_complete_popup_btn_cancel assist_complete_popup_btn_ok "
            + "assist_complete_popup_btn_open assist_complete_popup_desc_fail assist_complete_popup_desc_succeed "
            + "assist_complete_popup_next_time assist_complete_popup_reset assist_complete_popup_title_fail "
            + "assist_complete_popup_title_succeed assist_pag_popup_gif_title assist_popup_count_chance "
            + "assist_popup_count_desc assist_popup_count_desc_one assist_popup_count_tips "
            + "assist_popup_draw_no_data assist_popup_lottery_record_diamond assist_popup_lottery_record_gold "
            + "assist_popup_no_data assist_record_lucky_draw assist_record_titles_draw "
            + "assist_record_titles_earning assist_state_popup_fail_btn assist_state_popup_fail_count_desc "
            + "assist_state_popup_fail_desc assist_state_popup_fail_have_succeeded "
            + "assist_state_popup_successful_btn assist_state_popup_successful_desc "
            + "assist_state_popup_to_receive_btn assist_state_popup_to_receive_title_coin "
            + "assist_state_popup_to_receive_title_diamond assist_state_popup_will_be_successful_btn "
            + "assist_state_popup_will_be_successful_desc assist_state_popup_will_be_successful_title "
            + "assist_success_popup_btn assist_success_popup_desc assist_success_popup_desc_diamond "
            + "assist_success_popup_title assist_top_popup_desc_new by_footer_no_more common_activity_rule "
            + "common_award_history common_cancel common_card_unlocked common_card_unlocked_toast common_confirm "
            + "common_diamond_1 common_diamond_2 common_gold_1 common_gold_2 common_know common_look_ad_add_tips "
            + "common_look_ad_tips common_months common_steps_1 common_steps_2 common_title_tips common_weeks "
            + "daily_limit_num default_no_data default_no_network default_no_network_refresh "
            + "dialog_set_new_goals_cancel dialog_set_new_goals_desc dialog_set_new_goals_ok "
            + "dialog_set_new_goals_title dialog_update_btn dialog_update_btn_cancel_1 dialog_update_btn_cancel_2 "
            + "dialog_update_title_1 dialog_update_title_2 dialog_update_title_3 digging_treasure_already_received "
            + "digging_treasure_come_back_tomorrow digging_treasure_go_to_indian_arrowheads "
            + "digging_treasure_prompt_to_move digging_treasure_rule digging_treasure_title feedback "
            + "feedback_answer feedback_choice_type feedback_commit_success feedback_email feedback_min_20 "
            + "feedback_not_answer feedback_upload_img feedback_write_email feedback_write_email_format "
            + "feedback_write_question gashapon_daily_limit_num gashapon_rule gashapon_title home_check_in_reward "
            + "home_click_again_exit home_convert_coin home_exchange_tips home_gashapon_machine "
            + "home_invite_friends_desc home_invite_friends_title home_new_earn_desc home_new_earn_title "
            + "home_popup_click_ads_to_earn_coins_title home_popup_newcomer_gift_gold_left "
            + "home_popup_newcomer_guide_btn home_popup_watch_video_demo_download_desc1 "
            + "home_popup_watch_video_demo_download_desc2 home_popup_watch_video_demo_download_download "
            + "home_popup_watch_video_demo_download_more home_popup_watch_video_demo_download_refuse "
            + "home_popup_watch_video_demo_download_title home_scratch_card home_sign_in_days home_slot_machine "
            + "home_step_reward_hint home_step_task_hint home_task_title home_turntable "
            + "img_invitation_top_txt_title img_lucky_twistingegg_icon_title img_luckydraw_icon_tips "
            + "img_luckydraw_top_txt_title img_pup_guidance_txt_title img_super_slots_box_bg "
            + "interaction_popup_continue interaction_popup_progress interaction_popup_return "
            + "interaction_popup_tips interaction_popup_title interaction_task_list_get "
            + "interaction_task_list_title interaction_task_list_try interaction_task_list_view "
            + "invitation_record_activated invitation_record_succeed invitation_record_title invite_assist_cash "
            + "invite_assist_desc invite_assist_entry invite_assist_gongxi invite_assist_libao "
            + "invite_assist_panel_id1 invite_assist_panel_id2 invite_assist_play invite_assist_ruzhang "
            + "invite_assist_success invite_assist_surplus invite_assist_time_over invite_assist_time_star "
            + "invite_assist_tips invite_assist_title_coin invite_assist_title_diamond invite_code_error "
            + "invite_code_hint invite_code_rule invite_code_submit invite_code_tips invite_code_tips_2 "
            + "invite_code_title invite_friends_code_copy_ok invite_friends_copy invite_friends_friend "
            + "invite_friends_how_to_get invite_friends_invitation_skills invite_friends_invite_now "
            + "invite_friends_my_invitation invite_friends_my_invitation_code invite_friends_rule "
            + "invite_friends_title language login_bottom_hint login_error_popup_btn_continue "
            + "login_error_popup_desc login_error_popup_title login_facebook login_failed login_google "
            + "luck_bag_popup_btn luck_bag_popup_can_receive luck_bag_popup_completed luck_bag_popup_tips "
            + "luck_bag_popup_title lucky_draw_complete lucky_draw_rule lucky_draw_start lucky_draw_video "
            + "my_app_commit my_app_commit_commit my_app_commit_msg my_app_commit_title my_coins_history "
            + "my_diamond my_diamond_content my_diamond_know my_diamond_what my_diamonds_history my_feedback "
            + "my_help my_invite_friends my_invite_friends_award my_invite_go_friends my_set my_withdraw "
            + "my_write_invite_code net_hin4 network_error notify_no_network popup_invite_code_ok "
            + "popup_invite_code_tips popup_invite_code_title popup_invite_friends_share_copy "
            + "popup_invite_friends_share_copy_ok popup_invite_friends_share_desc "
            + "popup_invite_friends_share_replace popup_invite_friends_share_title "
            + "popup_invite_friends_share_type_title popup_loading_ad_tips popup_newcomer_gift_gold "
            + "popup_newcomer_gift_login_and_claim popup_newcomer_gift_tips_gold popup_newcomer_gift_tips_ok "
            + "popup_newcomer_gift_title popup_newcomer_gift_to_withdraw popup_receive_award_balance "
            + "popup_receive_award_congratulation_get popup_receive_award_continue_lottery "
            + "popup_receive_award_double_reward popup_receive_award_receive_award "
            + "popup_receive_award_scratch_card_title popup_receive_award_slot_machines_title "
            + "popup_reward_record_hadiah popup_reward_record_no_record popup_reward_record_ok "
            + "popup_reward_record_waktu popup_switching_accounts_tips popup_withdraw_account_type "
            + "popup_withdraw_hint popup_withdraw_send popup_withdraw_success_hint popup_withdraw_to "
            + "popup_withdraw_write_account popup_withdraw_write_account_name popup_withdraw_write_account_pagbank "
            + "popup_withdraw_write_cpf report_kcal report_km report_month_fantastic report_month_tips "
            + "report_set_goals_complete report_set_goals_desc report_set_goals_more report_set_goals_save "
            + "report_set_goals_title report_tab_month report_tab_today report_tab_top report_times "
            + "report_today_day7_average report_today_my_step report_top_friends report_top_invitation_information "
            + "report_top_invitation_title report_top_ranking report_top_tips saving_pot saving_pot_first_day "
            + "saving_pot_get saving_pot_get_tomorrow saving_pot_have_receive saving_pot_next_day scratch_card "
            + "scratch_card_award scratch_card_award_limit_get scratch_card_award_limit_sum "
            + "scratch_card_award_value scratch_card_check_num scratch_card_num scratch_card_rule "
            + "scratch_card_show_video set_about set_account_security set_clear_cache set_clear_cache_success "
            + "set_logout set_logout_success set_not_bind set_privacy_policy set_user_agreements sign_in_complete "
            + "sign_in_continuous_reward_tips sign_in_get_gold_tips sign_in_now sign_in_rule_content "
            + "sign_in_rule_title sign_in_title slot_machines slot_machines_finish slot_machines_get "
            + "slot_machines_have_times slot_machines_rule slot_machines_start tab_home tab_money tab_my "
            + "tab_report update_version_new withdraw withdraw_coin withdraw_coin_not_enough withdraw_coin_number "
            + "withdraw_completion_video withdraw_confirm withdraw_diamond_not_enough withdraw_do_task "
            + "withdraw_enter_error_hint1 withdraw_enter_error_hint2 withdraw_enter_error_hint3 "
            + "withdraw_fawry_cash_code withdraw_finish_play withdraw_first_show_popup_hint withdraw_get_checkin "
            + "withdraw_get_coins_hint withdraw_get_diamonds_hint withdraw_go_checkin withdraw_go_video "
            + "withdraw_hint withdraw_history withdraw_history_back withdraw_history_get_account "
            + "withdraw_history_item_title1 withdraw_history_item_title2 withdraw_history_not_handle "
            + "withdraw_invite withdraw_invite_desc withdraw_my_coin withdraw_my_diamond withdraw_new_people "
            + "withdraw_rule withdraw_test_play withdraw_tips_checkin withdraw_tips_error "
            + "withdraw_tips_fawry_cash_code withdraw_tips_play withdraw_tips_video "
            + "withdrawal_guide_return_tomorrow withdrawal_guide_return_tomorrow_award "
            + "withdrawal_guide_tomorrow_again withdrawal_guide_withdrawal_opportunity "
            + "withdrawal_guide_withdrawn_again ";
    /** keys the app formats with arguments: key -> number of %s placeholders */
    static final Map<String, Integer> ARGS = new HashMap<>();

    static {
        String[] a = {"assist_popup_count_desc", "2", "assist_popup_count_desc_one", "1", "assist_success_popup_desc", "2",
                "assist_top_popup_desc_new", "2", "daily_limit_num", "1", "dialog_set_new_goals_desc", "2",
                "digging_treasure_go_to_indian_arrowheads", "2", "home_sign_in_days", "1", "login_error_popup_desc", "1",
                "popup_receive_award_balance", "2", "popup_receive_award_scratch_card_title", "1",
                "popup_receive_award_slot_machines_title", "1", "popup_withdraw_hint", "1", "popup_withdraw_to", "1",
                "report_month_tips", "1", "report_top_tips", "2", "scratch_card_award_value", "1",
                "sign_in_get_gold_tips", "1", "slot_machines_have_times", "2", "withdraw_tips_checkin", "2",
                "withdraw_tips_video", "2", "withdraw_tips_play", "2", "withdraw_invite", "2", "withdraw_coin_number", "2"};
        for (int i = 0; i < a.length; i += 2) ARGS.put("app_" + a[i], Integer.parseInt(a[i + 1]));
    }

    /** ad placements the app asks for by key (com.qr.adlib AdConstant values and the AD_POSITION names) */
    static final String AD_KEYS = "7day_checkin_banner_feeds bag_receive_insert_feeds bank_receive_video_encourages "
            + "bubble_frequency_insert_feeds bubble_receive_banner_feeds bubble_receive_video_encourages card_frequency_gg_feeds "
            + "card_list_banner_feeds card_list_video_encourages daily_checkin_banner_feeds daily_checkin_video_encourages "
            + "day_checkin_video_encourages download_demo_Insert_feeds download_demo_banner_feeds gashapon_list_banner_feeds "
            + "gashapon_machines_banner_feeds gashapon_machines_video_encourages gashapon_number_videor_encourages "
            + "general_back_Insert_feeds help_receive_banner_feeds interactive_list_banner_feeds interactive_machines_banner_feeds "
            + "interactive_machines_video_encourages lead_doubled_video_encourages lead_machines_banner_feeds "
            + "lottery_frequency_banner_feeds lottery_list_banner_1_feeds lottery_list_banner_feeds lottery_list_interstitial_incentive "
            + "lottery_list_vidro_encourages lottery_success_video_encourages my_list_banner_feeds scratch_card_banner_feeds "
            + "scratch_card_video_encourages slot_frequency_banner_feeds slot_list_banner_1_feeds slot_list_banner_feeds "
            + "slot_list_video_encourages slot_machine_video_encourages task_Point_banner_1_feeds task_Point_banner_feeds "
            + "treasure_list_banner_feeds treasure_machines_banner_feeds treasure_machines_video_encourages "
            + "treasure_number_video_encourages walk_bout_banner_feeds walk_receive_banner_feeds walk_receive_video_encourages "
            + "walk_steps_video_encourages watch_make_banner_feeds watch_make_video_encourages withdraw_list_banner_banner "
            + "unlock_chapter remove_ad read_page read_banner index app_open earn_coins pop_video pop_native turntable_video "
            + "turntable_native fill_video";

    /** feedback types: id, name, child ids/names */
    static final Object[][] TYPES = {
            {1, "Withdrawal", new Object[]{11, "Not received", 12, "Returned", 13, "Other withdrawal question"}},
            {2, "Coins and rewards", new Object[]{21, "Reward not added", 22, "Doubling failed"}},
            {3, "Steps", new Object[]{31, "Steps not counted", 32, "Exchange failed"}},
            {4, "Ads", new Object[]{}},
            {5, "Other", new Object[]{}}};

    static void register(BackendServer b, Store s) {
        b.on("translate_list", BackendServer.Access.OPEN, q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String k : KEYS.trim().split(" +")) l.add(m("key", "app_" + k, "lang", text("app_" + k)));
            return m("translate_list", l, "lang", q.s("lang").isEmpty() ? "en" : q.s("lang"));
        });
        b.on("ad_config", BackendServer.Access.OPEN, q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String k : AD_KEYS.split(" ")) {
                String t = k.toLowerCase();
                String kind = t.contains("video") || t.contains("incentive") || t.contains("encourages") ? "rewarded"
                        : t.contains("insert") || t.contains("interstitial") || t.equals("app_open") ? "interstitial"
                        : t.contains("banner") ? "banner" : "native";
                String[] o = s.adConfig.getOrDefault(k, new String[]{"admob", "hegs-" + kind + "-" + k});
                l.add(m("name", kind, "position", k, "platform", o[0], "code", o[1], "system", "android"));
            }
            return m("list", l);
        });
        b.on("feedback_type", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object[] t : TYPES) {
                List<Map<String, Object>> items = new ArrayList<>();
                Object[] c = (Object[]) t[2];
                for (int i = 0; i < c.length; i += 2) items.add(m("id", c[i], "name", c[i + 1], "items", List.of()));
                l.add(m("id", t[0], "name", t[1], "items", items));
            }
            return m("list", l);
        });
        // type_id, content, email (optional), pic (optional: base64 text or a multipart file part)
        b.on("feedback_commit", q -> {
            String type = typeName(q.need("type_id"));
            String content = q.needS("content");
            if (content.length() < 5) throw new Store.ApiError(Store.BAD_PARAM, "Please describe the problem");
            String email = q.s("email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new Store.ApiError(Store.BAD_PARAM, "The e-mail address is not valid");
            q.u.feedback.add(0, m("cdatetime", s.time(), "content", content, "type_name", type, "status", 0, "reply", "",
                    "email", email, "pic", q.files.getOrDefault("pic", q.s("pic").isEmpty() ? "" : "image (" + q.s("pic").length() + " base64 chars)")));
            return "ok";
        });
        b.on("feedback_index", q -> m("list", q.u.feedback));
        b.on("help_index", q -> {
            Object[][] cats = {
                    {1, "Steps", new String[]{"How do steps become coins?", "Every " + StepApi.RATE + " steps make one coin. You can exchange from "
                            + StepApi.MIN + " new steps, up to " + StepApi.MAX + " steps a day.",
                            "Why are my steps not counted?", "Keep the app running in the background and allow activity recognition."}},
                    {2, "Coins", new String[]{"How much is a coin worth?", Store.COINS_PER_DOLLAR + " coins are worth $1.",
                            "How do I double a reward?", "Watch the video in the reward window; each reward can be doubled once."}},
                    {3, "Withdrawal", new String[]{"How long does a withdrawal take?", "Requests are usually paid within minutes; "
                            + "a returned request gives the coins back.", "Why can I not choose an option?", "Some options need check-ins, "
                            + "videos, invited friends or app time first; the option tells you what is missing."}},
                    {4, "Invite", new String[]{"What do I get for inviting?", "Rewards when a friend joins, walks "
                            + InviteApi.WALK_STAGE + " steps in a day and makes a first withdrawal."}}};
            List<Map<String, Object>> catList = new ArrayList<>(), list = new ArrayList<>();
            int id = 1;
            for (Object[] c : cats) {
                catList.add(m("id", c[0], "name", c[1]));
                String[] qa = (String[]) c[2];
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 0; i < qa.length; i += 2) items.add(m("id", id++, "title", qa[i], "content", qa[i + 1]));
                list.add(m("id", c[0], "name", c[1], "items", items));
            }
            return m("cat_list", catList, "list", list);
        });
    }

    static String typeName(int id) {
        for (Object[] t : TYPES) {
            if ((int) t[0] == id) return (String) t[1];
            Object[] c = (Object[]) t[2];
            for (int i = 0; i < c.length; i += 2) if ((int) c[i] == id) return t[1] + " / " + c[i + 1];
        }
        throw new Store.ApiError(Store.BAD_PARAM, "No such feedback type");
    }

    /** English text made from the key: "app_sign_in" -> "Sign in", with %s for formatted keys. */
    static String text(String key) {
        if (key.equals("app_common_months")) return "January,February,March,April,May,June,July,August,September,October,November,December";
        if (key.equals("app_common_weeks")) return "Sun,Mon,Tue,Wed,Thu,Fri,Sat";
        String t = key.replaceFirst("^app_", "").replaceFirst("^common_", "").replace('_', ' ').trim();
        StringBuilder sb = new StringBuilder(t.isEmpty() ? key : Character.toUpperCase(t.charAt(0)) + t.substring(1));
        for (int i = ARGS.getOrDefault(key, 0); i > 0; i--) sb.append(" %s");
        return sb.toString();
    }
}
