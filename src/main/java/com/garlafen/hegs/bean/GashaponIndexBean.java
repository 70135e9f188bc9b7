/*
 * Gashapon screen data: language, default area, counts, award balls, step balls and a translation
 * map.
 */
package com.garlafen.hegs.bean;

import java.util.List;
import java.util.Map;

public class GashaponIndexBean {

    public String language;
    public int default_area;
    public int total_count;
    public int award_count;
    public int free_count;
    public List<AwardItem> award_ball;
    public List<String> step_ball;
    public Map<String, String> translate;

    public class AwardItem {

        public String award;
        /**
         * Type codes: 1 gold, 2 steps, 3 diamond.
         */
        public int type; // 1 金币，2步数，3 钻石
    }
}
