/*
 * Loads the monthly step report and per-date step and calorie details into two shared LiveData
 * fields. loadData fetches one month. loadPrev and loadNext reuse the month_prev and month_next
 * keys from the last loaded month, so they do nothing until a loadData call has succeeded.
 * getStepInfo fills mDay7Bean and returns that same field.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.Day30Bean;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReportMonthViewModel extends BaseViewModel {

    /**
     * Holds the last loaded month and is set to null on failure, which makes loadPrev and loadNext
     * no-ops until a later load succeeds.
     */
    public MutableLiveData<Day30Bean> mDay30Bean = new MutableLiveData<>();
    public MutableLiveData<Day7Bean> mDay7Bean = new MutableLiveData<>();


    public ReportMonthViewModel(@NonNull Application application) {
        super(application);

    }

    public void loadPrev() {
        if (mDay30Bean.getValue() != null) {
            loadData(mDay30Bean.getValue().month_prev);
        }
    }

    public void loadNext() {
        if (mDay30Bean.getValue() != null) {
            loadData(mDay30Bean.getValue().month_next);
        }
    }

    /**
     * The month string is sent unchanged, so paging works only with the key format the server
     * itself returned in month_prev or month_next.
     */
    public void loadData(String month) {
        Map<String, Object> body = new HashMap<>();
        body.put("month", month);
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.day30_list).addAll(body).
                asResponse(Day30Bean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    mDay30Bean.setValue(bean);
                }, (OnError) info -> {
                    mDay30Bean.setValue(null);
                    info.show();
                });
    }

    /**
     * Returns the shared mDay7Bean rather than a new LiveData, so an observer also receives
     * results of earlier and later calls, including null after a failure.
     */
    public MutableLiveData<Day7Bean> getStepInfo(String date) {

        Map<String, Object> body = new HashMap<>();
        body.put("date", date);
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.step_kcal_info)
                .addAll(body)
                .asResponse(Day7Bean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    mDay7Bean.setValue(bean);
                }, (OnError) info -> {
                    mDay7Bean.setValue(null);
                    info.show();
                });
        return mDay7Bean;
    }

}
