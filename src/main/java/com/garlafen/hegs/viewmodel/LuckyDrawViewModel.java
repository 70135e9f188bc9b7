/*
 * Backs a turntable draw screen. index publishes the wheel state to the shared data LiveData,
 * while award, updateVideoStatus and logList each return a fresh LiveData for one request. Every
 * call posts a signed form and delivers results on the main thread. On an error the LiveData
 * receives null or false and then the error is shown.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.BaseRewardRecordBean;
import com.garlafen.hegs.bean.TurntableAwardBean;
import com.garlafen.hegs.bean.TurntableIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

public class LuckyDrawViewModel extends BaseViewModel {
    /**
     * Set to null on a failed index call, so observers must handle null.
     */
    public MutableLiveData<TurntableIndexBean> data = new MutableLiveData<>();

    public LuckyDrawViewModel(Application application) {
        super(application);
    }

    public void index() {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.turntable_index)
                .addAll(requestMap)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(TurntableIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // The title is filled in before setValue, so observers never receive a
                    // successful bean without it.
                    bean.daily_limit_num_title = TH.htmlDecode("app_daily_limit_num", bean.daily_limit_num);
                    data.setValue(bean);
                }, (OnError) error -> {
                    // Null is published before the error is shown, so the screen can reset its
                    // state.
                    data.setValue(null);
                    error.show();
                });
    }

    /**
     * 转盘抽奖奖励请求
     */
    public MutableLiveData<TurntableAwardBean> award(String award_token) {
        // A fresh LiveData per draw; it receives the award bean, or null if the request fails.
        final MutableLiveData<TurntableAwardBean> resultLiveData = new MutableLiveData<>();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("award_token", award_token);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.turntable_award)
                .addAll(requestMap)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(TurntableAwardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                            resultLiveData.setValue(bean);
                        },
                        (OnError) error -> {
                            resultLiveData.setValue(null);
                            error.show();
                        });
        return resultLiveData;
    }

    /**
     * 观看视频上报
     */
    public MutableLiveData<Boolean> updateVideoStatus(String award_token) {
        // The response body is parsed as Object and ignored; only success (true) or failure
        // (false) is reported.
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("award_token", award_token);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.turntable_update_video_status)
                .addAll(requestMap)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                            resultLiveData.setValue(true);
                        },
                        (OnError) error -> {
                            resultLiveData.setValue(false);
                            error.show();
                        });
        return resultLiveData;
    }

    /**
     * 领奖纪录
     */
    public MutableLiveData<BaseRewardRecordBean> logList() {
        // Unlike the other three requests, no cache mode is set here, so the client's default
        // applies.
        final MutableLiveData<BaseRewardRecordBean> resultLiveData = new MutableLiveData<>();
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.turntable_log_list)
                .addAll(requestMap)
                .asResponse(BaseRewardRecordBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                            resultLiveData.setValue(bean);
                        },
                        (OnError) error -> {
                            resultLiveData.setValue(null);
                            error.show();
                        });
        return resultLiveData;
    }
}
