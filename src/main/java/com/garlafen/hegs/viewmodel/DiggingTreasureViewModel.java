/*
 * Loads the treasure board and sends digs, each as a signed form POST whose result is delivered on
 * the main thread while the view model lives. The board goes to the shared indexData, while every
 * dig answers on its own LiveData.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AwardResp;
import com.garlafen.hegs.bean.MysteriousTreasureIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Treasure digging: the board (null on error) and one dig.
 */
public class DiggingTreasureViewModel extends BaseViewModel {
    public MutableLiveData<MysteriousTreasureIndexBean> indexData = new MutableLiveData<>();

    public DiggingTreasureViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadIndex() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.mysterious_treasure_index)
                .addAll(params)
                .asResponse(MysteriousTreasureIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> indexData.setValue(bean), (OnError) error -> {
                    error.show();
                    indexData.setValue(null);
                });
    }

    /**
     * Digs the cell at position; the returned LiveData gets the award, or null on error.
     */
    public MutableLiveData<AwardResp> mysteriousTreasureReward(int position) {
        // A new LiveData for each call keeps the answer to one dig apart from another; the caller
        // observes the returned object.
        MutableLiveData<AwardResp> result = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.mysterious_treasure_reward)
                .addAll(params)
                .asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result::setValue, (OnError) error -> {
                    error.show();
                    result.setValue(null);
                });
        return result;
    }
}
