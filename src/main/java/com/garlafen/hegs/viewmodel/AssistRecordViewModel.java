/*
 * Paged list of the helpers of one invite assist, from the assist log endpoint and parsed as
 * InviteAssistRecordBean; invite_assist_id selects the assist.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garlafen.hegs.bean.InviteAssistRecordBean;
import com.garlafen.hegs.net.Url;

/**
 * Friends who helped an invite assist.
 */
public class AssistRecordViewModel extends AssistLogViewModel<InviteAssistRecordBean> {
    public AssistRecordViewModel(@NonNull Application application) {
        super(application, Url.invite_assist_log, InviteAssistRecordBean.class);
    }
}
