/*
 * Collects the string keys that name ad slots, each value built from a screen or feature, a
 * position and a suffix such as _video_encourages, _banner_feeds or _insert_feeds. The class holds
 * constants only. Anything that compares keys sees the string value, not the Java name, and
 * String.equals matches case and spelling exactly.
 */
package com.qr.adlib.bean;

public class AdConstant {
    /**
     * This value and DAY_CHECKIN_VIDEO_ENCOURAGES both contain checkin_video_encourages but differ
     * in prefix, so they are separate keys.
     */
    public static final String DAILY_CHECKIN_VIDEO_ENCOURAGES = "daily_checkin_video_encourages";
    public static final String DAILY_CHECKIN_BANNER_FEEDS = "daily_checkin_banner_feeds";
    public static final String DAY_CHECKIN_VIDEO_ENCOURAGES = "day_checkin_video_encourages";

    public static final String BUBBLE_RECEIVE_VIDEO_ENCOURAGES = "bubble_receive_video_encourages";
    /**
     * The value starts with the digit 7, while the constant name spells SEVEN.
     */
    public static final String SEVEN_DAY_CHECKIN_BANNER_FEEDS = "7day_checkin_banner_feeds";

    public static final String BUBBLE_RECEIVE_BANNER_FEEDS = "bubble_receive_banner_feeds";
    /**
     * The value ends in _feeds, which the constant name leaves out.
     */
    public static final String BUBBLE_FREQUENCY_INSERT = "bubble_frequency_insert_feeds";

    public static final String HELP_RECEIVE_BANNER_FEEDS = "help_receive_banner_feeds";
    public static final String BANK_RECEIVE_VIDEO_ENCOURAGES = "bank_receive_video_encourages";

    public static final String WITHDRAW_LIST_BANNER_BANNER = "withdraw_list_banner_banner";

    public static final String BAG_RECEIVE_INSERT_FEEDS = "bag_receive_insert_feeds";

    public static final String LEAD_DOUBLED_VIDEO_ENCOURAGES = "lead_doubled_video_encourages";
    public static final String LEAD_MACHINES_BANNER_FEEDS = "lead_machines_banner_feeds";

    public static final String WALK_STEPS_VIDEO_ENCOURAGES = "walk_steps_video_encourages";
    public static final String WALK_RECEIVE_VIDEO_ENCOURAGES = "walk_receive_video_encourages";

    public static final String WALK_RECEIVE_BANNER_FEEDS = "walk_receive_banner_feeds";
    public static final String WALK_BOUT_BANNER_FEEDS = "walk_bout_banner_feeds";

    public static final String SCRATCH_CARD_VIDEO_ENCOURAGES = "scratch_card_video_encourages";
    public static final String SCRATCH_CARD_BANNER_FEEDS = "scratch_card_banner_feeds";

    public static final String CARD_LIST_VIDEO_ENCOURAGES = "card_list_video_encourages";
    public static final String CARD_LIST_BANNER_FEEDS = "card_list_banner_feeds";


    public static final String CARD_FREQUENCY_GG_FEEDS = "card_frequency_gg_feeds";

    public static final String GASHAPON_LIST_BANNER_FEEDS = "gashapon_list_banner_feeds";

    public static final String GASHAPON_MACHINES_VIDEO_ENCOURAGES = "gashapon_machines_video_encourages";
    /**
     * The spelling videor is part of the key and has to match wherever this key is read.
     */
    public static final String GASHAPON_NUMBER_VIDEOR_ENCOURAGES  = "gashapon_number_videor_encourages";
    public static final String GASHAPON_MACHINES_BANNER_FEEDS = "gashapon_machines_banner_feeds";

    public static final String LOTTERY_LIST_BANNER_FEEDS = "lottery_list_banner_feeds";
    /**
     * Differs from LOTTERY_LIST_BANNER_FEEDS only by the _1 segment, so the two are separate keys.
     */
    public static final String LOTTERY_LIST_BANNER_1_FEEDS = "lottery_list_banner_1_feeds";
    public static final String LOTTERY_FREQUENCY_BANNER_FEEDS = "lottery_frequency_banner_feeds";
    public static final String LOTTERY_LIST_INTERSTITIAL_INCENTIVE = "lottery_list_interstitial_incentive";
    public static final String LOTTERY_SUCCESS_VIDEO_ENCOURAGES = "lottery_success_video_encourages";
    /**
     * The spelling vidro is part of the value, and string equality matches it exactly.
     */
    public static final String LOTTERY_LIST_VIDRO_ENCOURAGES = "lottery_list_vidro_encourages";

    public static final String MY_LIST_BANNER_FEEDS = "my_list_banner_feeds";

    public static final String DOWNLOAD_DEMO_BANNER_FEEDS = "download_demo_banner_feeds";
    public static final String DOWNLOAD_DEMO_INSERT_FEEDS = "download_demo_Insert_feeds";

    public static final String GENERAL_BACK_INSERT_FEEDS = "general_back_Insert_feeds";

    /**
     * The value ends in _feeds, which the constant name omits.
     */
    public static final String INTERACTIVE_LIST_BANNER = "interactive_list_banner_feeds";
    /**
     * The capital P in Point is part of the key, here and in the next constant.
     */
    public static final String TASK_POINT_BANNER_1_FEEDS = "task_Point_banner_1_feeds";
    public static final String TASK_POINT_BANNER_FEEDS = "task_Point_banner_feeds";

    public static final String SLOT_LIST_BANNER_1_FEEDS = "slot_list_banner_1_feeds";
    public static final String SLOT_FREQUENCY_BANNER_FEEDS  = "slot_frequency_banner_feeds";
    public static final String SLOT_LIST_BANNER_FEEDS  = "slot_list_banner_feeds";
    public static final String SLOT_LIST_VIDEO_ENCOURAGES  = "slot_list_video_encourages";
    public static final String SLOT_MACHINE_VIDEO_ENCOURAGES  = "slot_machine_video_encourages";

    public static final String TREASURE_NUMBER_VIDEO_ENCOURAGES = "treasure_number_video_encourages";
    public static final String TREASURE_LIST_BANNER_FEEDS = "treasure_list_banner_feeds";

    public static final String TREASURE_MACHINES_BANNER_FEEDS = "treasure_machines_banner_feeds";
    public static final String TREASURE_MACHINES_VIDEO_ENCOURAGES = "treasure_machines_video_encourages";

    /**
     * The name stops at VIDEO while the value continues with _encourages, and the BANNER name
     * below likewise omits _feeds.
     */
    public static final String INTERACTIVE_MACHINES_VIDEO = "interactive_machines_video_encourages";
    public static final String INTERACTIVE_MACHINES_BANNER = "interactive_machines_banner_feeds";

    public static final String WATCH_MAKE_BANNER_FEEDS = "watch_make_banner_feeds";
    public static final String WATCH_MAKE_VIDEO_ENCOURAGES = "watch_make_video_encourages";

}
