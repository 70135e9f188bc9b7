/*
 * Stores an "adid" value on the main thread at startup if none is stored yet.
 */
package com.garlafen.hegs.startup;

import android.provider.Settings;
import android.text.TextUtils;

import com.aice.appstartfaster.task.AppStartTask;
import com.garlafen.hegs.App;
import com.garlafen.hegs.utils.SPUtils;

import java.util.UUID;

/**
 * Writes the device's advertising id "adid" (sent with the logins) once. There is no advertising-id
 * service here, so the id is the ANDROID_ID, or a random UUID when the system gives none.
 */
public class AdIdStartTask extends AppStartTask {

    @Override
    public void run() {
        // Returns early when an id is stored, so a random UUID stays the same across launches.
        if (!TextUtils.isEmpty(SPUtils.getString("adid", ""))) return;
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Covers a null or empty ANDROID_ID.
        if (TextUtils.isEmpty(id)) id = UUID.randomUUID().toString();
        SPUtils.putString("adid", id);
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
