/*
 * Holds a step ranking page: the user's step count and rank as an int and a string, paging values,
 * and UserBean entries with rank number, name, image, steps and a friend flag.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class Top10Bean {

    public int step_count;
    public int top_n;
    public int page;
    public int page_site;
    public String top_n_s;
    public List<UserBean> list;

    public static class UserBean {

        public int no;
        public String name;
        public String img;
        public int step_count;
        public int is_friends;
    }
}
