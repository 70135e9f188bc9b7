/*
 * Runs the splash steps, each reporting one Boolean on its own LiveData: the three deep-link
 * lookups, the guest login, and the profile followed by the translation table. A link that is
 * found is handed to DeepLinkManager before true is reported. The guest login and the profile
 * request are delegated to private LoginViewModel and SetViewModel instances. forward turns their
 * one-shot results into this class's LiveData and records the first-login day on the way.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.applinks.AppLinkData;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.analytic.AppsFlyerHelper;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.TranslateBean;
import com.garlafen.hegs.bean.TranslateListBean;
import com.garlafen.hegs.helper.deeplink.DeepLinkHelper;
import com.garlafen.hegs.helper.deeplink.DeepLinkManager;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.utils.MMKVUtil;
import com.qr.adlib.OnResultListener;
import com.rxjava.rxlife.RxLife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Splash screen steps: the deep-link sources (AppsFlyer, then Firebase, then Facebook), the guest
 * login, and the profile plus translation table loaded before the main screen.
 */
public class StartViewModel extends BaseViewModel {

    // true: that source had a deep link (already handed to DeepLinkManager); false: none
    public MutableLiveData<Boolean> getAppsFlyerDeepLink = new MutableLiveData<>();
    public MutableLiveData<Boolean> getFireBaseDeepLink = new MutableLiveData<>();
    public MutableLiveData<Boolean> getFacebookDeepLink = new MutableLiveData<>();
    public MutableLiveData<Boolean> ykLoginResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> userInfoAndTranslateResult = new MutableLiveData<>();

    // The guest login and the profile request are those of the login and settings screens.
    private final LoginViewModel loginViewModel;
    private final SetViewModel setViewModel;

    public StartViewModel(@NonNull Application application) {
        super(application);
        loginViewModel = new LoginViewModel(application);
        setViewModel = new SetViewModel(application);
    }

    public void appsFlyerDeepLink() {
        AppsFlyerHelper.loadDeepLink(deepLinkListener(getAppsFlyerDeepLink));
    }

    public void firebaseDynamicLinks(Activity activity, Intent intent) {
        // A missing activity or intent reports false at once, so the screen waiting on this source
        // does not stall.
        if (activity == null || intent == null) {
            getFireBaseDeepLink.setValue(false);
            return;
        }
        DeepLinkHelper.loadFirebaseDynamicLinks(activity, intent, deepLinkListener(getFireBaseDeepLink));
    }

    public void facebookDeepLink() {
        // the SDK may answer on a worker thread
        AppLinkData.fetchDeferredAppLinkData(getApplication(), appLinkData -> {
            Uri uri = appLinkData == null ? null : appLinkData.getTargetUri();
            if (uri != null) DeepLinkManager.getInstance().handleDeepLink(uri);
            // Uses postValue because this callback may run off the main thread, where setValue is
            // not allowed.
            getFacebookDeepLink.postValue(uri != null);
        });
    }

    /**
     * Shared by the AppsFlyer and Firebase lookups. It uses setValue, so their callbacks must
     * arrive on the main thread. A success with a null Uri counts as no link, the same as a
     * failure.
     */
    private OnResultListener<Uri> deepLinkListener(MutableLiveData<Boolean> result) {
        return new OnResultListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                if (uri != null) DeepLinkManager.getInstance().handleDeepLink(uri);
                result.setValue(uri != null);
            }

            @Override
            public void onFail(int code, String msg) {
                result.setValue(false);
            }
        };
    }

    public void ykLogin() {
        // markFirstLogin runs before ykLoginResult is set, so an observer of the login result
        // already finds the first-login day stored.
        forward(loginViewModel.ykLogin(), ykLoginResult, this::markFirstLogin);
    }

    /**
     * Profile (me_info) first, then the translation table; true only when both arrived.
     */
    public void loadUserInfoAndTranslate() {
        MutableLiveData<Boolean> userInfo = new MutableLiveData<>();
        // Observes a new LiveData that loadUserInfo fills. A failed profile ends the chain with
        // false, and the translation table is not requested.
        forward(userInfo, null, ok -> {
            if (!ok) {
                userInfoAndTranslateResult.setValue(false);
                return;
            }
            // A successful profile load also counts as a login for recording the first-login day.
            markFirstLogin(true);
            loadTranslate();
        });
        setViewModel.loadUserInfo(userInfo);
    }

    private void loadTranslate() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.translate_list)
                .addAll(params)
                .asResponse(TranslateListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // Each entry with a key is stored, with a null text stored as the empty
                    // string; entries without a key are skipped, and the table is saved once after
                    // the loop. A response without translate_list still reports true.
                    if (bean.translate_list != null) {
                        for (TranslateBean t : bean.translate_list) {
                            if (t.key != null) TH.put(t.key, t.lang == null ? "" : t.lang);
                        }
                        TH.save();
                    }
                    userInfoAndTranslateResult.setValue(true);
                }, (OnError) error -> {
                    error.show();
                    userInfoAndTranslateResult.setValue(false);
                });
    }

    /**
     * The day of the first login on this device (yyyyMMdd), read by the saving-pot popup.
     */
    private void markFirstLogin(boolean ok) {
        // Written only while empty, so later logins keep the first day; Locale.US keeps the digits
        // ASCII whatever the device language.
        if (ok && TextUtils.isEmpty(MMKVUtil.getString(Constants.FIRST_LOGIN_TIME))) {
            MMKVUtil.putString(Constants.FIRST_LOGIN_TIME, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        }
    }

    /**
     * Takes the first value of a one-shot LiveData, runs then and copies it to target (if any).
     */
    private void forward(MutableLiveData<Boolean> source, MutableLiveData<Boolean> target, Then then) {
        source.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Removing itself first limits the observer to the first value. observeForever is
                // not tied to a lifecycle, so the observer stays registered until that value
                // arrives.
                source.removeObserver(this);
                // A null value counts as a failure.
                boolean ok = value != null && value;
                then.run(ok);
                // then runs before target is set, so its side effects happen before target's
                // observers react.
                if (target != null) target.setValue(ok);
            }
        });
    }

    private interface Then {
        void run(boolean ok);
    }
}
