/*
 * Robolectric tests of the Money tab and the daily sign-in screen, run against the BackendServer
 * from AppRun. money() starts MainActivity and sets the guest flag on the server record. It then
 * posts "update_userinfo" so the app reloads, and waits until the app's is_guest matches and the
 * seven-day strip is built. The server record is kept in the user field, which the tests change
 * directly before reloading screens. done() tells a signed day by the drawable resource its
 * background was created from. Navigation checks use TaskJobsTest's next, find and closePopups.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlafen.hegs.activity.CoinsHistoryActivity;
import com.garlafen.hegs.activity.DiamondsHistoryActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Money tab and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneySignJobsTest {
    private static BackendServer server;
    /**
     * Set by money() on each test to the server record behind the current session.
     */
    private Store.User user;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void moneyTabShowsBalancesSignStripTasksAndLinks() {
        MainActivity main = money(false);
        // The server values are changed first; switching to Home and back to Money makes the tab
        // load them again.
        user.coins = 12345;
        user.diamonds = 7;
        main.findViewById(R.id.rad_home).performClick();
        AppRun.settle(500);
        main.findViewById(R.id.rad_money).performClick();
        View tab = main.getSupportFragmentManager().findFragmentByTag("MoneyFragment").getView();
        // Waits until tv_coin2 shows the new coin balance before reading the rest of the tab.
        AppRun.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_coin2)).getText().toString().equals("12345"), 5000);
        String screen = AppRun.screenText(tab.findViewById(R.id.ll_balance)) + AppRun.screenText(tab.findViewById(R.id.ll_money));
        // The balance and money blocks together must show the 7 diamonds and "1.23" for a balance
        // of 12345 coins.
        assertTrue(screen, screen.contains("7") && screen.contains("1.23"));
        ViewGroup strip = main.findViewById(R.id.recyclerView_sign);
        // The strip always holds seven day cells, and the first cell's text begins "Day 1".
        assertEquals(7, strip.getChildCount());
        assertTrue(AppRun.screenText(strip).startsWith("Day 1"));
        assertTrue(AppRun.screenText(main.findViewById(R.id.recyclerView_task)).contains("Watch a video"));
        main.findViewById(R.id.ll_coin).performClick();
        assertEquals(CoinsHistoryActivity.class.getName(), TaskJobsTest.next(main));
        // Each tap is followed by a pause long enough for the next click to be accepted.
        AppRun.settle(600);
        main.findViewById(R.id.ll_diamonds).performClick();
        assertEquals(DiamondsHistoryActivity.class.getName(), TaskJobsTest.next(main));
        AppRun.settle(600);
        main.findViewById(R.id.tv_go_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), TaskJobsTest.next(main));
        AppRun.settle(600);
        strip.getChildAt(0).performClick();
        assertEquals(SignInActivity.class.getName(), TaskJobsTest.next(main));
    }

    @Test
    public void signInAfterVideoMarksTheDay() {
        MainActivity main = money(false);
        // Clearing lastSign on the server makes today unsigned before the sign screen loads.
        user.lastSign = null;
        ViewGroup strip = main.findViewById(R.id.recyclerView_sign);
        AppRun.settle(600);
        strip.getChildAt(0).performClick();
        SignInActivity sign = AppRun.follow(main, SignInActivity.class, 5000);
        ViewGroup grid = sign.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> grid.getChildCount() == 7, 5000);
        assertTrue(AppRun.screenText(sign.findViewById(R.id.tv_get_coins)).length() > 0);
        assertFalse(done(grid.getChildAt(0)));
        int coins = user.coins;
        // a second screen opened before the sign
        SignInActivity stale = org.robolectric.Robolectric.buildActivity(SignInActivity.class).setup().get();
        sign.findViewById(R.id.shadowLayoutSignIn).performClick();
        AppRun.idleUntil(() -> TaskJobsTest.find(sign, ReceiveAwardPopup.class) != null, 5000);
        // Signing adds 100 coins to the server balance.
        assertEquals(coins + 100, user.coins);
        AppRun.idleUntil(() -> done(grid.getChildAt(0)), 5000);
        assertFalse(done(grid.getChildAt(1)));
        // Once signed, the button stops taking clicks and its label changes.
        assertFalse(sign.findViewById(R.id.shadowLayoutSignIn).isClickable());
        assertEquals("Sign in complete", ((TextView) sign.findViewById(R.id.tv_sign_in)).getText().toString());
        // the cached screen still offers the button; the stand-in refuses a second sign today
        AppRun.idleUntil(() -> ((ViewGroup) stale.findViewById(R.id.recyclerView)).getChildCount() == 7, 5000);
        assertTrue(stale.findViewById(R.id.shadowLayoutSignIn).isClickable());
        AppRun.settle(600);
        // The stale screen still sends the request; the server refuses it, and the toast below
        // shows the refusal.
        stale.findViewById(R.id.shadowLayoutSignIn).performClick();
        AppRun.idleUntil(() -> "Already signed in today".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        // The refused sign leaves the balance at its value after the first sign.
        assertEquals(coins + 100, user.coins);
        // within 60 s a new screen reads the cached page, even when the stand-in has changed since
        user.lastSign = null;
        // Although lastSign was cleared again, this new screen is expected to show day one as done
        // and the button disabled.
        SignInActivity cached = org.robolectric.Robolectric.buildActivity(SignInActivity.class).setup().get();
        AppRun.idleUntil(() -> ((ViewGroup) cached.findViewById(R.id.recyclerView)).getChildCount() == 7, 5000);
        assertTrue(done(((ViewGroup) cached.findViewById(R.id.recyclerView)).getChildAt(0)));
        assertFalse(cached.findViewById(R.id.shadowLayoutSignIn).isClickable());
    }

    @Test
    public void guestMoneyLinksGoToLogin() {
        // As a guest, both the coin row and a sign day lead to LoginActivity instead of their
        // screens.
        MainActivity main = money(true);
        main.findViewById(R.id.ll_coin).performClick();
        assertEquals(LoginActivity.class.getName(), TaskJobsTest.next(main));
        AppRun.settle(600);
        ((ViewGroup) main.findViewById(R.id.recyclerView_sign)).getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), TaskJobsTest.next(main));
    }

    private MainActivity money(boolean guest) {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        user = server.user(UserInfoHelper.getInstance().getAuthToken());
        user.guest = guest;
        // Posting null on "update_userinfo" makes the app fetch the user again, which picks up the
        // changed guest flag.
        LiveEventBus.get("update_userinfo").post(null);
        // The app keeps is_guest as 1 or 0, so the boolean is mapped to that int for the
        // comparison.
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == (guest ? 1 : 0), 5000);
        main.findViewById(R.id.rad_money).performClick();
        AppRun.idleUntil(() -> main.findViewById(R.id.recyclerView_sign) != null
                && ((ViewGroup) main.findViewById(R.id.recyclerView_sign)).getChildCount() == 7, 5000);
        // Closes any popups left on the screen before the test starts tapping.
        TaskJobsTest.closePopups(main);
        return main;
    }

    private static boolean done(View day) {
        // Compares the resource id the background was created from with bg_sign_day_done.
        return shadowOf(day.getBackground()).getCreatedFromResId() == R.drawable.bg_sign_day_done;
    }
}
