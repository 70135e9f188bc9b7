/*
 * Asks the server whether an app upgrade is available and returns the answer as LiveData. The
 * request is a signed form with no fields of its own. Each call to appUpdate creates its own
 * LiveData, so callers observe the returned object rather than a shared field. A successful reply
 * is copied into an UpdateInfo, and a failure publishes null.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AppUpgradeBean;
import com.garlafen.hegs.bean.UpdateInfo;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class NewVersionViewModel extends BaseViewModel {
    public NewVersionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpdateInfo> appUpdate() {
        MutableLiveData<UpdateInfo> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();

        EncryptHttpParams.sign(body);

        // RxLife.asOnMain delivers both callbacks on the main thread, which is what lets them use
        // setValue, and it ties the request to this ViewModel.
        RxHttp.postForm(Url.app_upgrade)
                .addAll(body)
                .asResponse(AppUpgradeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    UpdateInfo info = new UpdateInfo();
                    // Two names change in the copy: url becomes android_url and update_log becomes
                    // text, while the other fields keep their names.
                    info.android_url = bean.url;
                    info.update = bean.update;
                    info.title = bean.title;
                    info.text = bean.update_log;
                    info.constraint = bean.constraint;
                    info.redirect_type = bean.redirect_type;
                    data.setValue(info);
                }, (OnError) info -> {
                    // Null tells observers the check failed, so they must test for it before
                    // reading any field.
                    data.setValue(null);
                    info.show();
                });
        return data;
    }
}
