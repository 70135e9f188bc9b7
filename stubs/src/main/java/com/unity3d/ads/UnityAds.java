// Stand-in for Unity Ads: initialize succeeds at once for a non-empty game id.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    /**
     * Here the listener is called at once, before this method returns; Unity Ads initializes
     * asynchronously and calls the listener later.
     */
    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        if (gameId == null || gameId.isEmpty()) {
            if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "game id is empty");
            }
            return;
        }
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
