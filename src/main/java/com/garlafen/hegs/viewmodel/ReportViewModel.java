/*
 * Reads and writes the user's exercise goals. getGoalsInfo loads the current StepGoalBean.
 * setGoalsInfo sends all five goal values and setNewStep sends only the step count, both to the
 * same goal-update endpoint. Each method returns a fresh LiveData that gets one result: the bean
 * or null, or true or false for the updates.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.StepGoalBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReportViewModel extends BaseViewModel {

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取运动目标信息
     */
    public MutableLiveData<StepGoalBean> getGoalsInfo() {
        MutableLiveData<StepGoalBean> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.step_goal_info).addAll(body).
                asResponse(StepGoalBean.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }

    /**
     * 设置运动目标
     */
    public MutableLiveData<Boolean> setGoalsInfo(StepGoalBean goal) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // A null goal is answered with false and no request is sent. Because setValue runs before
        // the method returns, the caller must be on the main thread, or LiveData throws.
        if (goal == null) {
            data.setValue(false);
            return data;
        }

        Map<String, Object> body = new HashMap<>();

        // step, kcal, km, minutes and floor_num make up the whole goal, and each is sent as its
        // own form field.
        body.put("step", goal.step);
        body.put("kcal", goal.kcal);
        body.put("km", goal.km);
        body.put("minutes", goal.minutes);
        body.put("floor_num", goal.floor_num);
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.step_goal_update).addAll(body).
                asResponse(String.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // The reply is read as a String and not inspected, so any successful response
                    // counts as true.
                    data.setValue(true);
                }, (OnError) info -> {
                    data.setValue(false);
                    info.show();
                });
        return data;
    }

    /**
     * 更新新的步数
     */
    public MutableLiveData<Boolean> setNewStep(int step) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();

        Map<String, Object> body = new HashMap<>();
        // Sends step alone to the same endpoint setGoalsInfo uses and leaves the other four goal
        // fields out of the form.
        body.put("step", step);
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.step_goal_update).addAll(body).
                asResponse(String.class).as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    data.setValue(true);
                }, (OnError) info -> {
                    data.setValue(false);
                    info.show();
                });
        return data;
    }
}
