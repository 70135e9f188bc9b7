/*
 * Robolectric tests that drive the app's screens against one backend server shared by the whole
 * class. They check how deep links and the install referrer bind an inviter and open pages, how
 * the push token reaches the server, how push extras and router URIs open screens within version
 * limits, how the web page hands other schemes and new windows to outside apps, and what the test
 * screen's buttons do. Helpers create fresh guests by logging out and starting MainActivity, and
 * they fake the Play Store referrer service through the shadow package manager. Started intents
 * are read or drained from both the activity and the application shadow, because a start may be
 * recorded on either. The server keeps its users between tests, and referrerReads counts only from
 * the latest playStore call.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.StartActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.activity.test.TestActivity;
import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.step.service.StepService;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.SPUtils;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Deep links and the install referrer, push, the web page and the test screen. */
@RunWith(RobolectricTestRunner.class)
public class LinksPushWebJobsTest {
    /**
     * Set once in startServer, so every test and helper reads users from this same instance.
     */
    static BackendServer server;
    /**
     * Counts calls to the fake referrer service; playStore resets it to 0, so a test sees only the
     * reads made after its own playStore call.
     */
    static int referrerReads;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    // ---- deep links and install referrer ----

    @Test
    public void deepLinkBindsInviterAtGuestLoginAndOpensAssistPage() {
        // The inviter is created as a logged-in guest first. The logout that follows makes the app
        // do a new guest login when the link arrives, and the r_id has to be bound at that login.
        Store.User inviter = newGuest();
        UserInfoHelper.getInstance().logout();
        // The assertions below expect page_type=3 to lead to InviteAssistActivity, with the
        // nickname passed along as an extra.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://hegs.page.link/?r_id=" + inviter.id + "&page_type=3&nickname=Ann&avatar="));
        MainActivity main = AppRun.startUntil(MainActivity.class, link, 20000);
        InviteAssistActivity assist = AppRun.follow(main, InviteAssistActivity.class, 10000);
        assertEquals("Ann", assist.getIntent().getStringExtra("nickname"));
        // me() looks up the newly logged-in guest by its auth token, so this checks that the
        // server stored the link's r_id as the new user's parent.
        assertEquals(inviter.id, me().parentId);
    }

    /**
     * A logged-in user receives a referrer; the inviter should be updated on the server, the web
     * page should open once, and the referrer should be read only once.
     */
    @Test
    public void referrerOfLoggedInUserUpdatesInviterOpensWebPageAndIsReadOnce() {
        Store.User inviter = newGuest();
        Store.User user = newGuest();
        // The url parameter is percent-encoded inside the referrer, and WebActivity is expected to
        // receive it decoded in its "url" extra.
        playStore("utm_source=ads&r_id=" + inviter.id + "&page_type=2&url=https%3A%2F%2Fwww.sample-host.example%2Fevent");
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, new Intent()).setup();
        WebActivity web = AppRun.follow(start.get(), WebActivity.class, 10000);
        assertEquals("https://www.sample-host.example/event", web.getIntent().getStringExtra("url"));
        // The server updates parentId asynchronously, so the test polls for up to 10 s instead of
        // checking once.
        AppRun.idleUntil(() -> server.userById(user.id).parentId == inviter.id, 10000);
        AppRun.follow(start.get(), MainActivity.class, 20000);
        AppRun.settle(600);
        // Empties the queued starts so that the assertNull below sees only starts that happen
        // during teardown.
        drain(start.get());
        start.pause().stop().destroy();
        AppRun.settle(100);
        // If teardown reopened the web page, the application's start queue would not be empty
        // here.
        assertNull("the page opens once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the next start reads the referrer no more
        Robolectric.buildActivity(StartActivity.class, new Intent()).setup();
        // A second StartActivity gets time to run; referrerReads still being 1 shows that the
        // referrer service was not read again.
        AppRun.settle(300);
        assertEquals(1, referrerReads);
        // The inviter id stays saved in preferences under "r_id" as a decimal string.
        assertEquals(String.valueOf(inviter.id), SPUtils.getString("r_id", ""));
    }

    @Test
    public void referrerBeforeLoginIsSentWithGuestLogin() {
        // Logging out before playStore means the referrer is read while no user is logged in, so
        // it must travel with the guest login.
        Store.User inviter = newGuest();
        UserInfoHelper.getInstance().logout();
        playStore("r_id=" + inviter.id + "&page_type=3&nickname=Bo&avatar=");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, new Intent()).setup().get();
        AppRun.follow(start, InviteAssistActivity.class, 10000);
        AppRun.follow(start, MainActivity.class, 20000);
        assertEquals(inviter.id, me().parentId);
    }

    @Test
    public void linksFromOutsideOpenOnlyTheAppsOwnPages() {
        // With no user logged in, both the referrer and the deep link carry page_type=2 and a URL
        // on an outside host; neither one should open WebActivity.
        UserInfoHelper.getInstance().logout();
        playStore("page_type=2&url=https%3A%2F%2Fexample.com%2Fprize");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://hegs.page.link/?page_type=2&url=https%3A%2F%2Fexample.com%2Fwin"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        // Collects every started component until MainActivity appears, so a WebActivity start made
        // before it is not lost.
        List<ComponentName> opened = new ArrayList<>();
        ComponentName mainName = new ComponentName(start, MainActivity.class);
        AppRun.idleUntil(() -> {
            Intent i = nextStarted(start);
            if (i != null) opened.add(i.getComponent());
            return opened.contains(mainName);
        }, 20000);
        AppRun.settle(600); // past the app's 500 ms guard on opening screens
        // Robolectric does not launch started activities, so MainActivity is built by hand from
        // the intent, and its own starts are collected as well.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(start, MainActivity.class)).setup().get();
        AppRun.settle(600);
        for (Intent i = nextStarted(main); i != null; i = nextStarted(main)) opened.add(i.getComponent());
        // The list in the failure message shows which screens did open.
        assertFalse(opened.toString(), opened.contains(new ComponentName(start, WebActivity.class)));
    }

    // ---- push token ----

    @Test
    public void pushTokenIsUploadedForTheLoggedInUser() {
        Store.User user = newGuest();
        // The token the app gets from FirebaseMessaging is the one the server should store as the
        // user's fcmToken; polling allows for the asynchronous upload.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        AppRun.idleUntil(() -> token.equals(server.userById(user.id).fcmToken), 10000);
    }

    // ---- open from a push, web page ----

    @Test
    public void pushOpensItsWebPageWithTheAppsUserAgent() {
        // Push extras as a notification delivers them: action_type "url" with the address in
        // action_val, and the notification id given as a string.
        Intent push = new Intent().putExtra("action_type", "url").putExtra("action_val", "https://example.com/news")
                .putExtra("notification_id", "7");
        MainActivity main = AppRun.startUntil(MainActivity.class, push, 20000);
        WebActivity web = AppRun.follow(main, WebActivity.class, 10000);
        WebView view = webView(web);
        assertEquals("https://example.com/news", shadowOf(view).getLastLoadedUrl());
        // The app appends "Step GO/" and its version name to the user agent; for example, version
        // name 2.1 would give an agent ending "Step GO/2.1".
        assertTrue(view.getSettings().getUserAgentString().endsWith("Step GO/" + CommonUtils.getVersionName(web)));
        // the push is handled once
        drain(main);
        // Pausing and resuming runs onResume again while the push intent is still on the activity,
        // so a second WebActivity start here would mean the push was handled twice.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.settle(600);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pushPathsOpenWithinTheirVersionRange() {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(600);
        // Clears the starts from launch so that nextStarted below returns only what the dispatches
        // open.
        drain(main);
        // Setting both bounds to the installed version code gives the narrowest range that still
        // opens.
        int code = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        // a push while the app runs comes in through onNewIntent
        assertTrue(Router.getInstance().dispatch(new Intent().putExtra("action_type", "origin")
                .putExtra("action_val", Uri.encode("hegs://app/sign?min_version=" + code + "&max_version=" + code))));
        // "origin" values arrive encoded; dispatch decodes the hegs link, finds the current code
        // inside min..max, returns true and starts SignInActivity.
        assertEquals(SignInActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Waits past the app's guard on opening screens, so the next dispatches are not blocked by
        // timing alone.
        AppRun.settle(600);
        // Each of these links is rejected: a minimum above the current code, a maximum below it,
        // or a version that is not an integer (1.2). dispatch returns false, and nothing starts,
        // which the assertNull checks.
        assertFalse(Router.getInstance().dispatch(Uri.parse("hegs://app/sign?min_version=" + (code + 1))));
        assertFalse(Router.getInstance().dispatch(Uri.parse("hegs://app/sign?max_version=" + (code - 1))));
        assertFalse(Router.getInstance().dispatch(Uri.parse("hegs://app/sign?min_version=1.2")));
        assertNull(nextStarted(main));
        // an http link in "origin" opens the web page
        Router.getInstance().dispatch("origin", "https%3A%2F%2Fexample.com%2Fa");
        // An encoded https address given as "origin" is decoded and opened in WebActivity through
        // its "url" extra.
        assertEquals("https://example.com/a", nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void webPageSendsOtherSchemesAndNewWindowsToOutsideApps() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://example.com/").putExtra("title", "Help");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView view = webView(web);
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // false means the WebView loads the same-scheme link itself; the mailto link returns true
        // and leaves the app as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/next"));
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:help@example.com"));
        Intent out = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:help@example.com", out.getDataString());
        // a link opening a new window goes to an outside app too
        WebView.WebViewTransport transport = view.new WebViewTransport();
        // The transport travels as msg.obj. onCreateWindow returning true and filling the
        // transport with a new WebView is what transport.getWebView reads back.
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), 1, transport);
        assertTrue(shadowOf(view).getWebChromeClient().onCreateWindow(view, false, true, msg));
        WebView popup = transport.getWebView();
        // Uses the WebResourceRequest overload with a main-frame GET that has a user gesture; the
        // popup's client sends the URL out instead of loading it.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, request("https://example.com/win")));
        assertEquals("https://example.com/win", shadowOf(web).getNextStartedActivity().getDataString());
        // The "title" extra from the starting intent is shown in the page's title view.
        assertEquals("Help", ((TextView) web.findViewById(R.id.title)).getText().toString());
    }

    // ---- test screen ----

    /** The device lists its features (Robolectric's package manager gives none). */
    @org.robolectric.annotation.Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class DeviceFeatures extends org.robolectric.shadows.ShadowApplicationPackageManager {
        /**
         * Returns one empty FeatureInfo, so code that lists features gets a non-empty array.
         */
        @org.robolectric.annotation.Implementation
        protected android.content.pm.FeatureInfo[] getSystemAvailableFeatures() {
            return new android.content.pm.FeatureInfo[]{new android.content.pm.FeatureInfo()};
        }
    }

    /**
     * The DeviceFeatures shadow applies only to this test.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = DeviceFeatures.class)
    public void testScreenButtonsRunTheirActions() {
        // the device grants the step permission, so the step service is bound
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        StepService svc = Robolectric.buildService(StepService.class).create().get();
        // Any bind to StepService gets the binder of this directly built service, so MainActivity
        // talks to svc.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), svc.onBind(null));
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        // Switches to the tab holding test_launch and waits before clicking it, so that view is in
        // place.
        main.findViewById(R.id.rad_my).performClick();
        AppRun.settle(600);
        main.findViewById(R.id.test_launch).performClick();
        TestActivity test = AppRun.follow(main, TestActivity.class, 10000);
        FrameLayout ads = test.findViewById(R.id.fl_ad_container);
        button(test, R.string.test_banner_ad).performClick();
        // The banner and native buttons must each leave the ad container showing the same text;
        // the poll allows up to 5 s for loading.
        AppRun.idleUntil(() -> AppRun.screenText(ads).equals("Ad |"), 5000);
        button(test, R.string.test_native_ad).performClick();
        AppRun.idleUntil(() -> AppRun.screenText(ads).equals("Ad |"), 5000);
        ViewGroup content = test.findViewById(android.R.id.content);
        // Baseline child count of the content root. The video and interstitial buttons each add
        // one full-screen view and then remove it, so each waits for views + 1 and then for views
        // again.
        int views = content.getChildCount();
        button(test, R.string.test_video_ad).performClick();
        AppRun.idleUntil(() -> content.getChildCount() == views + 1, 5000);
        AppRun.idleUntil(() -> content.getChildCount() == views, 5000);
        button(test, R.string.test_interstitial_ad).performClick();
        AppRun.idleUntil(() -> content.getChildCount() == views + 1, 5000);
        AppRun.idleUntil(() -> content.getChildCount() == views, 5000);
        button(test, R.string.test_admob).performClick();
        button(test, R.string.test_applovin).performClick();
        button(test, R.string.test_firebase_token).performClick();
        AppRun.settle(200);
        // The two SDK buttons and the token button are checked only through the log lines they
        // write; the token must be the first message under the tag "token-->".
        assertFalse(ShadowLog.getLogsForTag("MediationTestSuite").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AppLovinSdk").isEmpty());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), ShadowLog.getLogsForTag("token-->").get(0).msg);
        // fake steps go to the step service and from there to the stand-in
        Store.User user = me();
        ((EditText) test.findViewById(R.id.ed_step)).setText("4321");
        // The value 4321 typed in ed_step goes through the bound step service, and the test waits
        // until the server holds it as today's count.
        button(test, R.string.test_update_step).performClick();
        AppRun.idleUntil(() -> user.steps(java.time.LocalDate.now()) == 4321, 10000);
        AppRun.settle(600);
        // Waits past the screen-opening guard first, so this click can start
        // DiggingTreasureActivity.
        button(test, R.string.test_digging_treasure).performClick();
        assertNotNull(AppRun.follow(test, DiggingTreasureActivity.class, 10000));
    }

    // ---- helpers ----

    static Store.User newGuest() {
        // Logging out forces MainActivity to do a new guest login; the settle lets it finish
        // before me() reads the user.
        UserInfoHelper.getInstance().logout();
        AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(600);
        return me();
    }

    static Store.User me() {
        // Finds the server's user by the auth token the app currently holds.
        return server.user(UserInfoHelper.getInstance().getAuthToken());
    }

    /** Plays the Play Store's install referrer service with the given referrer string. */
    static void playStore(String referrer) {
        // Resets the read counter on every call, even when the package and service are already
        // registered.
        referrerReads = 0;
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionCode = 90000000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Registers the Play Store package, its referrer service and the bind action's intent
        // filter, then maps a bind of that action and component to the Stub below.
        pm.installPackage(info);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(action));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle in) {
                        referrerReads++;
                        Bundle out = new Bundle();
                        out.putString("install_referrer", referrer);
                        return out;
                    }
                });
    }

    /**
     * Each nextStarted call takes one intent, so the loop ends only when both queues are empty.
     */
    static void drain(Activity from) {
        while (nextStarted(from) != null) {
        }
    }

    static Intent nextStarted(Activity from) {
        // Checks the activity's queue first, then the application's; a start made through the
        // application context is recorded only there.
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static WebView webView(Activity web) {
        // Returns the first WebView in a depth-first walk of the window, or null if there is none.
        return find(web.getWindow().getDecorView(), WebView.class);
    }

    static View button(Activity a, int text) {
        // Finds the view whose text equals the resource string and returns that TextView itself,
        // not a clickable ancestor.
        String s = a.getString(text);
        return findText(a.getWindow().getDecorView(), s);
    }

    /**
     * Pre-order depth-first search; the first match wins, and null is returned if nothing matches.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        // contentEquals compares the text of any CharSequence, styled text included.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static WebResourceRequest request(String url) {
        // Implements only the request methods the WebView client needs; the URL is parsed on every
        // getUrl call.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
