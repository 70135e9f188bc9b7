/*
 * Starts AppsFlyer and pairs its start-up deep-link result with the listener given to
 * loadDeepLink. The SDK callback and loadDeepLink each store their half under the class lock and
 * then call deliverDeepLink, so whichever arrives second triggers delivery. The listener is
 * cleared when it is used, so it is called at most once. The result is kept, so a later
 * loadDeepLink call receives it again.
 */
package com.garlafen.hegs.analytic;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkResult;
import com.garlafen.hegs.App;
import com.garlafen.hegs.R;
import com.qr.adlib.OnResultListener;

/**
 * AppsFlyer: start-up, events, and the deep link the SDK reports at start.
 */
public class AppsFlyerHelper {
    private static DeepLinkResult deepLinkResult;
    private static OnResultListener<Uri> deepLinkListener;

    // Called once by AppsFlyerStartTask. The deep-link subscription must come before start().
    public static void init(Context context) {
        AppsFlyerLib lib = AppsFlyerLib.getInstance();
        lib.init(context.getString(R.string.appsflyer_dev_key), null, context);
        lib.subscribeForDeepLink(result -> {
            synchronized (AppsFlyerHelper.class) {
                deepLinkResult = result;
            }
            deliverDeepLink();
        });
        lib.start(context);
    }

    public static void logEvent(String event) {
        App app = App.getInstance();
        if (app != null) {
            AppsFlyerLib.getInstance().logEvent(app, event, null);
        }
    }

    /**
     * Hands the start-up deep link to the listener on the main thread: onSuccess(uri), or
     * onSuccess(null) when there is none, or onFail on an SDK error. Waits for the SDK if it has
     * not answered yet.
     */
    public static void loadDeepLink(OnResultListener<Uri> listener) {
        synchronized (AppsFlyerHelper.class) {
            deepLinkListener = listener;
        }
        deliverDeepLink();
    }

    private static void deliverDeepLink() {
        DeepLinkResult result;
        OnResultListener<Uri> listener;
        synchronized (AppsFlyerHelper.class) {
            // Nothing happens until both halves are present.
            if (deepLinkResult == null || deepLinkListener == null) {
                return;
            }
            result = deepLinkResult;
            listener = deepLinkListener;
            // The listener is taken out under the lock, so two racing calls cannot both deliver to
            // it.
            deepLinkListener = null;
        }
        // Delivery is posted to the main looper, so the listener always runs on the main thread
        // whichever thread calls in.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.getStatus() == DeepLinkResult.Status.ERROR) {
                listener.onFail(-1, "AppsFlyer deep link error");
                return;
            }
            // A missing or empty deep link value is reported as onSuccess(null), not as a failure.
            String value = result.getDeepLink() == null ? null : result.getDeepLink().getDeepLinkValue();
            listener.onSuccess(TextUtils.isEmpty(value) ? null : Uri.parse(value));
        });
    }
}
