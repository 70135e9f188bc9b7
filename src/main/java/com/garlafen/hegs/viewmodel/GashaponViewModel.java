/*
 * Loads the capsule machine page and performs draws, each a signed form POST delivered on the main
 * thread while the view model lives. Page data goes to data and each draw result to awardData. On
 * error the message is shown first and then null is set, so observers must treat null as failure.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.GashaponAwardBean;
import com.garlafen.hegs.bean.GashaponIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Capsule machine: the page data and one draw. Both LiveData get null on error.
 */
public class GashaponViewModel extends BaseViewModel {
    public MutableLiveData<GashaponIndexBean> data = new MutableLiveData<>();
    public MutableLiveData<GashaponAwardBean> awardData = new MutableLiveData<>();

    public GashaponViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadIndex() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.gashapon_index)
                .addAll(params)
                .asResponse(GashaponIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> data.setValue(bean), (OnError) error -> {
                    error.show();
                    data.setValue(null);
                });
    }

    /**
     * Every draw writes the same awardData, so a new result replaces the previous one, and an
     * observer added later still receives the latest draw.
     */
    public void award() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.gashapon_award)
                .addAll(params)
                .asResponse(GashaponAwardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> awardData.setValue(bean), (OnError) error -> {
                    error.show();
                    awardData.setValue(null);
                });
    }
}
