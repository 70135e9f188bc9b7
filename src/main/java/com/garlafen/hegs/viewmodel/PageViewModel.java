/*
 * Loads one page of a list endpoint with a signed form POST and puts the parsed response of type T
 * into data on the main thread. Subclasses add request fields by overriding addParams, and may
 * change url between loads. loadData never moves page, so the caller raises it for the next page
 * and resets it for a refresh.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * One page of a paged list (response fields page, page_site, list): the caller sets page (1-based)
 * and calls loadData; data gets the page, or null on error.
 */
public class PageViewModel<T> extends BaseViewModel {
    public int page = 1;
    public MutableLiveData<T> data = new MutableLiveData<>();
    protected String url;
    private final Class<T> type;

    public PageViewModel(@NonNull Application application, String url, Class<T> type) {
        super(application);
        this.url = url;
        this.type = type;
    }

    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Called after page is put, so an override can see page and could replace it. Signing
        // comes last, so sign receives the full map.
        addParams(params);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(url)
                .addAll(params)
                .asResponse(type)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> data.setValue(bean), (OnError) error -> {
                    error.show();
                    data.setValue(null);
                });
    }

    /**
     * Request params beyond page.
     */
    protected void addParams(Map<String, Object> params) {
    }
}
