// Stand-in for the Vungle SDK: init succeeds at once for a non-empty app id.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public class Vungle {
    /**
     * Here the callback is called at once; the Vungle SDK initializes asynchronously and can also
     * call onAutoCacheAdAvailable.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onError(new VungleException(VungleException.MISSING_APP_ID));
            return;
        }
        callback.onSuccess();
    }
}
