/*
 * Holds one page of invite-assist records: the page, page_site and total counters, and a list of
 * RecordBean entries giving each assisting user's id, name, image and time.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class InviteAssistRecordBean {

    public int page;
    public int page_site;
    public int total;
    public List<RecordBean> list;

    public static class RecordBean {

        public int id;
        public int assist_user_id;
        public String name;
        public String img;
        public String create_time;
    }
}
