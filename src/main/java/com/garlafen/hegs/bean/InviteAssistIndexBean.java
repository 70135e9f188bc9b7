/*
 * Holds invite-assist page data: the user, the assisting users, reward amounts, rule and share
 * text lists, a translate map and a list of finished rewards. The nested types add display helpers
 * that build text through TH.getString and TH.htmlDecode from their own fields, and keep no state
 * beyond those fields. The three list fields start as empty ArrayLists, so they read as empty
 * rather than null until something assigns them.
 */
package com.garlafen.hegs.bean;

import android.text.Spanned;

import com.garlafen.hegs.TH;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InviteAssistIndexBean {

    public String invite_btn_value;
    public UserInfoDTO user_info;
    public AssistUserDataDTO assist_user_data;
    public int lottery_count;
    public String difference_amount;
    public String reward_amount;
    public int reward_type;
    public String language;
    public String reward_coins_currency;
    public CurrInviteAssistBean curr_invite_assist;
    public List<String> invite_assist_share = new ArrayList<>();
    public List<String> rule_content = new ArrayList<>();
    public List<TotalFinishedDTO> total_finished = new ArrayList<>();
    public Map<String,String> translate;

    public static class UserInfoDTO {
        public int id;
        public String name;
        public String img;
        public int parent_id;
    }

    public static class AssistUserDataDTO {
        public int user_count;
        public List<UserInfoDTO> user_list = new ArrayList<>();

        public String getCountText() {
            return String.valueOf(user_count);
        }

        /**
         * Uses the first listed user's name, or an empty string when user_list is empty. Only a
         * user_count of exactly 1 picks the singular key. Any other count passes both the name and
         * the count, e.g. 3 users gives (name, 3). user_count is never checked against the list
         * size.
         */
        public CharSequence getDesc() {
            String name = "";
            if (user_list.size() > 0) {
                name = user_list.get(0).name;
            }
            if (user_count == 1) {
                return TH.getString("app_assist_popup_count_desc_one", name);
            }
            return TH.getString("app_assist_popup_count_desc", name, user_count);
        }
    }

    public static class TotalFinishedDTO {
        public String type;
        public String create_time;
        public String reward_amount;
        public String avatar;
        public String nickname;
        public String desc;
        public String share_content;

        /**
         * A type of "1" selects the app_common_gold_1 key. Any other value, including null,
         * selects app_common_diamond_1. That text and reward_amount are then passed to
         * TH.htmlDecode.
         */
        public Spanned getDesc() {
            return TH.htmlDecode("app_assist_top_popup_desc_new", reward_amount, TH.getString("1".equals(type) ? "app_common_gold_1" : "app_common_diamond_1"));
        }
    }

}
