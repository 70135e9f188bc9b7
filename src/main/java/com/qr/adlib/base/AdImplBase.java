/*
 * Base for one ad object, holding its activity, unit id and listener until destroy clears them.
 */
package com.qr.adlib.base;

import android.app.Activity;

/**
 * Common state of one ad: the host activity, the unit id and the listener (which may be null).
 */
public abstract class AdImplBase {
    protected Activity context;
    protected String adId;
    protected QxADListener listener;

    public AdImplBase(Activity context, String adId, QxADListener listener) {
        this.context = context;
        this.adId = adId;
        this.listener = listener;
    }

    /**
     * Does nothing when no listener was given or after destroy, so subclasses can report errors
     * without a null check.
     */
    protected void doError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }

    // Drops the references so a finished activity is not kept alive by the ad.
    public void destroy() {
        listener = null;
        context = null;
    }
}
