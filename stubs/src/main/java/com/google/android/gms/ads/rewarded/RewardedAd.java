// Stand-in for Google Mobile Ads RewardedAd: loads at once; show() plays on FullScreenAdScreen and
// pays one reward item when the play ends.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdScreen;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Context and request go unused; the real load sends the request over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        FullScreenAdScreen.load(adUnitId, new RewardedAd(adUnitId), loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenAdScreen.show(activity, callback, () -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(FullScreenAdScreen.REWARD);
        });
    }
}
