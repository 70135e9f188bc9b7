/*
 * Month step statistics: current values and rates for hours, km, kcal and floors, plus monthly
 * counts and goal status. It also holds the neighbouring month values and a list of per-day
 * entries with day, rate and date.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class Day30Bean {

    public String now_hour;
    public int rate_hour;
    public String now_km;
    public int rate_km;
    public String now_kcal;
    public int rate_kcal;
    public String now_floor;
    public int rate_floor;
    public int day1_week;
    public int month;
    public int step_count_month;
    public int step_goal_status;
    public int achieved_count;
    public String month_prev;
    public String month_next;
    public List<DayBean> list;

    public static class DayBean {

        public int day;
        public int rate;
        public String date;
    }
}
