// Stand-in for the screen on which Google Mobile Ads shows a full-screen ad (its AdActivity).
// A plain "Ad" view covers the activity for PLAY_MS; a tap on it reports a click. When the time is
// up the reward (if any) is paid, the view is removed and the ad reports dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FullScreenAdScreen {
    // How long a full-screen ad "plays" before it closes itself.
    public static final long PLAY_MS = 1000;
    /** The one reward item a rewarded ad pays when its play ends. */
    public static final com.google.android.gms.ads.rewarded.RewardItem REWARD = new com.google.android.gms.ads.rewarded.RewardItem() {
        public int getAmount() {
            return 1;
        }

        public String getType() {
            return "reward";
        }
    };

    private FullScreenAdScreen() {
    }

    public static void show(Activity activity, FullScreenContentCallback callback, Runnable reward) {
        FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {
        };
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            cb.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown when the activity is gone.", AdRequest.DOMAIN));
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.WHITE);
        ad.setOnClickListener(v -> cb.onAdClicked());
        if (content != null) {
            // Overlays the caller's own content view, whereas the real SDK shows full-screen ads
            // in a separate activity.
            content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        cb.onAdShowedFullScreenContent();
        cb.onAdImpression();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (reward != null) {
                reward.run();
            }
            if (content != null) {
                content.removeView(ad);
            }
            cb.onAdDismissedFullScreenContent();
        }, PLAY_MS);
    }

    // Answers a load on the main thread: an ad for a given unit id, an error for a missing one.
    public static <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id", AdRequest.DOMAIN));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
