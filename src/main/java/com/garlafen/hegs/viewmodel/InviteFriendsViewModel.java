/*
 * Loads the invite page data. inviteIndex posts the signed, otherwise empty parameters and
 * publishes the result, or null with error.show(), into the shared indexBean field.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.InviteIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InviteFriendsViewModel extends BaseViewModel {

    public MutableLiveData<InviteIndexBean> indexBean = new MutableLiveData<>();


    public InviteFriendsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns indexBean itself rather than a new LiveData, so repeated calls hand back the same
     * object and each response replaces the previous value.
     */
    public MutableLiveData<InviteIndexBean> inviteIndex(){

        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_index)
                .addAll(params)
                .asResponse(InviteIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(inviteIndexBean -> {
                    indexBean.setValue(inviteIndexBean);
                }, (OnError) error -> {
                    indexBean.setValue(null);
                    error.show();
                });
        return indexBean;
    }
}
