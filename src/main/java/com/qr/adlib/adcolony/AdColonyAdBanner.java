/*
 * Requests one AdColony banner for the zone in adId, attaches it to a container supplied by the
 * caller and forwards its lifecycle to the QxADListener from AdImplBase. load only starts the
 * asynchronous request; the view is added, centred when the container is a FrameLayout, and kept
 * in adView only after the request is filled. Fill, show, close and click reach the listener as
 * onStart, onShowed, onPlayComplete and onClick, and a request that is not filled goes to doError.
 */
package com.qr.adlib.adcolony;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.qr.adlib.base.AdImplBase;
import com.qr.adlib.base.QxADListener;

public class AdColonyAdBanner extends AdImplBase {
    private static final String TAG = "AdColonyAdBanner";

    private AdColonyAdView adView;
    public AdColonyAdBanner(Activity activity, String adId, QxADListener listener) {
        super(activity, adId, listener);
    }
    @Override
    public void destroy() {
        // adView stays null until a request is filled, so destroy before then only runs the base
        // cleanup.
        if(adView != null) {
            adView.destroy();
        }
        super.destroy();
    }

    public void load(final ViewGroup root) {
        AdColonyAdOptions adOptions = new AdColonyAdOptions();
        AdColony.requestAdView(adId, new AdColonyAdViewListener(){
            @Override
            public void onRequestFilled(AdColonyAdView view) {
                root.addView(view);
                if(root instanceof FrameLayout) {
                    // addView has just given the view FrameLayout params, so the cast matches and
                    // only the gravity needs setting.
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams)view.getLayoutParams();
                    p.gravity = Gravity.CENTER;
                    view.setLayoutParams(p);
                }
                adView = view;

                if(listener!=null) {
                    listener.onStart();
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) { super.onRequestNotFilled(zone);
                // The zone ID and reward name are joined to the text with no separator.
                doError("onRequestNotFilled"+zone.getZoneID()+zone.getRewardName());
            }

            @Override
            public void onShow(AdColonyAdView view) {
                super.onShow(view);
                if(listener!=null) {
                    listener.onShowed();
                }
            }

            @Override
            public void onOpened(AdColonyAdView ad) {
                super.onOpened(ad);
            }
            @Override
            public void onClosed(AdColonyAdView ad) {
                super.onClosed(ad);
                if(listener!=null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onClicked(AdColonyAdView view) {
                super.onClicked(view);
                if(listener!=null) {
                    listener.onClick(adId);
                }
            }
        }, AdColonyAdSize.BANNER, adOptions );
    }
}
