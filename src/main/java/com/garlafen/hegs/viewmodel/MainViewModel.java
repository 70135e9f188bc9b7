/*
 * Holds the step screen state. stepUpdate(int) records the live count and uploads it once it is
 * more than 100 steps past uploaded_steps. stepUpdate(int, AwardRuleBean) performs the guarded
 * upload. stepExchange first uploads the current count, then requests an exchange and merges the
 * returned limits into stepInfoBean. stepUpdateLoading allows one upload at a time, and
 * uploaded_steps keeps the count the server last confirmed. The boolean helpers read flags from
 * UserInfoHelper's UserInfoBean; getStepInfo, updateFloor and uploadFCMToken are separate signed
 * requests.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.webkit.ValueCallback;

import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.AwardRuleBean;
import com.garlafen.hegs.bean.FloorNumBean;
import com.garlafen.hegs.bean.StepExchangeBean;
import com.garlafen.hegs.bean.StepInfoBean;
import com.garlafen.hegs.bean.StepUpdateBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.FCMHelper;
import com.garlafen.hegs.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MainViewModel extends BaseViewModel {
    public MutableLiveData<Integer> stepCount = new MutableLiveData<>();
    /**
     * Starts false. It becomes true only after a successful upload, and false when an upload is
     * skipped by the threshold or fails.
     */
    public MutableLiveData<Boolean> isUpdate = new MutableLiveData<>(false);
    public MutableLiveData<Integer> floorCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowSetGoals = new MutableLiveData<>();
    public MutableLiveData<Boolean> isHideGoalsTips = new MutableLiveData<>();
    public MutableLiveData<Boolean> isHideNewGoalsTips = new MutableLiveData<>();
    public MutableLiveData<StepExchangeBean> stepExchangeBean = new MutableLiveData<>();
    public MutableLiveData<StepInfoBean> stepInfoBean = new MutableLiveData<>();
    public MutableLiveData<Calendar> topCalendar = new MutableLiveData<>();

    /**
     * True from sending an upload until either callback runs. While it is true, further uploads
     * return false at once.
     */
    private boolean stepUpdateLoading = false;
    /**
     * Starts at 0, so the first count above 100 triggers an upload.
     */
    public int uploaded_steps = 0;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Each of these flags is true only when the matching cached field equals 1.
     */
    public boolean isCountry() {
        return UserInfoHelper.getInstance().getUserInfoBean().is_country == 1;
    }

    public boolean showNewUi() {
        return UserInfoHelper.getInstance().getUserInfoBean().show_new_ui == 1;
    }

    /**
     * True only when the new UI is off and invite_assist_open is 1.
     */
    public boolean showOldAssist(){
        return ( UserInfoHelper.getInstance().getUserInfoBean().show_new_ui != 1 &&
                UserInfoHelper.getInstance().getUserInfoBean().invite_assist_open == 1);
    }

    public boolean showNewUiMoney() {
        return UserInfoHelper.getInstance().getUserInfoBean().show_earn_coins_column == 1;
    }

    public void getStepInfo() {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.step_info)
                .addAll(requestMap)
                .asResponse(StepInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(stepInfoBeans -> {
                    stepInfoBean.setValue(stepInfoBeans);
                },
                        (OnError) error -> {
                    error.show();
                        });
    }

    public void stepUpdate(int step) {
        LogUtils.d("stepUpdate:" + step);
        stepCount.setValue(step);
        // Example: with uploaded_steps at 1000, a count of 1100 differs by exactly 100, so nothing
        // is uploaded and isUpdate goes false; 1101 triggers the upload.
        if (step - uploaded_steps > 100) {
            stepUpdate(step, null);
        } else {
            isUpdate.setValue(false);
        }
    }

    public MutableLiveData<Boolean> stepUpdate(int step, AwardRuleBean awardRuleBean) {
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        // A concurrent call or a non-positive count returns an already-false LiveData and leaves
        // isUpdate unchanged.
        if (stepUpdateLoading || step <= 0) {
            resultLiveData.setValue(false);
            return resultLiveData;
        }
        stepUpdateLoading = true;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("step_count", step);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.step_update)
                .addAll(requestMap)
                .asResponse(StepUpdateBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(stepUpdateBean -> {
                            // Uses the server's step_count rather than the local step, so the
                            // 100-step threshold is measured from what the server accepted.
                            uploaded_steps = stepUpdateBean.step_count;
                            stepUpdateLoading = false;
                            // The caller's rule bean is changed in place and marked only after the
                            // server confirms the upload.
                            if (awardRuleBean != null)
                                awardRuleBean.status = 1;
                            resultLiveData.setValue(true);
                            isUpdate.setValue(true);
                        },
                        (OnError) error -> {
                            stepUpdateLoading = false;
                            resultLiveData.setValue(false);
                            isUpdate.setValue(false);
                            error.show();
                        });
        return resultLiveData;
    }

    /**
     * While this is non-null and not disposed, an exchange request is running and stepExchange
     * does nothing.
     */
    private Disposable exchangeDisposable;

    public void stepExchange() {
        if (exchangeDisposable == null || exchangeDisposable.isDisposed()) {
            // Uploads the latest count before exchanging. If the upload is refused by the guard or
            // fails, uploaded is false and no exchange request is made.
            stepUpdate(stepCount.getValue(), null).observeForever(uploaded -> {
                if (uploaded) {
                    Map<String, Object> requestMap = new HashMap<>();
                    EncryptHttpParams.sign(requestMap);
                    exchangeDisposable = RxHttp.postForm(Url.step_exchange)
                            .addAll(requestMap)
                            .asResponse(StepExchangeBean.class)
                            .as(RxLife.asOnMain(this))
                            .subscribe(stepExchangeBeans -> {
                                        // Merges the exchange limits, the exchanged amount and the
                                        // local count into the current info bean. If none was
                                        // loaded, null is published again.
                                        StepInfoBean stepInfoBean1 = stepInfoBean.getValue();
                                        if (stepInfoBean1 != null) {
                                            stepInfoBean1.exchange_step_min = stepExchangeBeans.exchange_step_min;
                                            stepInfoBean1.exchange_step_max = stepExchangeBeans.exchange_step_max;
                                            stepInfoBean1.step_exchanged = stepExchangeBeans.step_exchanged;
                                            stepInfoBean1.step_count = stepCount.getValue();
                                        }
                                        stepInfoBean.setValue(stepInfoBean1);
                                        stepExchangeBean.setValue(stepExchangeBeans);
                                    },
                                    (OnError) error -> {
                                        stepExchangeBean.setValue(null);
                                        error.show();
                                    });
                }
            });
        }
    }

    public void updateFloor(int floor_num) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("floor_num", floor_num);
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.floor_num)
                .addAll(requestMap)
                .asResponse(FloorNumBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(floorNumBeans -> {
                            floorCount.setValue(floorNumBeans.floor_num);
                        },
                        (OnError) error -> {
                            // A failure publishes 0, not null.
                            floorCount.setValue(0);
                            error.show();
                        });
    }

    public void uploadFCMToken() {
        // The token arrives through a callback; a null token means no upload is made.
        FCMHelper.getInstance().getFCMToken(new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.d("getFCMToken" + value);
                if (value == null) return;
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("register_token", value);
                EncryptHttpParams.sign(requestMap);
                RxHttp.postForm(Url.firebase_register_token)
                        .addAll(requestMap)
                        .asResponse(Object.class)
                        .as(RxLife.asOnMain(MainViewModel.this))
                        .subscribe(o -> {
                                },
                                (OnError) error -> {
                                });
            }
        });
    }
}
