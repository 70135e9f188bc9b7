/*
 * Launch screen that decides how the user enters the app. A user who is already logged in goes
 * straight to loading profile and translations. Otherwise the screen waits for deep-link results
 * in turn from AppsFlyer, Firebase Dynamic Links and Facebook. The first positive result, the end
 * of that chain, or a 15 second timeout runs checkLogin once. checkLogin logs in through ykLogin
 * when needed and then loads user info and translations. Success posts a message that opens
 * MainActivity with this intent's extras and data. On launch the screen also records a second-day
 * open event and stores emulator and multi-instance flags.
 */
package com.garlafen.hegs.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lahm.library.EasyProtectorLib;
import com.lahm.library.VirtualApkCheckUtil;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.analytic.AppsFlyerHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityStartBinding;
import com.garlafen.hegs.dialog.AppHintPopup;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.helper.GoogleReferrerHelper;
import com.garlafen.hegs.service.FirebaseMessageHelper;
import com.garlafen.hegs.utils.AppUtils;
import com.garlafen.hegs.utils.LanguageUtil;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.StartViewModel;

import java.util.Calendar;
import java.util.Date;

public class StartActivity extends SimplyBaseActivity<StartViewModel, ActivityStartBinding> {


    @Override
    public int setContent() {
        return R.layout.activity_start;
    }

    /**
     * Only MSG_ENTER_MAIN is acted on. The same handler also carries the 15 second timeout, so
     * clearing all of its messages cancels both.
     */
    private final Handler handler = new Handler(message -> {
        if (message.what == MSG_ENTER_MAIN) {
            goMain();
        }
        return false;
    });

    private static final int MSG_ENTER_MAIN = 10086;

    private boolean loginChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //多语言
        String language = TH.getString("app_language");
        // The locale is changed before super.onCreate, so the base class setup already runs with
        // the chosen language. An empty value keeps the system language.
        if (!TextUtils.isEmpty(language)) {
            LanguageUtil.changeLanguage(this, language);
        }

        super.onCreate(savedInstanceState);
        SPUtils.putBoolean("is_show_interaction", true);
        onLogEventSecondStay();

        GoogleReferrerHelper.getIns().start(this);//谷歌广告
        FirebaseMessageHelper.getInstance().handleMessage(getIntent().getExtras());
        checkSimulator();

        onObserveViewModel();
        if (UserInfoHelper.getInstance().isLogin()) {
            checkLogin();
        } else {
            viewModel.appsFlyerDeepLink();
            // Each deep-link source reports true when it found a link. A false result moves on to
            // the next source, and the Facebook result starts login whatever its value.
            viewModel.getAppsFlyerDeepLink.observe(this, aBoolean -> {
                if (aBoolean) {
                    checkLogin();
                } else {
                    viewModel.firebaseDynamicLinks(this, getIntent());
                }
            });
            viewModel.getFireBaseDeepLink.observe(this, aBoolean -> {
                if (aBoolean) {
                    checkLogin();
                } else {
                    viewModel.facebookDeepLink();
                }
            });
            viewModel.getFacebookDeepLink.observe(this, aBoolean -> checkLogin());

            // checkLogin removes this post, so it fires only when no source has answered within
            // the 15 seconds.
            handler.postDelayed(this::checkLogin, 15 * 1000L);//15秒后强制进入主页
        }

    }


    /**
     * Logs app_open_1 once, for an open inside a window that starts at the midnight after install
     * and ends Constants.timeHour24 later. For example, with an install at 15:30 on the 3rd, the
     * window starts at 00:00 on the 4th, so an open at 09:00 on the 4th logs the event. A zero
     * install time or the stored flag skips the check.
     */
    public void onLogEventSecondStay() {
        if (SPUtils.getBoolean("sp_event_second_stay", false)) return;
        long installLongTime = AppUtils.getInstallTime(getApplication());
        if (installLongTime == 0) return;

        Calendar calendar = Calendar.getInstance();
        Date date = new Date(installLongTime);
        calendar.setTime(date);

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        calendar.add(Calendar.DAY_OF_MONTH, 1);

        long monning = calendar.getTimeInMillis();

        long now = System.currentTimeMillis();

        if (now > monning && now < monning + Constants.timeHour24) {
            AppsFlyerHelper.logEvent("app_open_1");
            SPUtils.putBoolean("sp_event_second_stay", true);
        }
    }

    /**
     * A failed guest login offers a retry of ykLogin; success moves on to user info and
     * translations. A failed load offers a retry of that load, and success enters MainActivity 100
     * ms later through the handler.
     */
    private void onObserveViewModel() {
        viewModel.ykLoginResult.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.loadUserInfoAndTranslate();
            } else {
                PopupManager.builder(new AppHintPopup(this, getString(R.string.start_hint), getString(R.string.start_create_yk_failed),
                        getString(R.string.start_retry),
                        new ConfirmCallback() {
                            @Override
                            public void positive(Dialog dialog) {
                                ConfirmCallback.super.positive(dialog);
                                ykLogin();
                            }
                        }), false).show();
            }
        });

        viewModel.userInfoAndTranslateResult.observe(this, aBoolean -> {
            if (aBoolean) {
                handler.sendEmptyMessageDelayed(MSG_ENTER_MAIN, 100);
            } else {
                PopupManager.builder(new AppHintPopup(this, getString(R.string.start_hint), getString(R.string.start_create_yk_failed),
                        getString(R.string.start_retry),
                        new ConfirmCallback() {
                            @Override
                            public void positive(Dialog dialog) {
                                ConfirmCallback.super.positive(dialog);
                                viewModel.loadUserInfoAndTranslate();
                            }
                        }), false).show();
            }
        });
    }

    /**
     * Runs once. The first call clears the timeout; a later deep-link result or timeout is
     * ignored, so login cannot start a second time.
     */
    private void checkLogin() {
        if (loginChecked) return;
        loginChecked = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // A user who is not logged in goes through ykLogin, whose success then leads to the same
        // load as a logged-in user.
        if (!UserInfoHelper.getInstance().isLogin()) {
            ykLogin();
        } else {
            viewModel.loadUserInfoAndTranslate();
        }
    }

    private void ykLogin() {
        viewModel.ykLogin();
    }

    /**
     * 模拟器与多开检测
     */
    private void checkSimulator() {
        // Stores 1 or 0 under is_simulator and is_double for other code to read; the emulator
        // callback only logs the details found.
        SPUtils.putInt("is_simulator", EasyProtectorLib.checkIsRunningInEmulator(this, emulatorInfo ->
                Log.d("emulatorInfo", emulatorInfo)) ? 1 : 0);

        boolean checkDouble = VirtualApkCheckUtil.getSingleInstance().checkByCreateLocalServerSocket(getPackageName(), null);
        SPUtils.putInt("is_double", checkDouble ? 1 : 0);
        LogUtils.d("是否多开" + checkDouble);
        LogUtils.d("包名" + getPackageName());
    }


    /**
     * Returns early if the activity is finishing or destroyed, because the delayed message can
     * arrive late. Extras and data are forwarded so MainActivity gets the launch payload.
     * CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and drops what is above it, and
     * finish removes this screen.
     */
    public void goMain() {
        if (isDestroyed() || isFinishing()) return;
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        //清除返回栈
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Ends the referrer client started in onCreate and drops pending messages, so neither the
     * timeout nor the enter message runs after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GoogleReferrerHelper.getIns().end();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
