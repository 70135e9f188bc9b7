/*
 * Adds the invite_assist_id request field to the paged loading of PageViewModel. The helper and
 * draw view models of an assist only choose the endpoint and the record type.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Records of one invite assist (helpers or lottery draws), paged.
 */
public class AssistLogViewModel<T> extends PageViewModel<T> {
    public String invite_assist_id;

    public AssistLogViewModel(@NonNull Application application, String url, Class<T> type) {
        super(application, url, type);
    }

    @Override
    protected void addParams(Map<String, Object> params) {
        params.put("invite_assist_id", invite_assist_id);
    }
}
