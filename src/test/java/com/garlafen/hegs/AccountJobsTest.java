/*
 * Runs the app under Robolectric against one BackendServer shared by every test, and checks each
 * login, logout, session and update path both on the server's Store and in UserInfoHelper. Most
 * tests begin with guestMain, which clears any session and waits until a guest exists on both
 * sides. tap waits out the tap guard before clicking, and AppRun.follow waits for the next
 * activity started from a given one. Sign-in results are fed back with receiveResult on the intent
 * the login screen started. The server's users and newest version outlive each test, so ids are
 * made unique with System.nanoTime and the version is reset to 1 in finally blocks.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.garlafen.hegs.activity.AboutActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.SetActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.activity.login.PhoneLoginActivity;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.dialog.UpdateDialog;
import com.garlafen.hegs.dialog.popup.LoginErrorPopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login (Google, Facebook, phone), logout, session refresh, settings, update prompt. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static, so users, tokens and the newest version set in one test are still there in the next.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Obtained once before any test runs.
        server = AppRun.server();
    }

    private static UserInfoBean me() {
        return UserInfoHelper.getInstance().getUserInfoBean();
    }

    private static String token() {
        return UserInfoHelper.getInstance().getAuthToken();
    }

    /** Starts the app without a session, so StartActivity makes a fresh guest. */
    private static MainActivity guestMain() {
        // Both the app session and the Facebook token are cleared before the start, so nothing
        // left from an earlier test can log the app in.
        UserInfoHelper.getInstance().logout();
        AccessToken.setCurrentAccessToken(null);
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 30000);
        // Waits until the local user is a guest and the server knows its token, so callers can
        // read server.user(token()) right away without getting null.
        AppRun.idleUntil(() -> me().is_guest == 1 && server.user(token()) != null, 10000);
        return main;
    }

    private static void tap(Activity a, int id) {
        AppRun.settle(600); // past the 500 ms tap guard
        a.findViewById(id).performClick();
        // A short settle after the click lets work posted by the click run before the caller
        // checks anything.
        AppRun.settle(100);
    }

    /** My tab, then the guest's user row opens LoginActivity. */
    private static LoginActivity loginFromMy(MainActivity main) {
        tap(main, R.id.rad_my);
        tap(main, R.id.ll_userinfo);
        return AppRun.follow(main, LoginActivity.class, 5000);
    }

    /** The Google sign-in stand-in answers the started sign-in intent with the given account. */
    private static void google(LoginActivity login, String idToken, String email) {
        // googleLogin is called directly with a null view; the intent it started is then peeked
        // and answered.
        login.googleLogin(null);
        Intent req = shadowOf(login).peekNextStartedActivityForResult().intent;
        // A null idToken stands for a cancelled sign-in: RESULT_CANCELED with no data intent.
        Intent data = idToken == null ? null : new Intent().putExtra("token", idToken).putExtra("email", email);
        shadowOf(login).receiveResult(req, idToken == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    private static void facebook(LoginActivity login, String fbToken, String userId) {
        login.facebookLogin(null);
        Intent req = shadowOf(login).peekNextStartedActivityForResult().intent;
        // Unlike google, this always answers RESULT_OK.
        shadowOf(login).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("token", fbToken).putExtra("user_id", userId));
    }

    /** A Google user on the Home tab. */
    private static MainActivity googleMain(String gid) {
        MainActivity main = guestMain();
        LoginActivity login = loginFromMy(main);
        google(login, gid, gid + "@mail.test");
        // LoginActivity finishing marks the login as done; the settle lets MainActivity update
        // afterwards.
        AppRun.idleUntil(login::isFinishing, 10000);
        AppRun.settle(300);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Activity a, Class<T> type) {
        // Searches the activity's whole view tree, so an attached popup is found, and returns null
        // when none is shown.
        return (T) find(a.getWindow().getDecorView(), type);
    }

    private static View find(View v, Class<?> type) {
        // Depth-first, the first shown match wins; a hidden match is skipped but its children are
        // still searched.
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String screen(Activity a) {
        return AppRun.screenText(a.getWindow().getDecorView());
    }

    @Test
    public void googleLoginFromMyTabBindsGuestAndCloses() {
        MainActivity main = guestMain();
        int guestId = server.user(token()).id;
        LoginActivity login = loginFromMy(main);
        // nanoTime gives a Google id that no earlier test on the shared server has used.
        String gid = "g" + System.nanoTime();
        google(login, gid, gid + "@mail.test");
        AppRun.idleUntil(login::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Store.User u = server.user(token());
        assertEquals(gid, u.googleId);
        assertFalse(u.guest);
        // A new guest is made on every start, so the bound account cannot carry the id read before
        // login.
        assertNotEquals("login starts from a fresh guest", guestId, u.id);
        assertEquals(0, me().is_guest);
        assertEquals(gid + "@mail.test", me().getGoogleName());
    }

    // a returning Google user gets the first account back; a cancelled sign-in toasts
    @Test
    public void returningGoogleUserGetsTheAccountBackAndCancelToasts() {
        String gid = "g" + System.nanoTime();
        MainActivity main = googleMain(gid);
        Store.User owner = server.user(token());
        // A positive balance gives the later screen check a real number to find.
        assertTrue(owner.coins > 0);
        tap(main, R.id.rad_my);
        tap(main, R.id.rel_set);
        SetActivity set = AppRun.follow(main, SetActivity.class, 5000);
        tap(set, R.id.tv_logout);
        AppRun.idleUntil(set::isFinishing, 10000);
        // Logout moved the session to a different user.
        assertNotEquals(owner.id, server.user(token()).id);
        LoginActivity login = loginFromMy(main);
        google(login, gid, gid + "@mail.test");
        AppRun.idleUntil(login::isFinishing, 10000);
        // The same Google id logs back into the owner's account rather than making a new one.
        assertEquals(owner.id, server.user(token()).id);
        assertEquals(0, me().is_guest);
        // The surrounding spaces keep a balance such as 10 from matching inside 100.
        AppRun.idleUntil(() -> screen(main).contains("ID:" + owner.id) && screen(main).contains(" " + owner.coins + " "), 10000);
        // cancelled sign-in
        login = loginFromMy(guestMain());
        google(login, null, null);
        AppRun.settle(200);
        assertEquals(TH.getString("app_login_failed"), ShadowToast.getTextOfLatestToast());
        // After a cancel the login screen stays open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookLoginBindsGuestAndCloses() {
        MainActivity main = guestMain();
        LoginActivity login = loginFromMy(main);
        String fid = "f" + System.nanoTime();
        facebook(login, fid, fid);
        AppRun.idleUntil(login::isFinishing, 10000);
        Store.User u = server.user(token());
        assertEquals(fid, u.facebookId);
        assertEquals(0, me().is_guest);
        assertEquals(1, me().bind_status_facebook);
        // the same Facebook account from a new guest logs its owner back in
        main = guestMain();
        // guestMain made a new user, so the check below really tests the way back to u.
        assertNotEquals(u.id, server.user(token()).id);
        LoginActivity again = loginFromMy(main);
        facebook(again, fid, fid);
        AppRun.idleUntil(again::isFinishing, 10000);
        assertEquals(u.id, server.user(token()).id);
    }

    @Test
    public void phoneLoginOpensAndGoesBack() {
        LoginActivity login = loginFromMy(guestMain());
        AppRun.settle(600);
        // Called directly once the 600 ms settle has cleared the tap guard.
        login.phoneLogin(null);
        PhoneLoginActivity phone = AppRun.follow(login, PhoneLoginActivity.class, 5000);
        tap(phone, R.id.back);
        // Back closes only the phone screen and returns to login.
        assertTrue(phone.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromSettingsMakesNewGuest() {
        MainActivity main = googleMain("g" + System.nanoTime());
        String oldToken = token();
        tap(main, R.id.rad_my);
        tap(main, R.id.rel_set);
        SetActivity set = AppRun.follow(main, SetActivity.class, 5000);
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_logout).getVisibility());
        tap(set, R.id.tv_logout);
        AppRun.idleUntil(set::isFinishing, 10000);
        assertEquals(TH.getString("app_set_logout_success"), ShadowToast.getTextOfLatestToast());
        assertNotEquals(oldToken, token());
        assertTrue(server.user(token()).guest);
        assertEquals(1, me().is_guest);
        assertEquals(0, me().bind_status_google);
        // Logout also clears the Facebook access token.
        assertNull(AccessToken.getCurrentAccessToken());
    }

    // token_expire leads to refresh_token
    @Test
    public void nearExpiryRefreshesTokenOnMyTab() {
        MainActivity main = guestMain();
        String old = token();
        int id = server.user(old).id;
        // Opening the My tab then has to swap the token, after which the same user id must hold
        // and the old token must no longer resolve.
        server.nearExpireToken(id);
        tap(main, R.id.rad_my);
        AppRun.idleUntil(() -> !old.equals(token()), 10000);
        assertEquals(id, server.user(token()).id);
        assertNull("old token revoked", server.user(old));
    }

    // 401 opens login, 402 shows the login-error popup
    @Test
    public void authErrorsOpenLoginOrLoginErrorPopup() {
        MainActivity main = guestMain();
        int id = server.user(token()).id;
        // A disabled user gets the login-error popup showing its id; the finally re-enables the
        // user even when an assertion fails, so later tests are not affected.
        server.disableUser(id, true);
        try {
            tap(main, R.id.rad_my);
            AppRun.idleUntil(() -> popup(main, LoginErrorPopup.class) != null, 10000);
            assertTrue(screen(main).contains(String.valueOf(id)));
            tap(main, R.id.tv_continue);
            AppRun.follow(main, LoginActivity.class, 5000);
        } finally {
            server.disableUser(id, false);
        }
        // With an expired token, switching to Home and back to My makes the app open
        // LoginActivity.
        server.expireToken(id);
        tap(main, R.id.rad_home);
        tap(main, R.id.rad_my);
        AppRun.follow(main, LoginActivity.class, 10000);
    }

    @Test
    public void settingsRowsAndAbout() {
        String gid = "g" + System.nanoTime();
        MainActivity main = googleMain(gid);
        tap(main, R.id.rad_my);
        tap(main, R.id.rel_set);
        SetActivity set = AppRun.follow(main, SetActivity.class, 5000);
        String text = screen(set);
        // The screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(text, text.contains(gid + "@mail.test"));
        assertTrue(text, text.contains(TH.getString("app_set_not_bind")));
        tap(set, R.id.rel_clear_cache);
        AppRun.settle(200);
        assertEquals(TH.getString("app_set_clear_cache_success"), ShadowToast.getTextOfLatestToast());
        tap(set, R.id.rel_user_agreements);
        // Each legal row opens WebActivity with a url extra ending in its page name.
        assertTrue(AppRun.follow(set, WebActivity.class, 3000).getIntent().getStringExtra("url").endsWith("service.html"));
        tap(set, R.id.rel_privacy_policy);
        assertTrue(AppRun.follow(set, WebActivity.class, 3000).getIntent().getStringExtra("url").endsWith("policy.html"));
        tap(set, R.id.rel_about);
        AboutActivity about = AppRun.follow(set, AboutActivity.class, 3000);
        assertTrue(screen(about).contains("V" + BuildConfig.VERSION_NAME));
        ViewGroup page = (ViewGroup) about.findViewById(R.id.tv_version).getParent();
        // The update row has no id looked up here; it is taken as the last child of the version
        // text's parent, so adding a child after it would change what is clicked.
        View update = page.getChildAt(page.getChildCount() - 1);
        AppRun.settle(250);
        update.performClick();
        AppRun.settle(500);
        // With the server's newest version at its default of 1, the app reports it is already up
        // to date.
        assertEquals(TH.getString("app_update_version_new"), ShadowToast.getTextOfLatestToast());
        // A version code one above the build's makes the server newer; the finally restores 1,
        // "1.0.0", not forced, which the other tests expect.
        server.setNewestVersion(BuildConfig.VERSION_CODE + 1, "9.9.9", false);
        try {
            AppRun.settle(250);
            update.performClick();
            AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 5000);
        } finally {
            server.setNewestVersion(1, "1.0.0", false);
        }
    }

    @Test
    public void newerVersionShowsUpdateDialogAndForcedCancelExits() {
        // Set before guestMain so the check made at startup already sees the newer version.
        server.setNewestVersion(BuildConfig.VERSION_CODE + 1, "9.9.9", false);
        try {
            guestMain();
            AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(AppRun.screenText(d.getWindow().getDecorView()).contains("9.9.9"));
            d.findViewById(R.id.tv_cancel).performClick();
            // Cancelling a non-forced update only closes the dialog.
            assertFalse(d.isShowing());
            server.setNewestVersion(BuildConfig.VERSION_CODE + 1, "9.9.9", true);
            MainActivity main = guestMain();
            // Waits for a new dialog instance, since d is still the latest until the second start
            // shows its own.
            AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() instanceof UpdateDialog, 10000);
            Dialog forced = ShadowDialog.getLatestDialog();
            forced.findViewById(R.id.tv_cancel).performClick();
            AppRun.settle(100);
            // Cancelling a forced update finishes MainActivity.
            assertTrue(main.isFinishing());
        } finally {
            server.setNewestVersion(1, "1.0.0", false);
        }
    }
}
