/*
 * Application entry point that sets up process-wide state before any activity runs. onCreate
 * stores the singleton, a main-thread Handler and the main thread id, applies the language, turns
 * off Logger output, registers two activity lifecycle observers and installs an RxJava error
 * handler. It then initializes the ad library and runs a fixed list of startup tasks through
 * AppStartTaskDispatcher, ending with start() and await() under a 10000 ms overall wait timeout.
 * The nested AppLifecycleCallback counts live activities. When the last one is destroyed outside a
 * configuration change, it calls onRelease, which clears every pending message on the shared
 * Handler.
 */
package com.garlafen.hegs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.aice.appstartfaster.dispatcher.AppStartTaskDispatcher;
import com.just.agentweb.AgentWebCompat;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.qr.adlib.AdLibraryManager;
import com.garlafen.hegs.base.ActivityManager;
import com.garlafen.hegs.startup.AdIdStartTask;
import com.garlafen.hegs.startup.AdPoolStartTask;
import com.garlafen.hegs.startup.AppsFlyerStartTask;
import com.garlafen.hegs.startup.FireBaseEventStartTask;
import com.garlafen.hegs.startup.RxHttpStartTask;
import com.garlafen.hegs.startup.SimpleStartTask;
import com.garlafen.hegs.startup.THStartTask;
import com.garlafen.hegs.startup.ad.CsjStartTask;
import com.garlafen.hegs.startup.ad.FaceBookStartTask;
import com.garlafen.hegs.startup.ad.GoogleStartTask;
import com.garlafen.hegs.startup.ad.LovinStartTask;
import com.garlafen.hegs.startup.ad.MBridgeStartTask;
import com.garlafen.hegs.startup.ad.TestStartTask;
import com.garlafen.hegs.startup.ad.UnityStartTask;
import com.garlafen.hegs.startup.ad.VungleStartTask;
import com.garlafen.hegs.utils.LanguageUtil;
import com.garlafen.hegs.utils.callback.ActivityManageExtra;
import com.garlafen.hegs.utils.callback.SimpleActivityLifecycleCallbacks;

import io.reactivex.plugins.RxJavaPlugins;

public class App extends Application {
    /**
     * Null until onCreate assigns it, so getInstance returns null to any code that runs earlier.
     */
    private static App mApplication;
    private AppLifecycleCallback appLifecycleCallback = new AppLifecycleCallback();
    // 在主线程创建handler
    protected static Handler handler;
    // 获得当前主线程 id
    protected static int mainThreadId;
    public static synchronized App getInstance() {
        return mApplication;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This has to stay ahead of AdLibraryManager init below, which is passed
        // App.getInstance(); moved later, that call would receive null.
        mApplication = this;
        // onCreate runs on the main thread, so the no-argument Handler binds to the main looper,
        // and work posted through getHandler runs there.
        handler = new Handler();
        // myTid returns the calling thread's id, so this records the main thread's id for
        // getMainThreadId.
        mainThreadId = android.os.Process.myTid();
        // 设置语言
        LanguageUtil.handleZh(this);
        //log
        Logger.addLogAdapter(new AndroidLogAdapter(){
            // Because isLoggable always returns false, every Logger call through this adapter is
            // dropped, in debug and release builds alike.
            @Override
            public boolean isLoggable(int priority, String tag) {
                // false 关掉日志
                return false;
            }
        });
        // 注册activity 生命周期监听
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        // Registered on the Application, so it sees create and destroy events for every activity
        // in the process; the count in AppLifecycleCallback depends on seeing all of them.
        registerActivityLifecycleCallbacks(appLifecycleCallback);
        // 配置 RxJava 错误监听
        RxJavaPlugins.setErrorHandler(e -> e.printStackTrace());
        // 初始化Activity生命周期管理(获取Activity信息)
        ActivityManageExtra.init(this);
        // 广告
        AdLibraryManager.getInstance().init(App.getInstance());
        // 依次启动各个startup
        AppStartTaskDispatcher.create()
                .setShowLog(BuildConfig.DEBUG) //不需要控制台日志设置false
                .setAllTaskWaitTimeOut(10000) // 超时时间
                .addAppStartTask(new SimpleStartTask())
                .addAppStartTask(new THStartTask())
                .addAppStartTask(new RxHttpStartTask())
                .addAppStartTask(new AdPoolStartTask())
                .addAppStartTask(new AppsFlyerStartTask())
                .addAppStartTask(new AdIdStartTask())
                .addAppStartTask(new CsjStartTask())
                .addAppStartTask(new FaceBookStartTask())
                .addAppStartTask(new GoogleStartTask())
                .addAppStartTask(new LovinStartTask())
                .addAppStartTask(new MBridgeStartTask())
                .addAppStartTask(new UnityStartTask())
                .addAppStartTask(new VungleStartTask())
                .addAppStartTask(new TestStartTask())
                .addAppStartTask(new FireBaseEventStartTask())
                .start()
                .await();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this suffix is set before any of the startup
        // work there.
        AgentWebCompat.setDataDirectorySuffix(this);
    }

    public void onRelease() {
        // A null token makes removeCallbacksAndMessages drop every pending Runnable and message on
        // the shared Handler, not only those tagged with a token.
        handler.removeCallbacksAndMessages(null);
    }

    static class AppLifecycleCallback extends SimpleActivityLifecycleCallbacks {
        private int activitySize;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            activitySize++;
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            activitySize--;
            // Example: with two activities the count goes 2, 1, 0, and only the destroy that
            // reaches 0 releases. During a rotation isChangingConfigurations is true, so the brief
            // 0 before recreation does not release.
            if (activitySize == 0 && !activity.isChangingConfigurations()) {
                App.getInstance().onRelease();
            }
        }
    }
}
