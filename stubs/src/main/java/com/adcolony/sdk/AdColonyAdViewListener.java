// Stand-in for AdColonyAdViewListener (banner events; all but onRequestFilled are optional).
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView view);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onShow(AdColonyAdView view) {
    }

    public void onOpened(AdColonyAdView view) {
    }

    public void onClosed(AdColonyAdView view) {
    }

    public void onClicked(AdColonyAdView view) {
    }
}
