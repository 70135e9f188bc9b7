/*
 * Loads a Google AdMob banner into a container view and maps its callbacks onto the QxADListener.
 * loadAd waits for root.post so root has a measured width, checks the activity, then creates an
 * AdView sized in dp from that width. For BANNER the height comes from AdSizeUtil.getZoomHeight
 * with a 320 by 50 base, otherwise 300 by 250. The view is added to root before the request is
 * sent, and failures go to doError. destroy() releases the AdView kept in mAdView.
 */
package com.qr.adlib.google;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.qr.adlib.base.AdImplBase;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.utils.AdSizeUtil;
import com.qr.adlib.utils.DensityUtil;

public class GoogleBannerAd extends AdImplBase {
    private AdView mAdView;
    private BannerType bannerType;

    public GoogleBannerAd(final Activity context, final String adId, BannerType bannerType, final QxADListener listener) {
        super(context, adId, listener);
        this.bannerType = bannerType;
    }

    @Override
    public void destroy() {
        // The base class is destroyed first; mAdView is only set once the posted runnable has run.
        super.destroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    public void loadAd(final ViewGroup root) {

        root.post(new Runnable() {
            @Override
            public void run() {
                // These checks run inside the posted runnable, so they see the activity's state at
                // layout time, not when loadAd was called.
                if (context == null) {
                    doError("context == null");
                    return;
                }
                // A finishing or destroyed activity returns without doError, so no error reaches
                // the listener.
                if (context.isFinishing() || context.isDestroyed()) {
                    return;
                }
                if (root == null) {
                    doError("root is null");
                    return;
                }
                // Each call makes a new AdView and overwrites mAdView, so destroy() reaches only
                // the one from the latest call.
                mAdView = new AdView(context);
                int width = (int) DensityUtil.px2dp(root.getWidth());
                int height;
                if (bannerType == BannerType.BANNER) {
                    height = AdSizeUtil.getZoomHeight(width, 320, 50);
                } else {
                    height = AdSizeUtil.getZoomHeight(width, 300, 250);
                }
                // AdSize takes dp, which is why the pixel width was converted with px2dp first.
                AdSize adSize = new AdSize(width, height);
                mAdView.setAdSize(adSize);
                mAdView.setAdUnitId(adId);
                // The view is added to root before loading, so it occupies its place in the layout
                // even while the request is pending or after it fails.
                root.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (listener != null) {
                            listener.onShowed();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onClick(adId);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (listener != null) {
                            listener.onClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // The message is appended directly after " msg" with no space, e.g. code 3
                        // with "No fill." becomes "code:3 msgNo fill.".
                        doError("code:" + adError.getCode() + " msg" + adError.getMessage());
                    }
                });
                mAdView.loadAd(adRequest);
            }
        });
    }

}
