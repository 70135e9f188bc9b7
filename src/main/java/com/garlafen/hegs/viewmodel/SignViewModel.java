/*
 * Handles the daily sign-in. sign posts the sign-in and returns the SignBean, and signPage loads
 * the sign-in page through a one-minute cache. loadUserInfo refreshes the stored user profile and
 * returns nothing. sign and signPage each create their own LiveData, which receives the bean, or
 * null on failure.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.SignBean;
import com.garlafen.hegs.bean.SignPageBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 签到
 */
public class SignViewModel extends BaseViewModel {

    public SignViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SignBean> sign() {
        MutableLiveData<SignBean> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.task_sign).addAll(body).asResponse(SignBean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }

    public MutableLiveData<SignPageBean> signPage(boolean readCache) {
        MutableLiveData<SignPageBean> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();

        EncryptHttpParams.sign(body);
        // 60 * 1000L is 60,000 ms, a one-minute cache lifetime. With readCache true a cached copy
        // is served and the network is used only if the cache read fails. With false the network
        // is tried first and the cache is the fallback when the request fails.
        RxHttpFormParam param = RxHttp.postForm(Url.task_sign_page).addAll(body)
                .setCacheValidTime(60 * 1000L).setCacheMode(readCache ? CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK : CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        param.asResponse(SignPageBean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // signInToReceiveReminder is filled on the client from coin_total before
                    // observers see the bean.
                    bean.signInToReceiveReminder = TH.htmlDecode("app_sign_in_get_gold_tips", bean.coin_total);
                    data.setValue(bean);
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }

    /**
     * Success only updates the stored user info and failure only shows the error, so callers get
     * no result to observe.
     */
    public void loadUserInfo() {
        Map<String, Object> body = new HashMap<>();

        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.me_info).addAll(body).
                asResponse(UserInfoBean.class).as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    //保存用户信息最为实时的一个信息
                    UserInfoHelper.getInstance().saveUserInfo(s);
                }, (OnError) info -> {
                    info.show();
                });
    }


}
