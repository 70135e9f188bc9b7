/*
 * Paged lottery draw records of one invite assist, fetched from the lottery log endpoint and
 * parsed as InviteAssistLotteryRecordBean; set invite_assist_id before loading.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garlafen.hegs.bean.InviteAssistLotteryRecordBean;
import com.garlafen.hegs.net.Url;

/**
 * Lottery draws of an invite assist.
 */
public class AssistDrawRecordViewModel extends AssistLogViewModel<InviteAssistLotteryRecordBean> {
    public AssistDrawRecordViewModel(@NonNull Application application) {
        super(application, Url.invite_assist_lottery_log, InviteAssistLotteryRecordBean.class);
    }
}
