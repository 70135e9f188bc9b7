/*
 * Feedback list. Each entry maps its status to display text and decides whether its reply is
 * shown.
 */
package com.garlafen.hegs.bean;

import android.text.TextUtils;

import com.garlafen.hegs.TH;

import java.util.List;

public class FeedbackResp {


    public List<FeedbackBean> list;

    public class FeedbackBean {

        public String cdatetime;
        public String content;
        public int status;
        public String reply;

        public String getStatusS() {
            // Status 1 selects the answered text and every other value selects not answered.
            return TH.getString(status == 1 ? "app_feedback_answer" : "app_feedback_not_answer");
        }

        public boolean isShowReply() {
            // TextUtils.isEmpty treats a null reply as empty, so a null reply stays hidden even
            // when status is 1.
            return status == 1 && !TextUtils.isEmpty(reply);
        }
    }
}
