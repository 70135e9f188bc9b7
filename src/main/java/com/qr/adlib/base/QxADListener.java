/*
 * Callbacks an ad object raises through its lifecycle, from fill and show through click,
 * completion and close to error.
 */
package com.qr.adlib.base;

/**
 * Ad events. Every method has an empty default, so callers override only what they need.
 */
public interface QxADListener {
    // The ad was filled and is about to show.
    default void onStart() {
    }

    default void onShowed() {
    }

    /**
     * The clicked ad's unit id is passed in, so one listener can serve several units.
     */
    default void onClick(String adId) {
    }

    default void onClosed() {
    }

    // A rewarded ad paid out, or a banner/interstitial ran to its end.
    default void onPlayComplete() {
    }

    // A rewarded ad closed after paying out.
    default void onVideoCompleteClose() {
    }

    default void onError(String msg) {
    }
}
