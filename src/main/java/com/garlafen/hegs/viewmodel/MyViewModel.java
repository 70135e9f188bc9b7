/*
 * Refreshes the cached profile. loadUserInfo posts is_double and saves the returned UserInfoBean
 * through UserInfoHelper. When the server sets token_expire to 1, it also starts refreshToken,
 * which replaces the stored auth token. The userInfo LiveData is separate and only changes through
 * setUserInfo.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.TokenBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyViewModel extends BaseViewModel {
    /**
     * Written only through setUserInfo; loadUserInfo saves to UserInfoHelper and does not set
     * this.
     */
    private MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MyViewModel(Application application) {
        super(application);
    }

    public void loadUserInfo() {
        Map<String, Object> requestMap = new HashMap<>();
        // Read with a default of 0, so the key is always sent.
        requestMap.put("is_double", SPUtils.getInt("is_double", 0));
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.me_info)
                .addAll(requestMap)//添加公共参数
                .asResponse(UserInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(userInfoBean -> {
                            if (userInfoBean.token_expire == 1) {
                                // This only starts the refresh request; the profile below is saved
                                // at once, without waiting for the new token.
                                refreshToken();
                            }
                            UserInfoHelper.getInstance().saveUserInfo(userInfoBean);
                        },
                        (OnError) error -> {
                            error.show();
                        });
    }

    private void refreshToken() {
        Map<String, Object> requestMap = new HashMap<>();
        EncryptHttpParams.sign(requestMap);
        RxHttp.postForm(Url.refresh_token)
                .addAll(requestMap)//添加公共参数
                .asResponse(TokenBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(tokenBean -> {
                            // The stored token is replaced only by a non-empty one. Errors are
                            // ignored, so the current token remains after a failed refresh.
                            if (tokenBean != null && !TextUtils.isEmpty(tokenBean.token)) {
                                UserInfoHelper.getInstance().updateAuthToken(tokenBean.token);
                            }
                        },
                        (OnError) error -> {
                        });
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfoBean) {
        userInfo.setValue(userInfoBean);
    }

}
