/*
 * Performs a guest login and then loads the user profile, with both requests reporting through one
 * Boolean LiveData. ykLogin clears the stored auth token, sends device details and stored invite
 * ids, and saves the returned LoginBean. It then passes the same LiveData to loadUserInfo, which
 * sets true only once the profile is saved as well. A failure at either step sets false.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.App;
import com.garlafen.hegs.UserInfoHelper;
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

public class SetViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadUserInforesult = new MutableLiveData<>();

    public SetViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> ykLogin() {
        MutableLiveData<Boolean> login = new MutableLiveData<>();
        // The stored auth token is emptied before the guest login request is built.
        UserInfoHelper.getInstance().updateAuthToken("");
        Map<String, Object> body = new HashMap<>();
        // Values read through SPUtils fall back to 0 or an empty string when nothing is stored,
        // and carrier is always sent empty.
        body.put("is_simulator", SPUtils.getInt("is_simulator", 0));
        body.put("manufacturer", CommonUtils.getDeviceBrand());
        body.put("model", CommonUtils.getSystemModel());
        body.put("adid_idfa", SPUtils.getString("adid", ""));
        body.put("wifimac", MacUtils.getMacAddress(App.getInstance()));
        body.put("carrier", "");
        body.put("invite_id", SPUtils.getString("r_id", ""));
        body.put("invite_assist_id", (SPUtils.getString("invite_assist_id", "")));
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.guest_login).addAll(body).asResponse(LoginBean.class).as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The login result is saved before loadUserInfo starts, so the profile request
                    // goes out only after that save.
                    UserInfoHelper.getInstance().saveLoginBean(s);
                    loadUserInfo(login);
                }, (OnError) info -> {
                    info.show();
                    login.setValue(false);
                });
        return login;
    }

    /**
     * Reports through the caller's LiveData: true after the profile is saved, false with the error
     * shown on failure.
     */
    public void loadUserInfo(MutableLiveData<Boolean> login) {
        Map<String, Object> body = new HashMap<>();
        EncryptHttpParams.sign(body);
        RxHttp.postForm(Url.me_info).addAll(body).asResponse(UserInfoBean.class).as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    //保存用户信息最为实时的一个信息
                    UserInfoHelper.getInstance().saveUserInfo(s);
                    login.setValue(true);
                }, (OnError) info -> {
                    info.show();
                    login.setValue(false);
                });
    }


}
