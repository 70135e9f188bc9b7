/*
 * One page of coin history entries. Each entry picks its text color and sign prefix from log_io.
 */
package com.garlafen.hegs.bean;

import com.garlafen.hegs.R;

import java.util.List;

public class CoinHistoryResp {

    public int page;
    public int page_site;
    public List<CoinHistoryBean> list;

    public class CoinHistoryBean {

        public String name;
        public String cdate;
        public int log_io;
        public String coin_diamond;

        public int getTvColor() {
            // log_io 1 gets color4 and any other value gets color5.
            if (log_io == 1)
                return R.color.withdraw_history_color4;
            else return R.color.withdraw_history_color5;
        }

        public String getCoinS() {
            // For coin_diamond "50", log_io 1 gives "+50" and any other value gives "-50".
            if (log_io == 1)
                return "+"+coin_diamond;
            else return "-"+coin_diamond;

        }
    }
}
