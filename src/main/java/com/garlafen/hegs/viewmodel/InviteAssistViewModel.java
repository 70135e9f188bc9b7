/*
 * Drives the invite-assist feature. loadIndex fetches the current state into
 * inviteAssistIndexData, and receiveAssist and startLottery read the assist id from that cached
 * value, so they send nothing until a load has succeeded. receiveAssist reloads the index on
 * success, while startLottery, inviteAssistStart and giveAssist publish into their own LiveData
 * fields. giveAssist takes its id from SPUtils under invite_assist_id instead. Failures call
 * error.show() and set the affected LiveData, where one exists, to null.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AssistStartBean;
import com.garlafen.hegs.bean.GiveAssistBean;
import com.garlafen.hegs.bean.InviteAssistIndexBean;
import com.garlafen.hegs.bean.InviteAssistLottery;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InviteAssistViewModel extends BaseViewModel {

    public MutableLiveData<InviteAssistIndexBean> inviteAssistIndexData = new MutableLiveData<>();
    public MutableLiveData<InviteAssistLottery> assistLotteryData = new MutableLiveData<>();
    public MutableLiveData<GiveAssistBean> giveAssistBeanData = new MutableLiveData<>();
    public MutableLiveData<AssistStartBean> assistStartData = new MutableLiveData<>();

    /**
     * Guards loadIndex against overlapping requests; it is set before posting and cleared in both
     * callbacks.
     */
    public boolean indexIng = false;

    public InviteAssistViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadIndex() {

        if (indexIng) {
            return;
        }

        indexIng = true;

        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);

        RxHttp.postForm(Url.invite_assist)
                .addAll(params)
                .asResponse(InviteAssistIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(inviteAssistIndexBean -> {

                    // A new map replaces any translate value parsed from the response; each page
                    // key maps to TH.getString of a fixed key.
                    inviteAssistIndexBean.translate = new HashMap<>();
                    inviteAssistIndexBean.translate.put("tips", TH.getString("app_invite_assist_tips"));
                    inviteAssistIndexBean.translate.put("cash", TH.getString("app_invite_assist_cash"));
                    inviteAssistIndexBean.translate.put("entry", TH.getString("app_invite_assist_entry"));
                    inviteAssistIndexBean.translate.put("surplus", TH.getString("app_invite_assist_surplus"));
                    inviteAssistIndexBean.translate.put("libao", TH.getString("app_invite_assist_libao"));
                    inviteAssistIndexBean.translate.put("zuanshi", TH.getString("app_common_diamond_2"));
                    inviteAssistIndexBean.translate.put("jingbi", TH.getString("app_common_gold_2"));
                    inviteAssistIndexBean.translate.put("ruzhang", TH.getString("app_invite_assist_ruzhang"));
                    inviteAssistIndexBean.translate.put("play", TH.getString("app_invite_assist_play"));
                    inviteAssistIndexBean.translate.put("timeStar", TH.getString("app_invite_assist_time_star"));
                    inviteAssistIndexBean.translate.put("timeOver", TH.getString("app_invite_assist_time_over"));
                    inviteAssistIndexBean.translate.put("success", TH.getString("app_invite_assist_success"));
                    inviteAssistIndexBean.translate.put("panelId1", TH.getString("app_invite_assist_panel_id1"));
                    inviteAssistIndexBean.translate.put("panelId2", TH.getString("app_invite_assist_panel_id2"));
                    inviteAssistIndexBean.translate.put("desc", TH.getString("app_invite_assist_desc"));
                    inviteAssistIndexBean.translate.put("gongxi", TH.getString("app_invite_assist_gongxi"));
                    // Published only after translate is filled, so observers always see the
                    // complete map.
                    inviteAssistIndexData.setValue(inviteAssistIndexBean);

                    indexIng = false;
                }, (OnError) error -> {
                    inviteAssistIndexData.setValue(null);
                    indexIng = false;
                    error.show();
                });
    }

    public void receiveAssist() {

        InviteAssistIndexBean value = inviteAssistIndexData.getValue();
        // A missing index, a missing curr_invite_assist or an id of 0 all skip the request
        // silently, and no LiveData is touched.
        if (value == null || value.curr_invite_assist == null || value.curr_invite_assist.id == 0) {
            return;     //当前并没有助力金
        }
        int id = value.curr_invite_assist.id;

        Map<String, Object> params = new HashMap<>();
        params.put("invite_assist_id", id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_receive_assist)
                .addAll(params)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(this))
                .subscribe(object -> {
                    loadIndex();
                }, (OnError) error -> {
                    error.show();
                });
    }

    public void startLottery() {
        InviteAssistIndexBean value = inviteAssistIndexData.getValue();
        // Same precondition as receiveAssist; with no id, assistLotteryData keeps its previous
        // value.
        if (value == null || value.curr_invite_assist == null || value.curr_invite_assist.id == 0) {
            return;     //当前并没有助力金
        }
        int id = value.curr_invite_assist.id;

        Map<String, Object> params = new HashMap<>();
        params.put("invite_assist_id", id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_assist_start_lottery)
                .addAll(params)
                .asResponse(InviteAssistLottery.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    assistLotteryData.setValue(bean);
                }, (OnError) error -> {
                    assistLotteryData.setValue(null);
                    error.show();
                });
    }

    /**
     * Needs no id and publishes the AssistStartBean, or null on failure.
     */
    public void inviteAssistStart() {

        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_assist_start)
                .addAll(params)
                .asResponse(AssistStartBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    assistStartData.setValue(bean);
                }, (OnError) error -> {
                    assistStartData.setValue(null);
                    error.show();
                });
    }

    public void giveAssist() {

        // The id comes from SPUtils with an empty default, not from the loaded index; a missing or
        // empty stored id publishes null without a request, the same signal as a failed request.
        String invite_assist_id = SPUtils.getString("invite_assist_id", "");

        if (TextUtils.isEmpty(invite_assist_id)) {
            giveAssistBeanData.setValue(null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Sent as the stored string, whereas receiveAssist and startLottery send the int id from
        // the index.
        params.put("invite_assist_id", invite_assist_id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.invite_give_assist)
                .addAll(params)
                .asResponse(GiveAssistBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    giveAssistBeanData.setValue(bean);
                }, (OnError) error -> {
                    giveAssistBeanData.setValue(null);
                    error.show();
                });
    }
}
