/*
 * Backs the home screen. Each public method builds a parameter map, signs it with
 * EncryptHttpParams.sign, posts it through RxHttp to one Url endpoint, and hands the parsed
 * response to a LiveData on the main thread; RxLife ties the subscription to this view model. Some
 * methods return a fresh LiveData per call, while others push into shared fields that observers
 * subscribe to once. On failure the target LiveData receives null (false in taskComplete) and
 * error.show() runs, so observers treat null as the failure signal. The loading and
 * luckybagAwardLoading flags drop repeat calls while that action's request is in flight.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AwardResp;
import com.garlafen.hegs.bean.BubbleGetAwardBean;
import com.garlafen.hegs.bean.BubbleIndexBean;
import com.garlafen.hegs.bean.CoinInfoBean;
import com.garlafen.hegs.bean.TaskAwardBean;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

public class HomeViewModel extends BaseViewModel {

    /**
     * Set to true by the instance initializer; nothing in this class changes it afterwards.
     */
    public MutableLiveData<Boolean> showExchange = new MutableLiveData<>();
    /**
     * Receives the coin info from the latest getAward call, or null when that request fails.
     */
    public MutableLiveData<CoinInfoBean> bubbleGetAwardData = new MutableLiveData<>();
    /**
     * Set by taskIndex to the task_extra entry whose task_px is 5; a later entry with that value
     * overwrites an earlier one.
     */
    public MutableLiveData<TaskIndexBean.TaskBean> h5TaskData = new MutableLiveData<>();      //首页活动按钮
    public MutableLiveData<AwardResp> luckybagAwardData = new MutableLiveData<>();
    /**
     * Holds the merged index from taskIndex, with the interaction task spliced into list, or null
     * on failure.
     */
    public MutableLiveData<TaskIndexBean> TaskIndexData = new MutableLiveData<>();
    /**
     * Filled by getSavingPotAward, or null on failure.
     */
    public MutableLiveData<AwardResp> savingPotData = new MutableLiveData<>();
    /**
     * True while a getAward request is in flight; getAward returns at once while it is set, and
     * both callbacks clear it.
     */
    private boolean loading;
    /**
     * Same guard as loading, but for luckybagAward.
     */
    private boolean luckybagAwardLoading;

    {
        // The initializer runs before the constructor body, so showExchange already holds true by
        // the time the view model is handed out.
        showExchange.setValue(true);
    }

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData on every call; it later receives the bubble index or null, and
     * nothing else keeps a reference, so callers must observe the returned object.
     */
    public MutableLiveData<BubbleIndexBean> bubbleIndex() {
        MutableLiveData<BubbleIndexBean> indexData = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        // Signing comes after all business parameters are put and before addAll copies the map
        // into the request, the order every request in these view models follows.
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.bubble_index)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(BubbleIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bubbleIndexBean -> {
                    indexData.setValue(bubbleIndexBean);
                }, (OnError) error -> {
                    indexData.setValue(null);
                    error.show();
                });

        return indexData;
    }

    public void getAward(int bubbleId) {
        if (loading) {
            return;
        }

        loading = true;
        Map<String, Object> moneyParams = new HashMap<>();
        moneyParams.put("bubbleId", bubbleId);
        EncryptHttpParams.sign(moneyParams);
        RxHttp.postForm(Url.bubble_get_award)
                .addAll(moneyParams)
                .asResponse(BubbleGetAwardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bubbleRes -> {
                    loading = false;
                    // A show_ad of 1 flags the coin info with isShowAd and a fixed ad slot key
                    // before observers see it; any other value leaves the coin info's own flags
                    // unchanged.
                    if (bubbleRes.show_ad == 1){
                        bubbleRes.coinInfo.isShowAd = true;
                        bubbleRes.coinInfo.adKey = "bubble_frequency_insert_feeds";
                    }
                    bubbleGetAwardData.setValue(bubbleRes.coinInfo);
                }, (OnError) error -> {
                    loading = false;
                    bubbleGetAwardData.setValue(null);
                    error.show();
                });
    }

    /**
     * Loads the home task index and rewrites it before publishing. Task_extra entries that carry
     * task params take over the matching adfly_config task's reward and button fields. The task_px
     * 5 entry becomes the activity button, the task_px 6 entry becomes the interaction task, and
     * the task_px 7 entry's id, name, text, image and colours fill the interaction task's third
     * slot.
     */
    public void taskIndex() {
        Map<String, Object> taskParams = new HashMap<>();
        EncryptHttpParams.sign(taskParams);
        RxHttp.postForm(Url.home_task_index)
                .addAll(taskParams)
                .asResponse(TaskIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(taskIndexBean -> {

                    // Stays null unless an entry has task_px 6; the task_px 7 case writes into it,
                    // so the response must list the 6 entry before the 7 entry.
                    TaskIndexBean.TaskBean interactionTaskBean = null; //互动活动 （任务底层替换）
                    //数据合并
                    if (!taskIndexBean.task_extra.isEmpty()) {

                        for (TaskIndexBean.TaskBean taskExtraBean : taskIndexBean.task_extra) {
                            // Only entries with task params are matched against adfly_config, by
                            // task_id.
                            if (taskExtraBean.getTaskParams() != null) {
                                // The scan does not stop at the first hit, so if several
                                // adfly_config tasks share the task_id, the last one's values win.
                                for (TaskIndexBean.TaskBean taskBean : taskIndexBean.adfly_config) {
                                    if (taskBean.task_id.equals(taskExtraBean.getTaskParams().task_id)) {
                                        taskExtraBean.task_url = taskBean.task_url;
                                        taskExtraBean.coin = taskBean.coin;
                                        taskExtraBean.diamond = taskBean.diamond;
                                        taskExtraBean.reward_switch = taskBean.reward_switch;
                                        taskExtraBean.now_num = taskBean.now_num;
                                        taskExtraBean.max_num = taskBean.max_num;
                                        taskExtraBean.reward_time = taskBean.reward_time;
                                        taskExtraBean.btn_click_val = taskBean.btn_click_val;
                                        taskExtraBean.btn_tomorrow = taskBean.btn_tomorrow;
                                        // Button text is derived by getInteractionTaskText after
                                        // the copied fields are in place.
                                        taskExtraBean.btn_text = taskExtraBean.getInteractionTaskText();
                                    }
                                }
                            }
                            // task_px picks the entry's role; values other than 5, 6 and 7 are
                            // merged but otherwise ignored.
                            switch (taskExtraBean.task_px) {
                                case 5:
                                    h5TaskData.setValue(taskExtraBean);
                                    break;
                                case 6:
                                    interactionTaskBean = taskExtraBean;
                                    break;
                                case 7:
                                    interactionTaskBean.task_id_3 = taskExtraBean.task_id;
                                    interactionTaskBean.task_name_3 = taskExtraBean.task_name;
                                    interactionTaskBean.btn_text_3 = taskExtraBean.btn_text;
                                    interactionTaskBean.task_img_3 = taskExtraBean.task_img;
                                    interactionTaskBean.btn_txt_color_3 = taskExtraBean.btn_txt_color;
                                    interactionTaskBean.btn_bg_color_3 = taskExtraBean.btn_bg_color;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Ends as the index of the last list entry with task_id "step"; if there is
                    // none it stays 0, and the interaction task then goes in at index 1.
                    int position = 0;
                    for (int i = 0; i < taskIndexBean.list.size(); i++) {
                        TaskIndexBean.TaskBean taskBean = taskIndexBean.list.get(i);
                        switch (taskBean.task_id) {
                            case "step":
                                position = i;
                                break;
                            default:
                                break;
                        }
                    }

                    if (interactionTaskBean != null) {
                        // For example, with step at index 2, the interaction task goes in at index
                        // 3 and later tasks shift down by one.
                        taskIndexBean.list.add(position + 1, interactionTaskBean);      //合并互动活动
                    }

                    TaskIndexData.setValue(taskIndexBean);
                }, (OnError) error -> {
                    TaskIndexData.setValue(null);
                    error.show();
                });
    }

    /**
     * Sends the id under the key taskId, while taskComplete and regressReward use task_id; the
     * returned LiveData gets the award or null.
     */
    public MutableLiveData<TaskAwardBean> taskAward(String taskId) {

        MutableLiveData<TaskAwardBean> data = new MutableLiveData<>();
        Map<String, Object> taskParams = new HashMap<>();
        taskParams.put("taskId", taskId);
        EncryptHttpParams.sign(taskParams);
        RxHttp.postForm(Url.home_task_award)
                .addAll(taskParams)
                .asResponse(TaskAwardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(taskAwardBean -> {
                    data.setValue(taskAwardBean);
                }, (OnError) error -> {
                    data.setValue(null);
                    error.show();
                });

        return data;
    }

    public MutableLiveData<Boolean> taskComplete(String taskId) {

        MutableLiveData<Boolean> completeSuccess = new MutableLiveData<>();
        Map<String, Object> taskParams = new HashMap<>();
        taskParams.put("task_id", taskId);
        EncryptHttpParams.sign(taskParams);
        RxHttp.postForm(Url.home_task_status_update)
                .addAll(taskParams)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    completeSuccess.setValue(true);
                }, (OnError) error -> {
                    completeSuccess.setValue(false);
                    error.show();
                });

        return completeSuccess;
    }

    /**
     * Claims a lucky-bag reward into the shared luckybagAwardData; the luckybagAwardLoading guard
     * drops calls until the current one finishes.
     */
    public void luckybagAward(String id) {

        if (luckybagAwardLoading) {
            return;
        }

        luckybagAwardLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.luckybag_award)
                .addAll(params)
                .asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    luckybagAwardLoading = false;
                    luckybagAwardData.setValue(res);
                }, (OnError) error -> {
                    luckybagAwardLoading = false;
                    luckybagAwardData.setValue(null);
                    error.show();
                });
    }

    /**
     * Parses the cached user's step_title as HTML, using an empty string when the title is null;
     * no network call is made.
     */
    public Spanned buildWithdrawalTips() {
        String tips = UserInfoHelper.getInstance().getUserInfoBean().step_title == null ? "" : UserInfoHelper.getInstance().getUserInfoBean().step_title;
        return Html.fromHtml(tips);
    }

    /**
     * Returns a new LiveData per call that gets the regress reward for task_id, or null on
     * failure.
     */
    public MutableLiveData<AwardResp> regressReward(String task_id) {
        MutableLiveData<AwardResp> datas = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task_id);
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.regress_reward)
                .addAll(params)
                .asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(awardResp -> {
                    datas.setValue(awardResp);
                }, (OnError) error -> {
                    datas.setValue(null);
                    error.show();
                });

        return datas;
    }

    /**
     * Sends only the signed parameters; the result, or null, goes to the shared savingPotData.
     */
    public void getSavingPotAward() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.piggy_box_reward)
                .addAll(params)
                .asResponse(AwardResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(awardResp -> {
                    savingPotData.setValue(awardResp);
                }, (OnError) error -> {
                    savingPotData.setValue(null);
                    error.show();
                });
    }
}
