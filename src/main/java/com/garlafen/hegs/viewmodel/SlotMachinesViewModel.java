/*
 * Drives the slot-machine draw against the server. loadData stores the game state in
 * respMutableLiveData. getAward and updateVideoStatue send its award_token, so they make no
 * request until a load has succeeded. logList fetches the draw history on its own. Each method
 * other than loadData returns a new LiveData.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AwardResp;
import com.garlafen.hegs.bean.BaseRewardRecordBean;
import com.garlafen.hegs.bean.CoinInfoBean;
import com.garlafen.hegs.bean.SlotMachinesResp;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 老虎机, 抽奖
 */
public class SlotMachinesViewModel extends BaseViewModel {

    /**
     * Holds the last state from loadData and is null after a failed load; getAward and
     * updateVideoStatue read their token from it.
     */
    public MutableLiveData<SlotMachinesResp> respMutableLiveData;

    public SlotMachinesViewModel(@NonNull Application application) {
        super(application);
        respMutableLiveData = new MutableLiveData<>();
    }

    public void loadData() {
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.slot_machine_index).addAll(body).asResponse(SlotMachinesResp.class).as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    respMutableLiveData.setValue(resp);
                }, (OnError) info -> {
                    respMutableLiveData.setValue(null);
                    info.show();
                });
    }

    /**
     * 获取奖励
     */
    public MutableLiveData<CoinInfoBean> getAward() {
        MutableLiveData<CoinInfoBean> data = new MutableLiveData<>();
        // Without loaded state the returned LiveData is left empty, so its observer never fires.
        if (respMutableLiveData.getValue() == null) {
            return data;
        }

        Map<String, Object> body = new HashMap<>();

        body.put("award_token", respMutableLiveData.getValue().award_token);
        EncryptHttpParams.sign(body);

        RxHttp.postForm(Url.slot_machine_award).addAll(body).asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this)).subscribe(resp -> {
                    // Only coinInfo from AwardResp is passed on, and a failure publishes null
                    // instead.
                    data.setValue(resp.coinInfo);
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }


    /**
     * 老虎机日志
     */
    public MutableLiveData<BaseRewardRecordBean> logList() {
        MutableLiveData<BaseRewardRecordBean> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.slot_machine_log).addAll(body).asResponse(BaseRewardRecordBean.class)
                .as(RxLife.asOnMain(this)).subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) info -> {
                    // Failure leaves data unset, so observers get no value at all rather than
                    // null.
                    info.show();
                });
        return data;
    }


    /**
     * 更新视频观看状态
     */
    public MutableLiveData<Boolean> updateVideoStatue() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // This setValue runs synchronously inside the method, so updateVideoStatue must be called
        // on the main thread. An observer sees false at once, then true or false when the server
        // answers.
        data.setValue(false);
        if (respMutableLiveData.getValue() == null) {
            return data;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("award_token", respMutableLiveData.getValue().award_token);
        EncryptHttpParams.sign(body);
        // The reply is read as a plain string and ignored, so any successful response counts as
        // true.
        RxHttp.postForm(Url.slot_machine_update_video_status).addAll(body).asString()
                .as(RxLife.asOnMain(this)).subscribe(result -> {
                    data.setValue(true);
                }, (OnError) info -> {
                    data.setValue(false);
                    info.show();
                });
        return data;
    }
}
