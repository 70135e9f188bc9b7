/*
 * Claims the reward for one interaction task by posting its task_id to the interaction award
 * endpoint and publishing the TaskAwardBean into the shared awardData. Overlapping calls each
 * overwrite awardData, in the order their responses complete.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.TaskAwardBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InteractionViewModel extends BaseViewModel {

    public MutableLiveData<TaskAwardBean> awardData = new MutableLiveData<>();

    public InteractionViewModel(@NonNull Application application) {
        super(application);
    }

    public void award(String task_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task_id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.interaction_adfly_award)
                .addAll(params)
                .asResponse(TaskAwardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(taskAwardBean -> {
                    awardData.setValue(taskAwardBean);
                }, (OnError) error -> {
                    // Failure only publishes null; unlike the other view models here, no
                    // error.show() runs, so any message is left to the observer.
                    awardData.setValue(null);
                });
    }
}
