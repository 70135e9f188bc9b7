// Stand-in for Pangle PAGBannerAd: after PAGSdk.init a load for a non-empty slot id succeeds at
// once with a plain "Ad" view, which reports shown when attached and a click when tapped.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final TextView view;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(PAGBannerSize size) {
        view = new TextView(PAGSdk.getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (size.width * density), (int) (size.height * density), Gravity.CENTER));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener loadListener) {
        // Unlike Pangle, which fetches banners from its servers, this stub fetches nothing: the
        // result comes on the next main-looper turn, and once the SDK is initialised any non-empty
        // slot id loads a local text view.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                loadListener.onError(-1, "sdk not initialized");
            } else if (slotId == null || slotId.isEmpty()) {
                loadListener.onError(40006, "slot id is empty");
            } else {
                loadListener.onAdLoaded(new PAGBannerAd(request.size));
            }
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return view;
    }

    public void destroy() {
        listener = null;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
