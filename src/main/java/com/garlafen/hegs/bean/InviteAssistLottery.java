/*
 * Holds the result of an invite-assist lottery draw: reward type and amount, a CoinInfoBean, the
 * special_reward and finished flags, and the reward record in InviteAssistRewardDTO. It has plain
 * fields only, with no logic.
 */
package com.garlafen.hegs.bean;

public class InviteAssistLottery {

    public String reward_type;
    public CoinInfoBean coin_info;
    public int special_reward;
    public String amount;
    public InviteAssistRewardDTO invite_assist_reward;
    public int finished;

    public static class InviteAssistRewardDTO {
        public String id;
        public int user_id;
        public String reward_coins;
        public String reward_type;
        public int type;
        public int invite_assist_id;
        public int invite_assist_detail_id;
        public String create_date;
        public String update_time;
        public String create_time;
        public int is_gift;
        public String system;
        public String reward_amount;
    }
}
