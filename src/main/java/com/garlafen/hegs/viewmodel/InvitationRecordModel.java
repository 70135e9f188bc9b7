/*
 * Pages through the invite log. inviteLog posts the mapped list type and the current page, and
 * loadMore advances page before fetching. Each response replaces logBean's value rather than
 * adding to it, and null signals a failed page.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.InviteLogBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InvitationRecordModel extends BaseViewModel {

    public MutableLiveData<InviteLogBean> logBean = new MutableLiveData<>();

    /**
     * Starts at 1 and only loadMore increments it; it is public, and nothing here resets it for a
     * fresh first page.
     */
    public int page = 1;

    public InvitationRecordModel(@NonNull Application application) {
        super(application);
    }

    public void inviteLog(int type) {
        Map<String, Object> params = new HashMap<>();
        // A type of 0 is sent as 1 and every other value as 2: inviteLog(0) sends type=1, and
        // inviteLog(3) sends type=2.
        params.put("type", type == 0 ? 1 : 2);
        params.put("page", page);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_log)
                .addAll(params)
                .asResponse(InviteLogBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(inviteLogBean -> {
                    logBean.setValue(inviteLogBean);
                }, (OnError) error -> {
                    logBean.setValue(null);
                    error.show();
                });
    }

    public void loadMore(int type) {
        // The page is incremented before the request and kept even if the request fails, so the
        // next loadMore asks for the page after it.
        page++;
        inviteLog(type);
    }
}
