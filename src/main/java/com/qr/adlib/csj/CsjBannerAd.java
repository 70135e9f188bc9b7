/*
 * Loads a PAG banner sized to a container view and adds it there, reporting show, click and close
 * events to the QxADListener. loadAd defers its work with root.post so that root has been laid out
 * and getWidth returns its measured width. The width is converted from px to dp, and the height
 * comes from AdSizeUtil.getZoomHeight with a 320 by 50 base for BANNER and 300 by 250 otherwise.
 * Load errors go to doError. The loaded ad is kept in mBannerAd so that destroy() can release it.
 */
package com.qr.adlib.csj;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.qr.adlib.base.AdImplBase;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.utils.AdSizeUtil;
import com.qr.adlib.utils.DensityUtil;

public class CsjBannerAd extends AdImplBase {
    private final static String TAG = "CsjBannerAd";
    private PAGBannerRequest bannerRequest;
    private PAGBannerAd mBannerAd;
    private BannerType bannerType;

    public CsjBannerAd(Activity context, String adId, BannerType bannerType, QxADListener listener) {
        super(context, adId, listener);
        this.bannerType = bannerType;
    }

    @Override
    public void destroy() {
        // The base class is destroyed first, then the SDK banner if one was loaded. It stays null
        // when loading failed or never finished.
        super.destroy();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    public void loadAd(final ViewGroup root) {
        root.post(new Runnable() {
            @Override
            public void run() {
                // root.getWidth() is in pixels while the request size is in dp; the cast drops any
                // fraction.
                int width = (int) DensityUtil.px2dp(root.getWidth());
                int height;
                if (bannerType == BannerType.BANNER) {
                    height = AdSizeUtil.getZoomHeight(width, 320, 50);
                } else {
                    height = AdSizeUtil.getZoomHeight(width, 300, 250);
                }
                PAGBannerSize pagBannerSize = new PAGBannerSize(width, height);
                bannerRequest = new PAGBannerRequest(pagBannerSize);
                PAGBannerAd.loadAd(adId, bannerRequest, new PAGBannerAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        // The code and message are joined with no separator, e.g. code 3 with "no
                        // fill" becomes "code:3no fill".
                        Log.e(TAG, "code:" + i + s);
                        doError("code:" + i + s);
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd pagBannerAd) {
                        // Kept before the checks below, so destroy() can still release an ad that
                        // is never shown because the activity was finishing.
                        mBannerAd = pagBannerAd;
                        if (context == null || pagBannerAd == null) {
                            doError("context == null || bannerAd == null");
                            return;
                        }
                        // A finishing or destroyed activity ends the load silently, without
                        // doError, so the listener hears nothing.
                        if (context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                        if (root == null) {
                            doError("root is null");
                            return;
                        }
                        // The interaction listener is attached before the banner view is added to
                        // root.
                        pagBannerAd.setAdInteractionListener(new PAGBannerAdInteractionListener() {
                            @Override
                            public void onAdShowed() {
                                if (listener != null) {
                                    listener.onShowed();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onClick(adId);
                                }
                            }

                            @Override
                            public void onAdDismissed() {
                                if (listener != null) {
                                    listener.onClosed();
                                }
                            }
                        });
                        // Each successful load adds another banner view to root; existing children
                        // are not removed.
                        root.addView(pagBannerAd.getBannerView());
                    }
                });
            }
        });
    }
}
