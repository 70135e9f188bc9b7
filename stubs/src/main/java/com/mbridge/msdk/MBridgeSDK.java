// Stand-in for the Mintegral (MBridge) SDK: init succeeds when the app id and key are both set.
package com.mbridge.msdk;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private static final String APP_ID = "appId";
    private static final String APP_KEY = "appKey";

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(APP_ID, appId);
        map.put(APP_KEY, appKey);
        return map;
    }

    /**
     * The Mintegral SDK initialises asynchronously; this stub only checks that both values are
     * non-empty and answers at once on the caller's thread.
     */
    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        if (TextUtils.isEmpty(config.get(APP_ID)) || TextUtils.isEmpty(config.get(APP_KEY))) {
            listener.onInitFail("app id or app key is empty");
        } else {
            listener.onInitSuccess();
        }
    }
}
