/*
 * Robolectric tests that drive the app's Home and Money task lists against the shared local
 * BackendServer, checking coin payouts, countdown cooldowns kept in SPUtils, the screen each task
 * opens, and the login redirect for guests. Each test starts MainActivity, sets the server's
 * account to member or guest, stores it in the user field, and posts update_userinfo on
 * LiveEventBus so the app reloads its profile. Rows are found by their leading text and tapped
 * through their tv_status view. Payouts are read straight from the server's Store.User, and popups
 * and ad views are found by walking the window's view tree. The server and account carry over
 * between tests, so tests reset the cooldown keys they read and restore the server counters they
 * change.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.InteractionActivity;
import com.garlafen.hegs.activity.InteractionTaskActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.dialog.popup.ClickOnAdsToEarnCoinsPopup;
import com.garlafen.hegs.dialog.popup.InteractionTaskPopup;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.WatchVideoDownloadDemoPopup;
import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

/** Task rewards, task navigation and interaction tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Set once per class by startServer, so every test talks to the same server and account store.
     */
    private static BackendServer server;
    /**
     * The server-side record of the account the app is logged in as; member() or the guest test
     * fills it, and tests compare its coins before and after a claim.
     */
    private Store.User user;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void claimFinishedTaskOnHome() {
        MainActivity main = member(true);
        // Feeds 3000 steps through the view model as if the step sensor had reported them, then
        // waits until the server has stored a day with at least that many.
        new ViewModelProvider(main).get(MainViewModel.class).stepUpdate(3000);
        AppRun.idleUntil(() -> user.steps.values().stream().anyMatch(s -> s >= 3000), 5000);
        // Switching to Money and back to Home rebuilds the Home list, so it reloads the task
        // states that now include the step count.
        tab(main, R.id.rad_money);
        tab(main, R.id.rad_home);
        View list = main.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> status(list, "Walk 3000 steps").equals("Claim"), 5000);
        // Read just before the tap, so the assertion below checks only this claim's payout.
        int coins = user.coins;
        tap(list, "Walk 3000 steps");
        AppRun.idleUntil(() -> find(main, ReceiveAwardPopup.class) != null, 5000);
        assertEquals(coins + 100, user.coins);
        AppRun.idleUntil(() -> status(list, "Walk 3000 steps").equals("Done"), 5000);
    }

    @Test
    public void watchVideoTaskThenCooldown() {
        // A cut time of 0 lies in the past, so the video task starts with no cooldown whatever an
        // earlier test left behind.
        SPUtils.putLong("home_video_cut_time", 0);
        MainActivity main = member(false);
        View list = main.findViewById(R.id.recyclerView_task);
        int coins = user.coins;
        tap(list, "Watch a video");
        AppRun.idleUntil(() -> find(main, ReceiveAwardPopup.class) != null, 5000);
        assertEquals(coins + 50, user.coins);
        // The stored value is the end of the cooldown in epoch milliseconds; subtracting now gives
        // the time left, which must fall in (100 000, 120 000] ms, a countdown of up to two
        // minutes.
        long left = SPUtils.getLong("home_video_cut_time", 0) - System.currentTimeMillis();
        assertTrue(left > 100_000 && left <= 120_000);
        // With roughly 100 to 120 seconds left, the row's countdown reads 00:01:xx or 00:02:00,
        // which the pattern accepts.
        AppRun.idleUntil(() -> status(list, "Watch a video").matches("00:0[12]:\\d\\d"), 5000);
        // during the cooldown a tap shows no video
        closePopups(main);
        // Pauses 600 ms before the next tap, the same pause the wallet tests' tap helper uses
        // before each click.
        AppRun.settle(600);
        tap(list, "Watch a video");
        AppRun.settle(1500);
        // No visible "Ad" view and an unchanged balance show that the tap during the cooldown
        // neither played a video nor paid.
        assertNull(adView(main));
        assertEquals(coins + 50, user.coins);
    }

    @Test
    public void clickAdTaskThenCooldown() {
        // Clears any cooldown left on the click-an-ad task, as for the video task above.
        SPUtils.putLong("home_c_ad_cut_time", 0);
        MainActivity main = member(true);
        View list = main.findViewById(R.id.recyclerView);
        int coins = user.coins;
        tap(list, "Click an ad");
        // Waits for both the popup and its ad view, because the ad is what must be clicked to earn
        // the reward.
        AppRun.idleUntil(() -> find(main, ClickOnAdsToEarnCoinsPopup.class) != null && adView(main) != null, 5000);
        adView(main).performClick();
        AppRun.idleUntil(() -> find(main, ReceiveAwardPopup.class) != null, 5000);
        // The ad popup must be gone once the award popup shows.
        assertNull(find(main, ClickOnAdsToEarnCoinsPopup.class));
        assertEquals(coins + 30, user.coins);
        long left = SPUtils.getLong("home_c_ad_cut_time", 0) - System.currentTimeMillis();
        // Time left must fall in (50 000, 60 000] ms, so the countdown below reads 00:00:xx or
        // 00:01:00.
        assertTrue(left > 50_000 && left <= 60_000);
        AppRun.idleUntil(() -> status(list, "Click an ad").matches("00:0[01]:\\d\\d"), 5000);
    }

    @Test
    public void downloadTaskBecomesClaimable() {
        MainActivity main = member(false);
        View list = main.findViewById(R.id.recyclerView_task);
        tap(list, "Try a demo app");
        AppRun.idleUntil(() -> find(main, WatchVideoDownloadDemoPopup.class) != null, 5000);
        // The popup's download button leads to an ad, and clicking that ad completes the demo
        // task.
        find(main, WatchVideoDownloadDemoPopup.class).findViewById(R.id.tv_download).performClick();
        AppRun.idleUntil(() -> adView(main) != null, 5000);
        adView(main).performClick();
        AppRun.idleUntil(() -> find(main, WatchVideoDownloadDemoPopup.class) == null, 5000);
        // claimable once the list is shown again; the claim itself is tested on the Money list
        tab(main, R.id.rad_home);
        tab(main, R.id.rad_money);
        AppRun.idleUntil(() -> status(list, "Try a demo app").equals("Claim"), 5000);
        int coins = user.coins;
        // Pauses between the two taps on this list, as elsewhere in the class.
        AppRun.settle(600);
        tap(list, "Try a demo app");
        AppRun.idleUntil(() -> find(main, ReceiveAwardPopup.class) != null, 5000);
        assertEquals(coins + 100, user.coins);
        AppRun.idleUntil(() -> status(list, "Try a demo app").equals("Done"), 5000);
    }

    @Test
    public void taskRowsAndRouterOpenTheirScreens() {
        MainActivity main = member(true);
        View list = main.findViewById(R.id.recyclerView);
        tap(list, "Spin the wheel 3 times");
        // Each tap should start exactly one activity; next() takes the intent so that the
        // following check sees only the next one.
        assertEquals(LuckyDrawActivity.class.getName(), next(main));
        AppRun.settle(600);
        tap(list, "Draw 3 capsules");
        assertEquals(GashaponActivity.class.getName(), next(main));
        AppRun.settle(600);
        tap(list, "Enter an invite code");
        assertEquals(InviteCodeActivity.class.getName(), next(main));
        // the same map from a TaskBean (home activity popup)
        TaskIndexBean.TaskBean bean = new TaskIndexBean.TaskBean();
        // Only task_id is set, which is enough for Router.dispatch to choose the screen.
        bean.task_id = "sign";
        AppRun.settle(600);
        Router.getInstance().dispatch(bean);
        assertEquals(SignInActivity.class.getName(), next(main));
    }

    @Test
    public void taskCardsOpenTheirScreens() {
        MainActivity main = member(false);
        ViewGroup money = main.findViewById(R.id.recyclerView_task);
        // Cards are found only among list items that hold a visible cl_root view; the Money list
        // is expected to show two.
        AppRun.idleUntil(() -> cards(money, R.id.cl_root).size() == 2, 5000);
        assertTrue(AppRun.screenText(money).contains("Treasure hunt"));
        // Cards come in the order of the list's child views, so index 0 is the first card laid
        // out.
        opens(main, cards(money, R.id.cl_root).get(0), DiggingTreasureActivity.class);
        opens(main, cards(money, R.id.cl_root).get(1), InviteAssistActivity.class);
        opens(main, cards(money, R.id.iv_bg_2).get(0), ScratchCardActivity.class);
        opens(main, cards(money, R.id.iv_bg_3).get(0), SlotMachinesActivity.class);
        tab(main, R.id.rad_home);
        ViewGroup home = main.findViewById(R.id.recyclerView);
        // Waits for the Home list to load its single visible iv_bg_2 card before clicking anything
        // on Home.
        AppRun.idleUntil(() -> cards(home, R.id.iv_bg_2).size() == 1, 5000);
        opens(main, main.findViewById(R.id.iv_h5), WebActivity.class);
        opens(main, cards(home, R.id.iv_bg_2).get(0), InteractionActivity.class);
        opens(main, cards(home, R.id.iv_bg_3).get(0), WebActivity.class);
        // On Home, the partner-task row leads to InteractionTaskActivity rather than paying
        // directly.
        opens(main, row(home, "Finish 3 partner tasks").findViewById(R.id.tv_status), InteractionTaskActivity.class);
    }

    @Test
    public void noCooldownAfterTheLastVideo() {
        SPUtils.putLong("home_video_cut_time", 0);
        MainActivity main = member(false);
        // Sets today's view_ad count on the server to 9, and the tab round trip reloads the list
        // with that count, so the next watch is expected to be the last one of the day.
        server.setTaskCountToday(user.id, "view_ad", 9);
        tab(main, R.id.rad_home);
        tab(main, R.id.rad_money);
        View list = main.findViewById(R.id.recyclerView_task);
        int coins = user.coins;
        tap(list, "Watch a video");
        AppRun.idleUntil(() -> find(main, ReceiveAwardPopup.class) != null, 5000);
        assertEquals(coins + 50, user.coins);
        // After the last video the cooldown key stays 0 and the row reads Done instead of a
        // countdown.
        assertEquals(0, SPUtils.getLong("home_video_cut_time", 0));
        AppRun.idleUntil(() -> status(list, "Watch a video").equals("Done"), 5000);
        server.setTaskCountToday(user.id, "view_ad", 0);   // the shared account watches again in other tests
    }

    @Test
    public void interactionTaskRunsForItsTimeAndPays() {
        MainActivity main = member(false);
        // The interaction entry becomes visible only once the member's data has loaded.
        AppRun.idleUntil(() -> main.findViewById(R.id.fl_interaction).getVisibility() == View.VISIBLE, 5000);
        main.findViewById(R.id.fl_interaction).performClick();
        InteractionTaskActivity tasks = AppRun.follow(main, InteractionTaskActivity.class, 5000);
        View rows = tasks.findViewById(R.id.recyclerView);
        // Waits until the task list is shown with its two rows before taking the count of coins.
        AppRun.idleUntil(() -> rows.getVisibility() == View.VISIBLE && ((ViewGroup) rows).getChildCount() == 2, 5000);
        int coins = user.coins;
        // Pauses before clicking the first row's status view, as the other tests pause before a
        // tap.
        AppRun.settle(600);
        ((ViewGroup) rows).getChildAt(0).findViewById(R.id.tv_status).performClick();
        InteractionActivity page = AppRun.follow(tasks, InteractionActivity.class, 5000);
        // leaving early asks first; continue stays
        page.onBackPressed();
        // Pressing back before the time is up shows InteractionTaskPopup instead of finishing the
        // page.
        AppRun.idleUntil(() -> find(page, InteractionTaskPopup.class) != null, 3000);
        find(page, InteractionTaskPopup.class).findViewById(R.id.tv_continue).performClick();
        assertFalse(page.isFinishing());
        // Moves the main looper's clock on 16 seconds, so the page's timer runs out without the
        // test waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        AppRun.idleUntil(() -> find(page, ReceiveAwardPopup.class) != null, 5000);
        // One completed visit pays 20 coins.
        assertEquals(coins + 20, user.coins);
        // a second visit left early is not paid
        AppRun.settle(600);
        ((ViewGroup) rows).getChildAt(0).findViewById(R.id.tv_status).performClick();
        // The second visit is a new InteractionActivity started from the same task list.
        InteractionActivity again = AppRun.follow(tasks, InteractionActivity.class, 5000);
        again.onBackPressed();
        AppRun.idleUntil(() -> find(again, InteractionTaskPopup.class) != null, 3000);
        find(again, InteractionTaskPopup.class).findViewById(R.id.tv_exit).performClick();
        // Choosing exit finishes the page, and the balance still holds only the first payout.
        assertTrue(again.isFinishing());
        assertEquals(coins + 20, user.coins);
    }

    @Test
    public void guestTaskTapsGoToLoginExceptGames() {
        // Starts the app without member(), so the guest flag can be set here instead.
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        user = server.user(UserInfoHelper.getInstance().getAuthToken());
        // Marks the server's account as a guest; posting update_userinfo makes the app reload it,
        // and the wait confirms the app sees is_guest == 1.
        user.guest = true;
        LiveEventBus.get("update_userinfo").post(null);
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1, 5000);
        closePopups(main);
        View list = main.findViewById(R.id.recyclerView);
        tap(list, "Watch a video");
        // For a guest the video task opens the login screen, while the wheel task below still
        // opens its game.
        assertEquals(LoginActivity.class.getName(), next(main));
        AppRun.settle(600);
        tap(list, "Spin the wheel 3 times");
        assertEquals(LuckyDrawActivity.class.getName(), next(main));
    }

    // ---- helpers ----

    /** The list's item views that hold a view with this id (the task cards). */
    private static java.util.List<View> cards(ViewGroup list, int id) {
        // Looks only at the list's direct children, so for a recycling list only items currently
        // laid out are counted, and hidden card views are left out.
        java.util.List<View> r = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) r.add(v);
        }
        return r;
    }

    private static void opens(MainActivity main, View v, Class<?> screen) {
        // Pauses before the click, as the other taps in this class do.
        AppRun.settle(600);
        v.performClick();
        // Fails the test if the click started a different screen than the one expected.
        assertEquals(screen.getName(), next(main));
    }

    /** Main screen as a signed-up user (the stand-in account leaves guest state), on Home or Money. */
    private MainActivity member(boolean home) {
        // Waits up to 20 seconds for MainActivity to start, then looks up the server record by the
        // token the app logged in with.
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        user = server.user(UserInfoHelper.getInstance().getAuthToken());
        user.guest = false;
        // Asks the app to reload user info so it picks up the member state set on the server
        // record just above.
        LiveEventBus.get("update_userinfo").post(null);
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 0, 5000);
        // The app opens on Home, so only the Money case needs a tab switch.
        if (!home) {
            tab(main, R.id.rad_money);
        }
        AppRun.settle(800);
        // Dismisses whatever popups the main screen opened on start, so they do not cover the
        // lists.
        closePopups(main);
        return main;
    }

    private static void tab(MainActivity main, int id) {
        // Clicks the tab's radio button, then pauses 800 ms.
        main.findViewById(id).performClick();
        AppRun.settle(800);
    }

    static void closePopups(Activity a) {
        BasePopupView p;
        // Repeats until no popup is left, because dismissing one can reveal or open another; each
        // pass waits 100 ms so the dismissal can finish.
        while ((p = find(a, BasePopupView.class)) != null) {
            p.dismiss();
            AppRun.settle(100);
        }
    }

    static <T> T find(Activity a, Class<T> type) {
        // Searches depth-first from the window's decor view and returns the first match, or null.
        return find(a.getWindow().getDecorView(), type);
    }

    private static <T> T find(View v, Class<T> type) {
        // A match counts only while it is still attached to a parent, so a dismissed popup that is
        // already detached is not found.
        if (type.isInstance(v) && v.getParent() != null) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The last shown "Ad" view (the stand-in's ad, tappable). */
    static View adView(Activity a) {
        // A one-element array lets the lambda record a result, since a local variable it captures
        // cannot be reassigned.
        View[] last = new View[1];
        walk(a.getWindow().getDecorView(), v -> {
            // Each later match overwrites the earlier one, so the result is the last visible "Ad"
            // text in depth-first order, which is the one in the most recently added popup.
            if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText()) && v.isShown()) last[0] = v;
        });
        return last[0];
    }

    private static void walk(View v, java.util.function.Consumer<View> c) {
        // Visits the view before its children, so depth-first order matches the order in which the
        // window holds its views.
        c.accept(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), c);
        }
    }

    /** The row of the task list whose text starts with the task name. */
    static View row(View list, String name) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            // The name must be followed by " |", so a name that only begins another row's text
            // does not match that row.
            if (AppRun.screenText(g.getChildAt(i)).startsWith(name + " |")) return g.getChildAt(i);
        }
        // Fails with the whole list's text, so the message shows which rows were present.
        throw new AssertionError("no row " + name + " in " + AppRun.screenText(list));
    }

    static String status(View list, String name) {
        // The status text is what the tests compare against Claim, Done or a countdown.
        return ((TextView) row(list, name).findViewById(R.id.tv_status)).getText().toString();
    }

    static void tap(View list, String name) {
        row(list, name).findViewById(R.id.tv_status).performClick();
        // A 300 ms pause lets the click's work run before the caller checks its result.
        AppRun.settle(300);
    }

    /** Class name of the next activity started (from the activity or the application). */
    static String next(Activity a) {
        // A one-element array receives the intent from inside the polling lambda.
        Intent[] i = new Intent[1];
        // Checks the activity first and then the application, because some screens are started
        // from the application context; each call takes the intent it finds, so repeated calls see
        // successive starts.
        AppRun.idleUntil(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null
                || (i[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000);
        return i[0].getComponent().getClassName();
    }
}
