/*
 * Checks the app's ad behaviour under Robolectric against the shared BackendServer. It covers
 * App.onCreate starting the ad SDKs, ads from the ad pool on the My tab and in the sign-in flow,
 * the pool's network and unit choosing the banner class, and each banner class reporting to its
 * QxADListener. Screens are reached from StartActivity through AppRun, and the main looper is
 * idled until views appear. Events turns listener callbacks into strings so a whole callback
 * sequence is compared in one assertion.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.ad.AdPoolUtil;
import com.garlafen.hegs.dialog.popup.LoadingAdPoupup;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.google.android.gms.ads.AdView;
import com.qr.adlib.AdLibraryManager;
import com.qr.adlib.adcolony.AdColonyAdBanner;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.csj.CsjBannerAd;
import com.qr.adlib.google.GoogleBannerAd;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The ad SDKs' start, banners, the placement keys of the screens and the ad pool. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * One instance for the class; AppRun keeps it in a static field, so users and ad configs
     * changed on it are seen by every later test in the JVM.
     */
    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Must run before any activity is built, since it sets the hegs.host property that points
        // the app at this server.
        server = AppRun.server();
    }

    // Each test's App.onCreate fetches the ad pool; a test that ends before the answer reaches the
    // main looper loses it (Robolectric clears the looper) and the static flag stays set: wait for it.
    @Before
    @After
    public void poolFetched() throws Exception {
        // The flag is private and static, hence reflection and getBoolean with a null target.
        java.lang.reflect.Field loading = AdPoolUtil.class.getDeclaredField("loading");
        loading.setAccessible(true);
        AppRun.idleUntil(() -> {
            try {
                // Done once no fetch is in progress; a flag that never clears fails after 30 s,
                // because idleUntil triples the 10000 ms.
                return !loading.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }, 10000);
    }

    @Test
    public void adSdksStartFromTheAppsStartTasks() {
        // App.onCreate ran the ad library's init and each network's start task
        assertEquals(RuntimeEnvironment.getApplication(), AdLibraryManager.getInstance().getContext());
        // PAGSdk reports its own init result, independent of the log count below.
        assertTrue(PAGSdk.isInitSuccess());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("initAd");
        // The test expects exactly seven initAd entries; on a mismatch the whole log list is the
        // failure message.
        assertEquals(String.valueOf(logs), 7, logs.size());
        for (ShadowLog.LogItem l : logs) {
            // Either failure marker anywhere in a message fails the test, with that message as the
            // reason.
            assertFalse(l.msg, l.msg.contains("fail") || l.msg.contains("失败"));
        }
    }

    @Test
    public void myTabShowsItsBannerFromTheAdPool() {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        // The pool answer arrives asynchronously after MainActivity starts, so the placement is
        // awaited before its code is read.
        AppRun.idleUntil(() -> AdPoolUtil.getConfig("my_list_banner_feeds") != null, 10000);
        assertEquals("hegs-banner-my_list_banner_feeds", AdPoolUtil.getConfig("my_list_banner_feeds").code);
        // The banner is looked up in MyFragment's fl_ad_container after the My tab is clicked.
        main.findViewById(R.id.rad_my).performClick();
        AppRun.settle(300);
        ViewGroup box = myAdBox(main);
        // screenText joins texts with " | " and trims, so a box whose only visible text is Ad
        // reads exactly "Ad |".
        AppRun.idleUntil(() -> AppRun.screenText(box).equals("Ad |"), 5000);
        // With the default pool config this placement's banner is an AdMob AdView as the box's
        // first child.
        assertTrue(box.getChildAt(0) instanceof AdView);
    }

    @Test
    public void signInRunsVideoThenNativeAdThenCountdownInterstitial() {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(600);
        // The server-side user is changed directly; a null lastSign lets today's sign-in go
        // through.
        Store.User user = server.user(UserInfoHelper.getInstance().getAuthToken());
        user.lastSign = null;
        user.country = 0; // is_country 1 would skip the countdown and show the interstitial at once
        // Coins before signing, so the assertions can show the reward is credited only after the
        // video.
        int coins = user.coins;
        // The deep link goes through the app's Router, and follow then builds the SignInActivity
        // it starts.
        Router.getInstance().dispatch(Uri.parse("hegs://app/sign"));
        SignInActivity sign = AppRun.follow(main, SignInActivity.class, 5000);
        AppRun.settle(600);
        ViewGroup content = sign.findViewById(android.R.id.content);
        sign.findViewById(R.id.shadowLayoutSignIn).performClick();
        // the rewarded video covers the screen; signing waits for it to close
        AppRun.idleUntil(() -> fullScreenAd(content) != null, 5000);
        // While the video is on screen the coins are still unchanged.
        assertEquals(coins, user.coins);
        AppRun.idleUntil(() -> find(sign, ReceiveAwardPopup.class) != null, 5000);
        assertTrue(user.coins > coins);
        ReceiveAwardPopup award = find(sign, ReceiveAwardPopup.class);
        ViewGroup adBox = award.findViewById(R.id.fl_ad_container);
        // The award popup carries its own native ad, whose text is awaited before closing.
        AppRun.idleUntil(() -> AppRun.screenText(adBox).equals("Ad |"), 5000);
        award.findViewById(R.id.tv_close).performClick();
        // then the loading popup counts 3 s down before the interstitial
        AppRun.idleUntil(() -> find(sign, LoadingAdPoupup.class) != null, 5000);
        // During the countdown no full-screen ad is on the content view yet.
        assertNull(fullScreenAd(content));
        // 8000 ms covers the 3 s countdown and loading, and idleUntil triples it anyway.
        AppRun.idleUntil(() -> fullScreenAd(content) != null, 8000);
        assertNull(find(sign, LoadingAdPoupup.class));
        // No tap is made here, so the interstitial has to close by itself.
        AppRun.idleUntil(() -> fullScreenAd(content) == null, 5000);
        // Puts back country 1 for later tests sharing this server user; it is skipped if an
        // assertion above fails.
        user.country = 1;
    }

    @Test
    public void adPoolPicksNetworkAndUnitForEachPlacement() throws Exception {
        // finally resets the placement with nulls even when an assertion fails, so later tests do
        // not inherit the override.
        try {
            // no unit: the placement shows no ad
            server.setAdConfig("my_list_banner_feeds", "admob", "");
            // myTabBanner builds a new MainActivity each time, so every setAdConfig is fetched
            // afresh.
            assertEquals(0, myTabBanner().getChildCount());
            server.setAdConfig("my_list_banner_feeds", "pangle", "pangle-my");
            ViewGroup box = myTabBanner();
            // In this environment the Pangle banner shows as a TextView reading Ad.
            assertTrue(box.getChildAt(0) instanceof TextView);
            assertEquals("Ad", ((TextView) box.getChildAt(0)).getText().toString());
            server.setAdConfig("my_list_banner_feeds", "adcolony", "zone-my");
            box = myTabBanner();
            assertTrue(box.getChildAt(0) instanceof AdColonyAdView);
        } finally {
            server.setAdConfig("my_list_banner_feeds", null, null);
        }
    }

    @Test
    public void bannersReportToTheirListenerAndGoOnDestroy() {
        // A bare Activity, not the app's screens, so the banner classes are tested without the ad
        // pool.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box, new ViewGroup.LayoutParams(-1, -1));
        AppRun.settle(100);
        // Pangle: shown when attached, click with the slot id, destroy takes it out
        Events e = new Events();
        CsjBannerAd csj = new CsjBannerAd(activity, "slot-1", BannerType.BANNER, e);
        csj.loadAd(box);
        AppRun.settle(200);
        box.getChildAt(0).performClick();
        // Pangle reports no start event; the click carries the slot id given to the constructor.
        assertEquals("[showed, click slot-1]", e.toString());
        csj.destroy();
        assertEquals(0, box.getChildCount());
        // Google: shown on load, click with the unit id; destroy empties it
        e = new Events();
        GoogleBannerAd google = new GoogleBannerAd(activity, "unit-1", BannerType.NATIVE, e);
        google.loadAd(box);
        AppRun.settle(200);
        ((ViewGroup) box.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("[showed, click unit-1]", e.toString());
        google.destroy();
        // destroy leaves the wrapper in the box with no visible text, so the box is emptied by
        // hand before the next banner.
        assertEquals("", AppRun.screenText(box));
        box.removeAllViews();
        // AdColony: start, shown, click; destroy takes it out
        e = new Events();
        // AdColony is configured for zone-1 before a banner of that zone loads; zone-unknown below
        // is left unconfigured.
        AdColony.configure(activity, "app-1", "zone-1");
        AdColonyAdBanner colony = new AdColonyAdBanner(activity, "zone-1", e);
        colony.load(box);
        AppRun.settle(200);
        ((ViewGroup) box.getChildAt(0)).getChildAt(0).performClick();
        // Only AdColony calls onStart, before onShowed.
        assertEquals("[start, showed, click zone-1]", e.toString());
        colony.destroy();
        assertEquals(0, box.getChildCount());
        // failures go to onError
        e = new Events();
        // An empty slot id, an empty unit id and an unconfigured zone, all into the same box.
        new CsjBannerAd(activity, "", BannerType.BANNER, e).loadAd(box);
        new GoogleBannerAd(activity, "", BannerType.BANNER, e).loadAd(box);
        new AdColonyAdBanner(activity, "zone-unknown", e).load(box);
        AppRun.settle(200);
        // Exactly three events, all errors, means none of the failing banners also reported showed
        // or click.
        assertEquals(3, e.events.size());
        for (String s : e.events) assertTrue(s, s.startsWith("error"));
    }

    // ---- helpers ----

    /** Opens the My tab of a new MainActivity (which fetches the ad pool) and returns its ad box once settled. */
    static ViewGroup myTabBanner() throws Exception {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        // Waits for the new activity's pool fetch through the same hook; a new instance is needed
        // only because poolFetched is not static.
        new AdJobsTest().poolFetched();
        main.findViewById(R.id.rad_my).performClick();
        AppRun.settle(600);
        return myAdBox(main);
    }

    /**
     * Scans from the last child, the topmost, for a TextView whose whole text is Ad, which is how
     * a full-screen ad shows on the content view here; null when none is up.
     */
    static View fullScreenAd(ViewGroup content) {
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i);
            if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    static <T> T find(Activity a, Class<T> type) {
        return find(a.getWindow().getDecorView(), type);
    }

    static <T> T find(View v, Class<T> type) {
        // Every child reached through getChildAt has a parent, so the parent check only affects
        // the starting view; the search is depth first and returns the first match in child order.
        if (type.isInstance(v) && v.getParent() != null) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static ViewGroup myAdBox(MainActivity main) {
        // Throws if no fragment is tagged MyFragment or its view is not created yet, so callers
        // select the tab and settle first.
        return main.getSupportFragmentManager().findFragmentByTag("MyFragment").getView().findViewById(R.id.fl_ad_container);
    }

    /**
     * Records each callback in order, with the id or message appended, so toString gives a list
     * such as "[showed, click slot-1]".
     */
    static class Events implements QxADListener {
        final List<String> events = new ArrayList<>();

        public void onStart() {
            events.add("start");
        }

        public void onShowed() {
            events.add("showed");
        }

        public void onClick(String adId) {
            events.add("click " + adId);
        }

        public void onError(String msg) {
            events.add("error " + msg);
        }

        public String toString() {
            return events.toString();
        }
    }
}
