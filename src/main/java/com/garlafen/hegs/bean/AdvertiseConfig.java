/*
 * Serializable ad configuration with name, position, platform, code and system strings. The nested
 * enum pairs each ad placement with its server string. Use the enum's name field for that string:
 * Enum.name() gives the constant identifier instead, for example "UNLOCK_CHAPTER" rather than
 * "unlock_chapter".
 */
package com.garlafen.hegs.bean;

import java.io.Serializable;

public class AdvertiseConfig implements Serializable {

    public String name;
    public String position;
    public String platform;
    public String code;
    public String system;

    /**
     * Fixed so that serialized instances stay readable as long as the field layout is unchanged.
     */
    private static final long serialVersionUID = 8182708289094984043L;

    public enum AD_POSITION {

        UNLOCK_CHAPTER("unlock_chapter"),// 解锁章节
        REMOVE_AD("remove_ad"),// 移除广告
        READ_PAGE("read_page"),// 阅读页
        READ_BANNER("read_banner"),// 阅读页banner
        INDEX("index"),// 首页
        APP_OPEN("app_open"),// 打开APP
        EARN_COINS("earn_coins"), // 赚金币
        POP_VIDEO("pop_video"),
        POP_NATIVE("pop_native"),
        TURNTABLE_VIDEO("turntable_video"),//转盘活动抽奖视频广告
        TURNTABLE_NATIVE("turntable_native"),//转盘活动抽奖原生广告
        FILL_VIDEO("fill_video");


        /**
         * A public field, distinct from Enum.name(). It holds the lowercase string given to the
         * constructor.
         */
        public String name;

        AD_POSITION(String position) {
            this.name = position;
        }
    }
}
