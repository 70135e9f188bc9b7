/*
 * Debug screen where each public method runs one check. These include loading test banner, native,
 * video and interstitial ads through AdLoadUtil, and opening the AdMob mediation test suite or the
 * AppLovin mediation debugger. Others log the Firebase messaging token, post a typed step count on
 * "test_update_step", or open DiggingTreasureActivity. onCreate sets the layout directly, reveals
 * it, and logs every system feature the device reports.
 */
package com.garlafen.hegs.activity.test;

import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivityTestBinding;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.viewmodel.NoViewModel;

public class TestActivity extends BaseActivity<NoViewModel, ActivityTestBinding> {
    /**
     * Unlike the login screens, this has no fast-click guard, so repeated taps can start several
     * copies.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }
    /**
     * Used only by updateStep's error log.
     */
    private final String TAG = "TestActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0f).init();
        //显示布局
        showContentView();


        // Logs one line per reported feature; an empty array logs nothing.
        FeatureInfo[] features = getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo feature : features) {
            LogUtils.d(feature.toString());
        }

    }


    /*------------------测试广告-----------------*/

    public void testBannerAd(View view) {
        // Banner and native ads render into flAdContainer, while the video and interstitial tests
        // take no container. Overrides that only call the default methods add nothing.
        AdLoadUtil.loadTestBanner(TestActivity.this, bindingView.flAdContainer, new QxADListener() {
            @Override
            public void onStart() {
                QxADListener.super.onStart();
            }


        });
    }

    public void testNativeAd(View view) {
        // The native test also logs clicks and the moment the ad is shown.
        AdLoadUtil.loadTestNative(TestActivity.this, bindingView.flAdContainer, new QxADListener() {
            @Override
            public void onStart() {
                QxADListener.super.onStart();
            }

            @Override
            public void onClick(String event) {
                QxADListener.super.onClick(event);
                LogUtils.d("onClick");
            }

            @Override
            public void onShowed() {
                QxADListener.super.onShowed();
                LogUtils.d("onShowed");
            }
        });
    }

    public void testAdmob(View view) {
        // Opens the AdMob mediation test suite UI over this screen.
        MediationTestSuite.launch(TestActivity.this);
    }

    public void testAppLovin(View view) {
        // Opens the AppLovin SDK's mediation debugger.
        AppLovinSdk.getInstance(TestActivity.this).showMediationDebugger();
    }

    public void testVideoAd(View view) {
        AdLoadUtil.loadTestVideo(TestActivity.this, new QxADListener() {
            @Override
            public void onStart() {
                QxADListener.super.onStart();
            }

        });
    }

    public void testInterstitialAd(View view) {
        AdLoadUtil.loadTestInterstitial(TestActivity.this, new QxADListener() {
            @Override
            public void onStart() {
                QxADListener.super.onStart();
            }
        });
    }


    /*---------------------firebase Token-----------------*/
    public void getFireBaseToken(View view) {
        // The token is fetched asynchronously. A failed task logs its exception and stops; a
        // successful one logs the token under "token-->".
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.e("token-->", "getInstanceId failed" + task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();

                        Log.d("token-->", token);
                    }
                });

    }

    /*------------------测试步数上传-----------------*/

    public void updateStep(View view) {
        // Integer.parseInt rejects "" and "12a", and also "99999999999" because it exceeds the int
        // range. Each of these is logged under TAG and nothing is posted. "1500" posts 1500 on
        // "test_update_step", a different key from the "update_step" event posted after login.
        String stepStr = bindingView.edStep.getText().toString();
        try {
            LiveEventBus.get("test_update_step").post(Integer.parseInt(stepStr));
        } catch (NumberFormatException e) {
            Log.e(TAG, "invalid step: " + stepStr);
        }
    }

    /**-------------------测试挖宝-----------------*/
    public void goDiggingTreasure(View view) {
        // Opens the treasure-digging screen directly, without passing through any other flow
        // first.
        DiggingTreasureActivity.go(this);
    }
}
