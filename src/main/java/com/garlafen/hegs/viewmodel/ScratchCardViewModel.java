/*
 * Drives a scratch-card game against the server. loadData fetches the game state into
 * respMutableLiveData. doScratchCard and updateVideoStatue send the award_token from that state,
 * and buyCard also needs the state to be present, so loadData must succeed first or these calls
 * send nothing. buyCard uses buyCardIng to refuse overlapping purchases. logList fetches the
 * reward history on its own. Every method except loadData returns a new LiveData.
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
import com.garlafen.hegs.bean.ScratchResp;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 刮刮乐
 */
public class ScratchCardViewModel extends BaseViewModel {

    /**
     * Holds the last result of loadData, which the token-based calls read. It is null after a
     * failed load.
     */
    public MutableLiveData<ScratchResp> respMutableLiveData;

    public ScratchCardViewModel(@NonNull Application application) {
        super(application);
        respMutableLiveData = new MutableLiveData<>();
    }

    public void loadData() {
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.scratch_index).addAll(body).asResponse(ScratchResp.class).as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    respMutableLiveData.setValue(resp);
                }, (OnError) info -> {
                    respMutableLiveData.setValue(null);
                    info.show();
                });
    }

    /**
     * 刮刮乐
     */
    public MutableLiveData<CoinInfoBean> doScratchCard() {
        MutableLiveData<CoinInfoBean> data = new MutableLiveData<>();
        // With no loaded state the returned LiveData never gets a value, so its observer is never
        // called. updateVideoStatue and buyCard differ here, because their LiveData starts at
        // false.
        if (respMutableLiveData.getValue() == null) {
            return data;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("award_token", respMutableLiveData.getValue().award_token);
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.scratch_award).addAll(body).asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this)).subscribe(resp -> {
                    // Only coinInfo is taken from the award response, and observers get null on
                    // failure.
                    data.setValue(resp.coinInfo);
                }, (OnError) info -> {
                    data.setValue(null);
                    info.show();
                });
        return data;
    }


    /**
     * 刮刮乐日志
     */
    public MutableLiveData<BaseRewardRecordBean> logList() {
        MutableLiveData<BaseRewardRecordBean> data = new MutableLiveData<>();
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.scratch_log).addAll(body).asResponse(BaseRewardRecordBean.class)
                .as(RxLife.asOnMain(this)).subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) info -> {
                    // On failure data is left unset, unlike the other methods, so observers hear
                    // nothing rather than null.
                    info.show();
                });
        return data;
    }

    /**
     * 更新视频观看状态
     */
    public MutableLiveData<Boolean> updateVideoStatue() {
        // The LiveData starts at false, so an observer sees false at once and true only after the
        // server accepts the request.
        MutableLiveData<Boolean> data = new MutableLiveData<>(false);
        if (respMutableLiveData.getValue() == null) {
            return data;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("award_token", respMutableLiveData.getValue().award_token);
        EncryptHttpParams.sign(body);
        // The reply text is read as a plain string and ignored, and success alone sets true.
        RxHttp.postForm(Url.update_video_status).addAll(body).asString()
                .as(RxLife.asOnMain(this)).subscribe(result -> {
                    data.setValue(true);
                }, (OnError) info -> {
                    data.setValue(false);
                    info.show();
                });
        return data;
    }

    /**
     * 正在购买中
     */
    private boolean buyCardIng = false;

    /**
     * 购买刮刮乐
     */
    public MutableLiveData<Boolean> buyCard() {
        MutableLiveData<Boolean> data = new MutableLiveData<>(false);
        // buyCardIng is set before the request and cleared in both callbacks. A second call while
        // a purchase is in flight therefore returns a LiveData that stays false and sends no
        // duplicate request.
        if (buyCardIng) {
            return data;
        }

        // The loaded state is only checked to exist. The purchase form carries no fields of its
        // own and no award_token.
        if (respMutableLiveData.getValue() == null) {
            return data;
        }
        buyCardIng = true;

        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.scratch_buy_card).addAll(body).asResponse(Object.class).as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    buyCardIng = false;
                    data.setValue(true);
                }, (OnError) info -> {
                    buyCardIng = false;
                    data.setValue(false);
                    info.show();
                });
        return data;
    }
}
