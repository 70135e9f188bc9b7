/*
 * Result of giving an assist: the detail record and a failure code. The nested DTO holds the ids,
 * device, type, timestamps, system and version.
 */
package com.garlafen.hegs.bean;

public class GiveAssistBean {

    public InviteAssistDetailDTO invite_assist_detail;
    public int failed_code;

    public static class InviteAssistDetailDTO {

        public String id;
        public int invite_assist_id;
        public int assist_user_id;
        public String device_id;
        public int type;
        public String create_time;
        public String update_time;
        public String create_date;
        public String system;
        public String version_num;
    }
}
