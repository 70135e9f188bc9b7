/*
 * Loads the home task list and rearranges it for display, and sends one-off task status and award
 * requests. getTask sorts task_extra by task_px into up to three extra cards and copies the px 3
 * entry into the px 2 card's third-slot fields. It then inserts the cards into list relative to
 * the "step" and "gashapon" rows before publishing taskData. taskComplete and taskAward each
 * return a fresh LiveData holding true/false or the award bean/null.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.TaskAwardBean;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MoneyViewModel extends BaseViewModel {
    public MutableLiveData<TaskIndexBean> taskData = new MutableLiveData<>();

    public MoneyViewModel(Application application) {
        super(application);
    }

    public void getTask() {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.home_task_index)
                .addAll(requestMap)
                .asResponse(TaskIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                                    // Each card stays null when no extra has that px; if several
                                    // share a px, the last one wins.
                                    TaskIndexBean.TaskBean card_1 = null;
                                    TaskIndexBean.TaskBean card_2 = null;
                                    TaskIndexBean.TaskBean card_3 = null;
                                    if (!bean.task_extra.isEmpty()) {
                                        for (TaskIndexBean.TaskBean taskBean : bean.task_extra) {
                                            switch (taskBean.task_px) {
                                                case 1:
                                                    card_1 = taskBean;
                                                    break;
                                                case 2:
                                                    card_2 = taskBean;
                                                    break;
                                                case 3:
                                                    // A px 3 entry does not become its own card; its
                                                    // fields are copied onto card_2. This requires a px
                                                    // 2 entry earlier in task_extra.
                                                    card_2.task_id_3 = taskBean.task_id;
                                                    card_2.task_name_3 = taskBean.task_name;
                                                    card_2.btn_text_3 = taskBean.btn_text;
                                                    card_2.task_img_3 = taskBean.task_img;
                                                    card_2.btn_txt_color_3 = taskBean.btn_txt_color;
                                                    card_2.btn_bg_color_3 = taskBean.btn_bg_color;
                                                    break;
                                                case 4:
                                                    card_3 = taskBean;
                                                    break;
                                            }
                                        }
                                    }
                                    // card_1 goes first and shifts every row down by one before
                                    // the positions below are searched.
                                    if (card_1 != null)
                                        bean.list.add(0, card_1);
                                    // Both positions default to 0, so a missing "step" or
                                    // "gashapon" row puts the card right after index 0. If a
                                    // task_id repeats, its last index is used.
                                    int positionStep = 0;
                                    int positionGacha = 0;
                                    for (int i = 0; i < bean.list.size(); i++) {
                                        switch (bean.list.get(i).task_id) {
                                            case "step":
                                                positionStep = i;
                                                break;
                                            case "gashapon":
                                                positionGacha = i;
                                                break;
                                        }
                                    }
                                    // Example: [card_1, step, gashapon] gives positionStep 1 and
                                    // positionGacha 2. Inserting card_2 at 2 gives [card_1, step,
                                    // card_2, gashapon], so positionGacha becomes 3 and card_3
                                    // goes in at 4, after gashapon.
                                    if (card_2 != null) {
                                        bean.list.add(positionStep + 1, card_2);
                                        positionGacha++;
                                    }
                                    if (card_3 != null)
                                        bean.list.add(positionGacha + 1, card_3);

                                    // Published only after every insertion, so observers see the
                                    // final order.
                                    taskData.setValue(bean);
                                },
                                (OnError) error -> {
                                    taskData.setValue(null);
                                    error.show();
                                });
    }

    /**
     * 任务状态更新
     */
    public MutableLiveData<Boolean> taskComplete(String task_id) {
        // The body is read as a plain string and ignored; only success or failure is reported.
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("task_id", task_id);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.home_task_status_update)
                .addAll(requestMap)
                .asString()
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
     * 任务完成领取奖励
     */
    public MutableLiveData<TaskAwardBean> taskAward(String task_uid) {
        final MutableLiveData<TaskAwardBean> resultLiveData = new MutableLiveData<>();
        Map<String, Object> requestMap = new HashMap<>();
        // Sent under the key taskId, unlike the task_id key used by taskComplete.
        requestMap.put("taskId", task_uid);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.home_task_award)
                .addAll(requestMap)
                .asResponse(TaskAwardBean.class)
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
