/*
 * Help response with category list and help entries.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class HelpResp {


    public List<Cat> cat_list;
    public List<HelpBean> list;

    public class Cat {
        public int id;
        public String name;
        public boolean isCheck;
    }

}
