/*
 * Adapts a View click into a call on the shared Listener, tagging it with the source id fixed at
 * construction so one listener can tell many views apart.
 */
package com.garlafen.hegs.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    // 点击回调接口
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the stored id through unchanged, so the listener's switch on sourceId decides
        // what the click does.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
