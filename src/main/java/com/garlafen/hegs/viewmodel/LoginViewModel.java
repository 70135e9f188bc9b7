/*
 * Signs a device in as a guest and can then upgrade that session with a Google or Facebook token.
 * ykLogin clears the stored auth token, posts a signed form of device fields and invite ids, and
 * saves the returned LoginBean. googleLogin and facebookLogin observe ykLogin's result and post
 * their own form only after it reports true. They then save the new LoginBean, log the sign-in and
 * call loadUserInfo, which completes the caller's LiveData once the profile is saved.
 * showSwitchAccount is the shared channel for the server's account-switch answer; in that case the
 * per-call LiveData is never set.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.App;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.analytic.AppsFlyerHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.LoginBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.MacUtils;
import com.garlafen.hegs.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(Application application) {
        super(application);
    }
    /**
     *
     * 1，facebook需要切换
     * 2，google需要切换
     * */
    public MutableLiveData<Integer> showSwitchAccount = new MutableLiveData<>();

    /**
     * Returns at once. The LiveData gets false if the guest login or any request fails, true only
     * after both the Google login and loadUserInfo succeed, and nothing when the server asks for
     * an account switch.
     */
    public MutableLiveData<Boolean> googleLogin(String id_token, String google_email) {
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        //先进行游客登录，成功后再进行第三方登录
        Observer<Boolean> afterGuestLogin = hasLogin -> {
            if (hasLogin) {
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("is_simulator", SPUtils.getInt("is_simulator", 0));
                requestMap.put("manufacturer", CommonUtils.getDeviceBrand());
                requestMap.put("model", CommonUtils.getSystemModel());
                requestMap.put("adid_idfa", SPUtils.getString("adid", ""));
                requestMap.put("wifimac", MacUtils.getMacAddress(App.getInstance()));
                requestMap.put("carrier", "");
                requestMap.put("id_token", id_token);
                requestMap.put("google_email", google_email);
                // Called after every field is in the map, so it receives the complete form.
                EncryptHttpParams.sign(requestMap);
                RxHttp.postForm(Url.google_login)
                        .addAll(requestMap)//添加公共参数
                        .asResponse(LoginBean.class)
                        .as(RxLife.asOnMain(this))
                        .subscribe(loginBean -> {
                                    // On a switch request nothing is saved and resultLiveData is
                                    // left unset, so the guest session from ykLogin remains the
                                    // stored one.
                                    if (loginBean.is_toggle == 1) {
                                        showSwitchAccount.setValue(2);
                                    } else {
                                        UserInfoHelper.getInstance().saveLoginBean(loginBean);
                                        logLoginEvent("google");
                                        loadUserInfo(resultLiveData);
                                    }
                                    // Checked on both branches, so a new user is reported even
                                    // when the server asks for an account switch.
                                    if(loginBean.is_new_user == 1){
                                        AppsFlyerHelper.logEvent("af_complete_registration");
                                    }
                                },
                                (OnError) error -> {
                                    error.show();
                                    resultLiveData.setValue(false);
                                });
            } else {
                resultLiveData.setValue(false);
            }
        };
        // observeForever is used because a ViewModel has no LifecycleOwner to pass to observe.
        ykLogin().observeForever(afterGuestLogin);
        return resultLiveData;
    }

    /**
     * Same flow as googleLogin, but only the token is sent and a switch request is reported as 1.
     */
    public MutableLiveData<Boolean> facebookLogin(String id_token) {
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        //先进行游客登录，成功后再进行第三方登录
        Observer<Boolean> afterGuestLogin = hasLogin -> {
            if (hasLogin) {
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("is_simulator", SPUtils.getInt("is_simulator", 0));
                requestMap.put("manufacturer", CommonUtils.getDeviceBrand());
                requestMap.put("model", CommonUtils.getSystemModel());
                requestMap.put("adid_idfa", SPUtils.getString("adid", ""));
                requestMap.put("wifimac", MacUtils.getMacAddress(App.getInstance()));
                requestMap.put("carrier", "");
                requestMap.put("id_token", id_token);
                EncryptHttpParams.sign(requestMap);
                RxHttp.postForm(Url.facebook_login)
                        .addAll(requestMap)//添加公共参数
                        .asResponse(LoginBean.class)
                        .as(RxLife.asOnMain(this))
                        .subscribe(loginBean -> {
                                    if (loginBean.is_toggle == 1) {
                                        showSwitchAccount.setValue(1);
                                    } else {
                                        UserInfoHelper.getInstance().saveLoginBean(loginBean);
                                        logLoginEvent("facebook");
                                        loadUserInfo(resultLiveData);
                                    }
                                    if(loginBean.is_new_user == 1){
                                        AppsFlyerHelper.logEvent("af_complete_registration");
                                    }
                                },
                                (OnError) error -> {
                                    error.show();
                                    resultLiveData.setValue(false);
                                });
            } else {
                resultLiveData.setValue(false);
            }
        };
        ykLogin().observeForever(afterGuestLogin);
        return resultLiveData;
    }

    /**
     * 游客登陆
     */
    public MutableLiveData<Boolean> ykLogin() {
        final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        // The token is emptied before the request; if the guest login then fails it stays empty.
        // On success saveLoginBean stores the new session.
        UserInfoHelper.getInstance().updateAuthToken("");
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("is_simulator", SPUtils.getInt("is_simulator", 0));
        requestMap.put("manufacturer", CommonUtils.getDeviceBrand());
        requestMap.put("model", CommonUtils.getSystemModel());
        requestMap.put("adid_idfa", SPUtils.getString("adid", ""));
        requestMap.put("wifimac", MacUtils.getMacAddress(App.getInstance()));
        requestMap.put("carrier", "");
        // Referral fields default to empty strings, so a device without an invite still sends both
        // keys.
        requestMap.put("invite_id", SPUtils.getString("r_id", ""));
        requestMap.put("invite_assist_id", SPUtils.getString("invite_assist_id", ""));
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.guest_login)
                .addAll(requestMap)//添加公共参数
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                            UserInfoHelper.getInstance().saveLoginBean(loginBean);
                            resultLiveData.setValue(true);
                        },
                        (OnError) error -> {
                            error.show();
                            resultLiveData.setValue(false);
                        });
        return resultLiveData;
    }

    /**
     * Final step of a social login: true on the caller's LiveData means the profile has also been
     * fetched and saved. The form is empty apart from whatever sign adds.
     */
    private void loadUserInfo(MutableLiveData<Boolean> resultLiveData) {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.me_info)
                .addAll(requestMap)//添加公共参数
                .asResponse(UserInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(userInfoBean -> {
                            UserInfoHelper.getInstance().saveUserInfo(userInfoBean);
                            if(userInfoBean.show_success_new_user_award == 1){
                                // Any subscriber to the "newcomer_gift_popup" key receives true
                                // before resultLiveData is completed.
                                LiveEventBus.get("newcomer_gift_popup").post(true);
                            }
                            resultLiveData.setValue(true);
                        },
                        (OnError) error -> {
                            error.show();
                            resultLiveData.setValue(false);
                        });
    }
    //日志记录 登录
    private void logLoginEvent(String login_platform){
        AnalyticsEventHelper.logSignEvent(login_platform);
    }
}
