/*
 * Resolves the link that opened an activity, preferring Firebase Dynamic Links data and falling
 * back to the intent's raw data URI, and reports it through the listener. Returns quietly when the
 * activity or intent is null.
 */
package com.garlafen.hegs.helper.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.qr.adlib.OnResultListener;

public class DeepLinkHelper {


    /**
     * 加载Firebase DeepLink
     */
    public static void loadFirebaseDynamicLinks(Activity activity, Intent intent, OnResultListener<Uri> listener) {

        if (activity == null || intent == null) {
            return ;
        }

        // The success and failure callbacks are tied to the activity, so Tasks removes them when
        // that activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity, pendingDynamicLinkData -> {
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }
                    // A plain deep link with no dynamic-link payload is still delivered; when
                    // neither source has a link, onSuccess receives null.
                    if (deepLink == null && !TextUtils.isEmpty(intent.getDataString())) {
                        deepLink = Uri.parse(intent.getDataString());
                    }
                    if (listener != null) {
                        listener.onSuccess(deepLink);
                    }
                }).addOnFailureListener(activity, e -> {
                    if (listener != null) {
                        // Every failure uses code -1 with the exception's message.
                        listener.onFail(-1, e.getLocalizedMessage());
                    }
                });
    }
}
