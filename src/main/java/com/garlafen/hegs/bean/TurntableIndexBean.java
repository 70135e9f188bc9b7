/*
 * Holds turntable state: the index, status, daily limit with its styled title, the award token and
 * the list of slots. TurntableBean defines codes only for GOLD (1) and GIFT (3) for its type.
 */
package com.garlafen.hegs.bean;

import android.text.Spanned;

import java.util.List;

public class TurntableIndexBean {

    public int index;
    public Spanned daily_limit_num_title;
    public int status;

    public int daily_limit_num;

    public List<TurntableBean> list;
    public String award_token;

    public static class TurntableBean {
        public static final int GOLD = 1;
        public static final int GIFT = 3;
        public int index;
        public String title;
        public int type;
    }
}
