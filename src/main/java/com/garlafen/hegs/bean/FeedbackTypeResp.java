/*
 * Feedback type tree. Each type may hold child types and an open flag.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class FeedbackTypeResp {

    public List<FeedbackType> list;

    public class FeedbackType{

        public int id;
        public String name;
        public boolean isOpen;
        public List<FeedbackType> items;

        public boolean isHaveChild() {
            // Returns false for both a null list and an empty list.
            if (items == null || items.size() == 0) return false;
            return true;
        }
    }
}
