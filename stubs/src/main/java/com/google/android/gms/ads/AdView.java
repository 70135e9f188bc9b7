// Stand-in for Google Mobile Ads AdView: a load succeeds at once and shows a plain "Ad" text;
// tapping it reports a click. A missing ad unit id fails the load, as the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            AdListener l = adListener;
            if (TextUtils.isEmpty(adUnitId) || adSize == null) {
                if (l != null) {
                    l.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                            "Invalid request: ad unit id or ad size missing", AdRequest.DOMAIN));
                }
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            addView(text, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density), Gravity.CENTER));
            text.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            if (l != null) {
                l.onAdLoaded();
                // The impression is reported right after the load here, whether or not the view is
                // on screen; the real SDK waits until the ad is displayed.
                l.onAdImpression();
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
