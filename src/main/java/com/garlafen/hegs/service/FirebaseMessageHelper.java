/*
 * Holds one pending push action. handleMessage stores it, and jumpByDeeplink later dispatches it
 * through the Router and clears it.
 */
package com.garlafen.hegs.service;

import android.content.Context;
import android.os.Bundle;

import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.utils.LogUtils;

/**
 * Push notification target. A tapped notification opens StartActivity with the message data as
 * extras (action_type, action_val, notification_id); they are kept until MainActivity resumes and
 * then opened through the Router once.
 */
public class FirebaseMessageHelper {
    /**
     * Created eagerly; the two fields are state shared by both methods.
     */
    private static final FirebaseMessageHelper INSTANCE = new FirebaseMessageHelper();
    private String actionType;
    private String actionVal;

    public static FirebaseMessageHelper getInstance() {
        return INSTANCE;
    }

    public void handleMessage(Bundle extras) {
        // Extras without action_type change nothing, so any pending action stays.
        if (extras == null || extras.getString("action_type") == null) {
            return;
        }
        // A newer message overwrites the pending one; only the latest is kept.
        actionType = extras.getString("action_type");
        actionVal = extras.getString("action_val");
        LogUtils.d("push notification_id " + extras.getString("notification_id") + " -> " + actionType + " " + actionVal);
    }

    public void jumpByDeeplink(Context context) {
        if (actionType == null) {
            return;
        }
        String type = actionType;
        String val = actionVal;
        // Cleared before dispatching, so each stored action is dispatched at most once.
        actionType = null;
        actionVal = null;
        Router.getInstance().dispatch(type, val);
    }
}
