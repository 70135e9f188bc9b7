/*
 * Every public loader follows the same path. A null listener is swapped for a no-op one, then
 * unitId resolves the placement key through AdPoolUtil's config, or reports onError and stops. The
 * ad is then built for that unit. Full-screen ads are shown as soon as they load, and showCallback
 * turns the SDK's show events into listener calls. Banners replace whatever their container held
 * and are destroyed with their activity. The test loaders skip the config and use fixed unit ids
 * from string resources.
 */
package com.garlafen.hegs.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.adcolony.sdk.AdColony;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.AdvertiseConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.qr.adlib.adcolony.AdColonyAdBanner;
import com.qr.adlib.base.AdImplBase;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.csj.CsjBannerAd;
import com.qr.adlib.google.GoogleBannerAd;

/**
 * Loads and shows ads by placement key (AdConstant values). AdPoolUtil's config says which network
 * and unit id serve a key; a key missing from the config is served by Google with the key as unit
 * id, and a key configured with an empty code has no ad (onError). Banners and native ads go to
 * Pangle for platform "pangle"/"csj", AdColony for "adcolony", else Google ("admob", "google");
 * full-screen ads are always Google.
 *
 * Full-screen ads (Google) report onStart when loaded, onShowed, onClick(unitId), then at the end:
 * rewarded ones onPlayComplete once the reward is earned and onVideoCompleteClose + onClosed on
 * close; interstitials onPlayComplete + onClosed on close. Any failure reports onError(msg).
 * Listeners may be null.
 */
public class AdLoadUtil {
    private static final String PANGLE = "pangle";
    private static final String CSJ = "csj";
    private static final String ADCOLONY = "adcolony";

    /**
     * The container a native ad is drawn into.
     */
    public static class AdHoldView {
        public final ViewGroup container;

        public AdHoldView(ViewGroup container) {
            this.container = container;
        }
    }

    /*------------------------ full-screen ads ------------------------*/

    public static void loadVideo(Activity activity, String key, QxADListener listener) {
        // The video is shown right after it loads. Nothing is preloaded, so each call makes a
        // fresh load request.
        QxADListener l = orEmpty(listener);
        String unitId = unitId(key, l);
        if (unitId != null) {
            showVideo(activity, unitId, l);
        }
    }

    public static void loadRewardInterstitial(Activity activity, String key, QxADListener listener) {
        QxADListener l = orEmpty(listener);
        String unitId = unitId(key, l);
        if (unitId == null) {
            return;
        }
        RewardedInterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                // A one-element array lets the reward lambda set a flag that the dismiss callback
                // reads later; a plain local could not be changed from inside the lambda.
                boolean[] rewarded = {false};
                ad.setFullScreenContentCallback(showCallback(unitId, l, rewarded));
                // onStart fires after loading, just before show, not when the request is sent.
                l.onStart();
                ad.show(activity, item -> {
                    rewarded[0] = true;
                    l.onPlayComplete();
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                l.onError(error.getMessage());
            }
        });
    }

    public static void loadInterstitial(Activity activity, String key, QxADListener listener) {
        QxADListener l = orEmpty(listener);
        String unitId = unitId(key, l);
        if (unitId == null) {
            return;
        }
        showInterstitial(activity, unitId, l);
    }

    /*------------------------ banners and native ads ------------------------*/

    public static void loadBannerAd(Activity activity, ViewGroup container, String key, BannerType type, QxADListener listener) {
        QxADListener l = orEmpty(listener);
        String unitId = unitId(key, l);
        // A null container stops the load without any callback. It stops only after unitId has
        // run, which may already have reported onError for a bad key.
        if (unitId == null || container == null) {
            return;
        }
        // Clearing first means a second call with the same container replaces the old ad instead
        // of stacking another.
        container.removeAllViews();
        // platform() is lowercased, so "Pangle", "CSJ" or "AdColony" in the config match as well.
        // Any other value, or none, falls through to Google.
        String platform = platform(key);
        AdImplBase ad;
        if (PANGLE.equals(platform) || CSJ.equals(platform)) {
            CsjBannerAd csj = new CsjBannerAd(activity, unitId, type, l);
            csj.loadAd(container);
            ad = csj;
        } else if (ADCOLONY.equals(platform)) {
            // AdColony is configured with the app id from resources and this zone before every
            // AdColony banner.
            AdColony.configure(activity, activity.getString(R.string.adcolony_app_id), unitId);
            AdColonyAdBanner adColony = new AdColonyAdBanner(activity, unitId, l);
            adColony.load(container);
            ad = adColony;
        } else {
            ad = googleBanner(activity, container, unitId, type, l);
        }
        // Every banner, whichever network served it, is released when the activity is destroyed.
        destroyWith(activity, ad);
    }

    // style picks a native layout; the one layout here is the 300x250 block.
    public static void loadNativeCustom(Activity activity, AdHoldView holdView, int style, String key, QxADListener listener) {
        // Goes through loadBannerAd with BannerType.NATIVE, so network choice, container clearing
        // and destruction work the same way.
        loadBannerAd(activity, holdView.container, key, BannerType.NATIVE, listener);
    }

    /*------------------------ test units (TestActivity) ------------------------*/

    public static void loadTestBanner(Activity activity, ViewGroup container, QxADListener listener) {
        // Test units bypass AdPoolUtil entirely and always use Google, whatever the config says.
        container.removeAllViews();
        destroyWith(activity, googleBanner(activity, container, activity.getString(R.string.admob_test_banner_id), BannerType.BANNER, orEmpty(listener)));
    }

    public static void loadTestNative(Activity activity, ViewGroup container, QxADListener listener) {
        container.removeAllViews();
        destroyWith(activity, googleBanner(activity, container, activity.getString(R.string.admob_test_native_id), BannerType.NATIVE, orEmpty(listener)));
    }

    public static void loadTestVideo(Activity activity, QxADListener listener) {
        // Same show flow as loadVideo, but with the fixed test unit and no key lookup.
        showVideo(activity, activity.getString(R.string.admob_test_video_id), orEmpty(listener));
    }

    public static void loadTestInterstitial(Activity activity, QxADListener listener) {
        showInterstitial(activity, activity.getString(R.string.admob_test_interstitial_id), orEmpty(listener));
    }

    /*------------------------ helpers ------------------------*/

    private static GoogleBannerAd googleBanner(Activity activity, ViewGroup container, String unitId, BannerType type, QxADListener l) {
        // Returns the ad so callers can register it with destroyWith.
        GoogleBannerAd ad = new GoogleBannerAd(activity, unitId, type, l);
        ad.loadAd(container);
        return ad;
    }

    private static void showVideo(Activity activity, String unitId, QxADListener l) {
        RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // A fresh flag for each loaded ad. It stays false if the user closes the ad before
                // earning the reward.
                boolean[] rewarded = {false};
                ad.setFullScreenContentCallback(showCallback(unitId, l, rewarded));
                l.onStart();
                ad.show(activity, item -> {
                    rewarded[0] = true;
                    l.onPlayComplete();
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                l.onError(error.getMessage());
            }
        });
    }

    private static void showInterstitial(Activity activity, String unitId, QxADListener l) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // null marks the ad as an interstitial for showCallback.
                ad.setFullScreenContentCallback(showCallback(unitId, l, null));
                l.onStart();
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                l.onError(error.getMessage());
            }
        });
    }

    // rewarded is null for an interstitial, which counts as complete when it closes.
    private static FullScreenContentCallback showCallback(String unitId, QxADListener l, boolean[] rewarded) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                l.onShowed();
            }

            @Override
            public void onAdClicked() {
                l.onClick(unitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // Only onError is reported here; the closing calls come from the dismiss callback
                // below.
                l.onError(error.getMessage());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // On close, an interstitial reports onPlayComplete then onClosed. A rewarded ad
                // whose reward was earned reports onVideoCompleteClose then onClosed, and one
                // closed early reports onClosed alone.
                if (rewarded == null) {
                    l.onPlayComplete();
                } else if (rewarded[0]) {
                    l.onVideoCompleteClose();
                }
                l.onClosed();
            }
        };
    }

    // The unit id for a key, or null after reporting onError when the key has no ad.
    private static String unitId(String key, QxADListener l) {
        // An empty or null key is an error, not a fallback to Google.
        if (TextUtils.isEmpty(key)) {
            l.onError("no ad key");
            return null;
        }
        // Example: key "x" absent from the config is used as the Google unit id "x". If it is
        // present with code "" it reports "no ad for x", and with code "c" it returns "c".
        AdvertiseConfig config = AdPoolUtil.getConfig(key);
        if (config == null) {
            return key;
        }
        if (TextUtils.isEmpty(config.code)) {
            l.onError("no ad for " + key);
            return null;
        }
        return config.code;
    }

    private static String platform(String key) {
        AdvertiseConfig config = AdPoolUtil.getConfig(key);
        // Without a config or platform the result is "", which matches no branch in loadBannerAd
        // and so means Google.
        return config == null || config.platform == null ? "" : config.platform.toLowerCase();
    }

    private static QxADListener orEmpty(QxADListener listener) {
        // The anonymous listener overrides nothing and relies on QxADListener's default methods,
        // so the loaders can call it without null checks.
        return listener != null ? listener : new QxADListener() {
        };
    }

    // Releases a banner when its activity is destroyed.
    private static void destroyWith(Activity activity, AdImplBase ad) {
        // An activity that is not a LifecycleOwner gets no observer, so its banner is never
        // destroyed here. The observer itself is never removed.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ad.destroy();
                }
            });
        }
    }
}
