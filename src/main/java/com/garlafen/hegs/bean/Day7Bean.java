/*
 * Week step statistics: current values and rates for hours, km, kcal and floors, plus the step
 * count, goal status, achieved count and today's date. It also holds per-day entries with date,
 * step count, rate and name.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class Day7Bean {

    public int rate_hour;
    public String now_hour;
    public String now_km;
    public int rate_km;
    public String now_kcal;
    public int rate_kcal;
    public String now_floor;
    public int rate_floor;
    public int step_count;
    public int step_goal_status;
    public int achieved_count;
    public String date_today;
    public List<DayBean> list;

    public static class DayBean {

        public String date;
        public int step_count;
        public int rate;
        public String name;
    }
}
