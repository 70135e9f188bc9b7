/*
 * Pages through the seven-day report list and publishes each page into mDay7Bean. initData resets
 * the counter and loads page 1, and each later loadData requests the page after that.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReportTodayViewModel extends BaseViewModel {

    public MutableLiveData<Day7Bean> mDay7Bean = new MutableLiveData<>();

    /**
     * 当前页数
     */
    public int page = 0;

    public ReportTodayViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {

        Map<String, Object> body = new HashMap<>();
        // Pre-increment sends page + 1, so from the starting value 0 the first request asks for
        // page 1. The counter moves before the request, whatever the request's outcome.
        body.put("page", ++page);
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.day7_list).addAll(body).
                asResponse(Day7Bean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    mDay7Bean.setValue(bean);
                }, (OnError) info -> {
                    // Null replaces the previous page's value, so observers must handle it before
                    // reading.
                    mDay7Bean.setValue(null);
                    info.show();
                });
    }


    public void initData() {
        page = 0;
        loadData();
    }

}
