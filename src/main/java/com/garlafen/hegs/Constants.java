/*
 * Shared constant holder: string keys, tab numbers, asset and web URLs, and the event names
 * grouped in the nested Events class. Its only computed values are the external-storage paths and
 * the 24-hour millisecond count, set once when the class is first loaded. Code that stores a value
 * or posts an event must use these constants so that readers and observers match the same literal
 * strings.
 */
package com.garlafen.hegs;

import android.os.Environment;

public class Constants {
    public static final String R_ID ="r_id";
    public static final String HOME_VIDEO_CUT_TIME ="home_video_cut_time";
    public static final String HOME_C_AD_CUT_TIME ="home_c_ad_cut_time";
    public static final String HOME_WITHDRAWAL_TIPS_SHOW = "home_withdrawal_tips_show";
    public static final String IS_SIMULATOR="is_simulator";
    public static final String DOWNLOAD_APP_CUT_TIME ="download_app_cut_time";
    public static final String ADID="adid";
    //用户第一次登录时间
    public static final String FIRST_LOGIN_TIME ="first_login_time";
    public static final String FIRST_REPORT ="first_report";
    /**
     * Read once at class initialization from the device's external storage directory. appRoot and
     * appDown build on it, e.g. "/storage/emulated/0" gives "/storage/emulated/0/walk/download".
     */
    public static String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String appRoot = root + "/walk";
    public static final String appDown = appRoot + "/download";
    /**
     * 86400 * 1000 = 86,400,000 ms, one day. The product is computed in int and then widened to
     * long, which fits because it is well below the int maximum. The field is not final, so other
     * code can reassign it.
     */
    public static long timeHour24 = 86400 * 1000;
    public static final String GOOGLE_REFERRER="googleReferrer";
    public static final String POP_HOME_ACTIVITY_TIME="pop_home_activity_time";

    //首页
    public static final int TAB_HOME = 1;
    //记步
    public static final int TAB_REPORT = 2;
    //赚钱
    public static final int TAB_MONEY = 3;
    //我的
    public static final int TAB_MINE = 4;

    public static final String GASHAPON_URL = "file:///android_asset/vue/gashapon/index.html";
    //邀请协助
    public static final String INVITE_ASSIST_URL = "file:///android_asset/vue/inviteAssist/index.html";
    //引流上报
    public static final String INVITE_ASSIST_ID = "invite_assist_id";
    public static final String WITHDRAW_TIP_ID = "withdraw_tip_id";
    //协助是否完成
    public static final String SHOW_ASSIST_COMPLETE = "is_show_assist_complete";
    //是否显示翻倍的内插页
    public static final String IS_DOUBLE = "is_double";
    //回退线日期
    public static final String REGISTER_DATE = "register_date";
    public static final String REGISTER_USE_APP_TIME = "register_use_app_time";
    //当前的广告视频数量
    public static final String AD_COMPLETE_NUM="ad_complete_num";
    public static final String IS_SHOW_INTERACTION="is_show_interaction";
    //弹出回退线的状态
    public static final String SHOW_REGRESS_TOAST_STATUS="show_regress_toast_status";
    //新用户引导
    public static final String NEW_COMER_GUIDE="new_comer_guide";

    //用户是否已提交过评论
    public static final String IS_COMMIT_APP_COMMENT = "is_commit_app_comment";
    //显示应用评论引导弹窗的时间
    public static final String SHOW_APP_COMMENT_TIME = "show_app_comment_time";
    //是否显示提现入口提示
    public static final String IS_SHOW_WITHDRAW_ENTER_HINT="is_show_withdraw_enter_hint";

    //隐私政策地址
    public static final String PRIVACY_POLICY_URL = "https://www.sample-host.example/policy.html";
    //用户协议地址
    public static final String USER_AGREEMENTS_URL = "https://www.sample-host.example/service.html";
    //应用自己的网站：外部链接只可打开它的页面
    public static final String WEB_HOST = "sample-host.example";
    public static final String StoreCountryCode ="store_country_code";
    public static final String FacebookMainPage ="https://www.facebook.com/000000000000000/";

    //事件总线的事件名
    public static class Events {

        //新的一天
        public static final String new_day ="new_day";
        /**
         * The value "newcomer_gift_popup" differs from the field name. Posters and observers must
         * both reference this constant; typing the field name as a literal would not match.
         */
        public static final String show_newcomer_gift_popup ="newcomer_gift_popup";

        /**
         * Unlike the tab ids above, this event name is camelCase, as is loginChange; match it
         * exactly when observing.
         */
        public static final String changeTab = "changeTab";

        public static final String test_update_step = "test_update_step";
        //登录状态变化
        public static final String loginChange = "loginChange";

        // 上报步数
        public static final String add_step = "add_step";
        //登录错误
        public static final String login_error = "login_error";
        // 登录
        public static final String login_app = "login_app";

        // 更新app
        public static final String update_app = "update_app";
        // 修改userinfo
        public static final String update_userinfo ="update_userinfo";

        // 更新步数
        public static final String update_step="update_step";

    }





}
