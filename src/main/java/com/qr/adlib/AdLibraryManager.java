/*
 * Keeps one process-wide instance that stores the application Context and starts each ad network
 * SDK with IDs read from string resources. init(Application) must run before any initX method,
 * because each of those reads the context field, which stays null until then. Each initX method
 * starts one SDK on its own, in any order. Where the SDK offers a callback, success or failure is
 * only logged under the initAd tag, so no method returns an outcome to its caller. Facebook and
 * LovinAdManger setup is handed to helper classes with the same stored context.
 */
package com.qr.adlib;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.MobileAds;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.qr.adlib.facebook.AudienceNetworkInitializeHelper;
import com.qr.adlib.lovin.LovinAdManger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Map;

public class AdLibraryManager {
    private static final String TAG = "initAd";
    /**
     * Created lazily by getInstance; the synchronized modifier there stops two threads from each
     * building an instance.
     */
    private static AdLibraryManager sm_Singleton;
    /**
     * Holds the application context rather than an Activity, so the long-lived singleton does not
     * pin a screen in memory; null until init runs.
     */
    private Context context;


    private AdLibraryManager() {
    }

    public static synchronized AdLibraryManager getInstance() {
        if (null == sm_Singleton) {
            sm_Singleton = new AdLibraryManager();
        }
        return sm_Singleton;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
    }

    public void initTest() {
    }

    private void initAd(Application application) {
    }

    public void initGoogle() {
        //google SDK初始化
        MobileAds.initialize(context, initializationStatus -> {
            Log.e(TAG, "谷歌中介初始化完成 ==> : " + initializationStatus.getAdapterStatusMap());
        });
    }

    public void initUnity() {
        // The game ID comes from the unity_game_id string resource; a failure only logs the
        // message, and nothing here retries.
        UnityAds.initialize(context, context.getString(R.string.unity_game_id), new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.e(TAG, "UnityAds初始化完成");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Log.e(TAG, "UnityAds初始化失败 :"+s);
            }
        });
    }
    public void initCsj() {
        // Consent values are fixed here: child-directed 0, GDPR consent 1 and do-not-sell 1, so
        // every call passes the same flags to Pangle.
        PAGConfig pagConfig = new PAGConfig.Builder()
                .appId(context.getString(R.string.pangleglobal_app_id))
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .titleBarTheme(1)
                .debugLog(false) //可以在logcat中查看输出
                .supportMultiProcess(false)
                .setChildDirected(0)
                .setGDPRConsent(1)
                .setDoNotSell(1)
                .build();

        PAGSdk.init(context, pagConfig, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.e(TAG, "穿山甲初始化success");
            }
            @Override
            public void fail(int i, String s) {
                Log.e(TAG, "穿山甲初始化fail code "+i+" message : "+s);
            }
        });
    }

    public void initMBridge() {
        // 初始化麦狄
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // The SDK builds its configuration map from the Mintegral app ID and key resources, and
        // that map is then handed to init.
        Map<String, String> preferenceMap = sdk.getMBConfigurationMap(context.getString(R.string.mintegral_app_id), context.getString(R.string.mintegral_app_key));
        sdk.init(preferenceMap, context, new SDKInitStatusListener() {
            @Override
            public void onInitSuccess() {
                Log.e(TAG, "MBridgeSDK 初始化成功");
            }

            @Override
            public void onInitFail(String errorMsg) {
                Log.e(TAG, "MBridgeSDK 初始化失败 ："+errorMsg);
            }
        });
    }

    public void initFaceBook() {
        AudienceNetworkInitializeHelper.initialize(context);
    }


    public void initVungle() {
        Vungle.init(context.getString(R.string.vungle_app_id), context, new InitCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "Vungle 初始化成功");
            }
            @Override
            public void onError(VungleException e) {
                Log.e(TAG, "Vungle 初始化失败");
            }
            @Override
            public void onAutoCacheAdAvailable(String s) { }
        });
    }

    public void initLovin() {
        LovinAdManger.init(context);
    }

    public Context getContext() {
        // Returns null if init has not been called yet.
        return context;
    }
}
