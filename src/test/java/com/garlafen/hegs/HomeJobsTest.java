/*
 * Runs the Home tab flows end to end: dashboard balances and tiles, step exchange, reward bubbles
 * and doubling, the lucky bag, the saving pot, the startup popup queue and the guest redirect to
 * login. startHome grants the activity recognition permission and binds a directly built
 * StepService, and loggedInHome signs in through LoginActivity with a sign-in result supplied by
 * the test, then reopens the app. Popups are found as BasePopupView children of the content view,
 * taps are spaced by pause because the app drops quick repeats, and every balance is compared with
 * the server's Store.User for the account.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.activity.CoinsHistoryActivity;
import com.garlafen.hegs.activity.DiamondsHistoryActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.popup.HomeActivityPopup;
import com.garlafen.hegs.dialog.popup.LuckyBagPopup;
import com.garlafen.hegs.dialog.popup.NewcomerGiftPopup;
import com.garlafen.hegs.dialog.popup.NewcomerGuidePopup;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.SavingPotPopup;
import com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.step.service.StepService;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home tab jobs, run from StartActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The four bubble frames; SLOT_TEXTS lists their amount texts in the same order, so index i
     * pairs a frame with its text.
     */
    private static final int[] SLOTS = {R.id.fl_bubble_1, R.id.fl_bubble_2, R.id.fl_bubble_3, R.id.fl_bubble_4};
    private static final int[] SLOT_TEXTS = {R.id.tv_bubble_1, R.id.tv_bubble_2, R.id.tv_bubble_3, R.id.tv_bubble_4};
    private static BackendServer server;
    private MainActivity main;
    /**
     * Server record of the account signed in by the current test, set by signIn.
     */
    private Store.User user;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Before
    public void freshInstall() {
        // each test starts as a new install: no saved session
        UserInfoHelper.getInstance().logout();
    }

    @Test
    public void dashboardShowsAccountAndTilesOpenTheirScreens() {
        loggedInHome();
        String screen = AppRun.screenText(main.findViewById(android.R.id.content));
        // The balance shown on Home must match the server record exactly.
        assertEquals(String.valueOf(user.coins), balance(R.id.fl_my_coins));
        assertEquals(String.valueOf(user.diamonds), balance(R.id.fl_my_diamond));
        assertTrue(screen, screen.contains(TH.getString("app_home_check_in_reward")));
        assertTrue(screen, screen.contains("Watch a video (+50 coins)"));   // task list from home_task_index
        assertTrue(screen, screen.contains("0/3"));                         // lucky bag from user info
        int bubbles = 0;
        for (int i = 0; i < 3; i++) {
            if (main.findViewById(SLOTS[i]).getVisibility() == View.VISIBLE) bubbles++;
        }
        assertEquals(3, bubbles);   // the fourth slot gives way to the lucky bag
        // The turntable tile's second child shows the day's spins, 10 for a new account.
        assertEquals("10", ((TextView) ((ViewGroup) main.findViewById(R.id.ll_turntable)).getChildAt(1)).getText().toString());
        // The check-in entry must carry a start-side icon with a real width.
        assertTrue(((TextView) main.findViewById(R.id.tv_sign_in)).getCompoundDrawablesRelative()[0].getIntrinsicWidth() > 0);
        opens(R.id.tv_sign_in, SignInActivity.class);
        opens(R.id.fl_invite_friends, InviteFriendsActivity.class);
        opens(R.id.ll_turntable, LuckyDrawActivity.class);
        opens(R.id.ll_scratch_card, ScratchCardActivity.class);
        opens(R.id.ll_slot_machines, SlotMachinesActivity.class);
        opens(R.id.iv_gashapon, GashaponActivity.class);
        opens(R.id.fl_my_coins, CoinsHistoryActivity.class);
        opens(R.id.fl_my_diamond, DiamondsHistoryActivity.class);
        opens(R.id.pag_view, InviteAssistActivity.class);
        // The money tile switches the bottom navigation to the money tab.
        main.findViewById(R.id.ll_money).performClick();
        AppRun.settle(300);
        assertTrue(((android.widget.Checkable) main.findViewById(R.id.rad_money)).isChecked());
    }

    @Test
    public void exchangeStepsForCoins() {
        loggedInHome();
        // Scoped to main, so this is the same MainViewModel instance the activity uses.
        MainViewModel mvm = new ViewModelProvider(main).get(MainViewModel.class);
        walk(mvm, 3000);
        int before = user.coins;
        main.findViewById(R.id.tv_exchange).performClick();
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 8000);
        // 3000 steps are exchanged for 300 coins, ten steps per coin.
        assertEquals(before + 300, user.coins);
        assertTrue(AppRun.screenText(award).contains("+300"));
        AppRun.settle(300);
        assertEquals(String.valueOf(user.coins), balance(R.id.fl_my_coins));
        // All 3000 steps are recorded as exchanged.
        assertEquals(3000, mvm.stepInfoBean.getValue().step_exchanged);
    }

    @Test
    public void exchangeOnlyBetweenMinimumAndDailyMaximum() {
        loggedInHome();
        MainViewModel mvm = new ViewModelProvider(main).get(MainViewModel.class);
        walk(mvm, 400);                                   // below exchange_step_min (500)
        main.findViewById(R.id.tv_exchange).performClick();
        AppRun.settle(300);
        assertEquals(TH.getString("app_home_exchange_tips"), ShadowToast.getTextOfLatestToast());
        assertNull(findPopup(ReceiveAwardPopup.class));
        walk(mvm, 20000);                                 // past the daily maximum (10000)
        main.findViewById(R.id.tv_exchange).performClick();
        popup(ReceiveAwardPopup.class, 8000).dismiss();
        // The exchange is capped at the daily maximum, so 10000 of the 20000 steps are taken.
        assertEquals(10000, mvm.stepInfoBean.getValue().step_exchanged);
        int coins = user.coins;
        // Cleared so the next assertion reads only the toast from this tap.
        ShadowToast.reset();
        main.findViewById(R.id.tv_exchange).performClick();
        AppRun.settle(300);
        assertEquals(TH.getString("app_home_exchange_tips"), ShadowToast.getTextOfLatestToast());
        // With the cap reached, the tap leaves the balance unchanged.
        assertEquals(coins, user.coins);
    }

    @Test
    public void collectBubble() {
        loggedInHome();
        int slot = readySlot();
        // The bubble's text is its plain amount, for example 30.
        String shown = text(SLOT_TEXTS[slot]);
        int before = user.coins + user.diamonds;
        main.findViewById(SLOTS[slot]).performClick();
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 5000);
        assertTrue(AppRun.screenText(award).contains("+" + shown));
        // A bubble may pay coins or diamonds, so the sum of both grows by the amount shown.
        assertEquals(before + Integer.parseInt(shown), user.coins + user.diamonds);
        // the list is fetched again: the collected bubble shows its respawn countdown, disabled
        AppRun.settle(500);
        boolean counting = false;
        for (int i = 0; i < 4; i++) {
            String t = text(SLOT_TEXTS[i]);
            // A respawning bubble shows mm:ss starting with 04, 05, 14 or 15, and must be disabled
            // while it counts down.
            if (t.matches("0[45]:\\d\\d|1[45]:\\d\\d")) {
                counting = true;
                assertFalse(main.findViewById(SLOTS[i]).isEnabled());
            }
        }
        assertTrue(counting);
    }

    @Test
    public void doubleRewardFromAwardPopup() {
        loggedInHome();
        int slot = readySlot();
        int amount = Integer.parseInt(text(SLOT_TEXTS[slot]));
        main.findViewById(SLOTS[slot]).performClick();
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 5000);
        int before = user.coins + user.diamonds;
        award.findViewById(R.id.sll_next).performClick();       // rewarded video, then award_double_n
        // The double credits the amount once more; the popup then shows twice the amount.
        AppRun.idleUntil(() -> user.coins + user.diamonds == before + amount, 8000);
        AppRun.settle(300);
        assertTrue(AppRun.screenText(award).contains("+" + amount * 2));
        // The cached user info is updated along with the shown balance.
        assertEquals(String.valueOf(user.coins), UserInfoHelper.getInstance().getUserInfoBean().coinBalance);
        assertEquals(String.valueOf(user.coins), balance(R.id.fl_my_coins));
        // a token doubles once: the second video gets the stand-in's refusal
        award.findViewById(R.id.sll_next).performClick();
        AppRun.settle(2000);
        assertEquals("This reward is already doubled", ShadowToast.getTextOfLatestToast());
        // The refused second double adds nothing.
        assertEquals(before + amount, user.coins + user.diamonds);
    }

    @Test
    public void luckyBagProgressThenAward() {
        loggedInHome();
        main.findViewById(R.id.fl_bubble_4_bag).performClick();
        LuckyBagPopup progress = popup(LuckyBagPopup.class, 2000);
        assertTrue(AppRun.screenText(progress).contains("0/3"));
        // Continue closes the progress popup and leads back to the bubbles.
        progress.findViewById(R.id.tv_continue).performClick();
        // three rewarded videos: doubling three bubble awards
        for (int n = 0; n < 3; n++) {
            // Each bubble tap is spaced past the 500 ms guard so it is not dropped.
            pause();
            main.findViewById(SLOTS[readySlot()]).performClick();
            ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 5000);
            int before = user.coins + user.diamonds;
            award.findViewById(R.id.sll_next).performClick();
            // Waits for the doubling credit of one rewarded video.
            AppRun.idleUntil(() -> user.coins + user.diamonds > before, 8000);
            award.dismiss();
            AppRun.settle(300);
            closePopups();
        }
        revisitHome();   // the My tab reloads the user info
        // After three videos the bag's text says it can be received.
        assertEquals(TH.getString("app_luck_bag_popup_can_receive"), text(R.id.tv_bubble4_bag_text));
        int before = user.coins;
        pause();
        main.findViewById(R.id.fl_bubble_4_bag).performClick();
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 5000);
        assertTrue(AppRun.screenText(award).contains("+300"));
        assertEquals("the bag's award is not doubled", View.GONE, award.findViewById(R.id.sll_next).getVisibility());
        // The bag pays 300 coins once, without doubling.
        assertEquals(before + 300, user.coins);
        award.dismiss();
        AppRun.settle(500);
        closePopups();
        // opened today: further taps do nothing
        pause();
        main.findViewById(R.id.fl_bubble_4_bag).performClick();
        AppRun.settle(500);
        // A second tap the same day shows no popup and pays nothing.
        assertTrue(popups().isEmpty());
        assertEquals(before + 300, user.coins);
    }

    @Test
    public void savingPotClaimThenTomorrow() {
        loggedInHome();
        int before = user.coins;
        main.findViewById(R.id.iv_saving_pot).performClick();
        SavingPotPopup pot = popup(SavingPotPopup.class, 2000);
        // The pot's amount is taken from the first plus sign followed by digits in its text.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\+(\\d+)").matcher(AppRun.screenText(pot));
        assertTrue(m.find());
        String coins = m.group(1);
        pot.findViewById(R.id.ll_ad_get).performClick();          // rewarded video, then piggy_box_reward
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 8000);
        // Once the award popup is up, the pot popup has been closed.
        assertFalse(pot.isShow());
        assertEquals(before + Integer.parseInt(coins), user.coins);
        assertTrue(AppRun.screenText(award).contains("+" + coins));
        award.dismiss();
        AppRun.settle(300);
        closePopups();
        revisitHome();   // the task list reload marks the pot as claimed
        main.findViewById(R.id.iv_saving_pot).performClick();
        pot = popup(SavingPotPopup.class, 2000);
        pot.findViewById(R.id.ll_ad_get).performClick();
        AppRun.settle(300);
        // A second claim on the same day only shows the come-back-tomorrow toast and pays nothing.
        assertEquals(TH.getString("app_saving_pot_get_tomorrow"), ShadowToast.getTextOfLatestToast());
        assertEquals(before + Integer.parseInt(coins), user.coins);
    }

    @Test
    public void startupPopupsQueueOnceAndFollowTheAccount() {
        main = startHome();
        NewcomerGuidePopup guide = popup(NewcomerGuidePopup.class, 2000);
        // The queue shows exactly one popup at a time.
        assertEquals(1, popups().size());            // one at a time
        guide.findViewById(R.id.tv_start_making_money).performClick();
        NewcomerGiftPopup gift = popup(NewcomerGiftPopup.class, 2000);
        assertTrue(AppRun.screenText(gift).contains(TH.getString("app_popup_newcomer_gift_login_and_claim")));
        gift.findViewById(R.id.rl_submit).performClick();
        LoginActivity login = AppRun.follow(main, LoginActivity.class, 5000);
        // Signing in from the gift moves the queue on to its next popups.
        user = signIn(login);
        // next in the queue: the daily activity popup, then the withdrawal variant of the gift
        HomeActivityPopup activityPopup = popup(HomeActivityPopup.class, 3000);
        assertTrue(AppRun.screenText(activityPopup).contains("Spin now"));
        activityPopup.findViewById(R.id.tv_confirm).performClick();
        AppRun.follow(main, LuckyDrawActivity.class, 3000);
        gift = popup(NewcomerGiftPopup.class, 3000);
        assertTrue(AppRun.screenText(gift).contains(TH.getString("app_popup_newcomer_gift_to_withdraw")));
        // The server keeps the new-user award flag until the withdrawal variant of the gift is
        // closed.
        assertTrue(user.showNewUserAward);
        gift.findViewById(R.id.iv_close).performClick();
        // Closing the gift clears the flag on the server.
        AppRun.idleUntil(() -> !user.showNewUserAward, 5000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.sll_withdraw).getVisibility());
        opens(R.id.tv_withdraw, WithdrawActivity.class);
        // the next start shows none of them again today
        main = reopen();
        // The failure message lists the popups still on screen.
        assertTrue(popups().toString(), popups().isEmpty());
    }

    @Test
    public void loginGiftLeavesTheQueueOnceLoggedIn() {
        main = startHome();
        popup(NewcomerGuidePopup.class, 2000);
        // the gift waits behind the guide while the user logs in from the check-in entry
        main.findViewById(R.id.tv_sign_in).performClick();
        user = signIn(AppRun.follow(main, LoginActivity.class, 5000));
        // The guide is still on screen after login and is dismissed by hand.
        popup(NewcomerGuidePopup.class, 1000).dismiss();
        AppRun.settle(500);
        StringBuilder shown = new StringBuilder();
        // Collects the text of every remaining queued popup while dismissing them one by one.
        while (!popups().isEmpty()) {
            shown.append(AppRun.screenText(popups().get(0)));
            popups().get(0).dismiss();
            AppRun.settle(300);
        }
        assertFalse(shown.toString(), shown.toString().contains(TH.getString("app_popup_newcomer_gift_login_and_claim")));
        assertTrue(shown.toString(), shown.toString().contains(TH.getString("app_popup_newcomer_gift_to_withdraw")));
    }

    @Test
    public void comeBackRewardTheDayAfterSignUp() {
        loggedInHome();
        assertNull(findPopup(WithdrawalGuidePopup.class));
        // Moves the server's day forward by one, which makes the come-back reward available.
        server.advanceDays(1);
        main = reopen();
        // the guide waits in the startup queue behind the newcomer gift
        AppRun.idleUntil(() -> {
            // Dismisses whatever popup is ahead of the guide on each poll until the guide appears.
            if (findPopup(WithdrawalGuidePopup.class) == null && !popups().isEmpty()) popups().get(0).dismiss();
            return findPopup(WithdrawalGuidePopup.class) != null;
        }, 5000);
        WithdrawalGuidePopup guide = findPopup(WithdrawalGuidePopup.class);
        int before = user.coins;
        guide.findViewById(R.id.tv_btn).performClick();   // watch_ad: video first, then regress_reward
        ReceiveAwardPopup award = popup(ReceiveAwardPopup.class, 8000);
        assertTrue(AppRun.screenText(award).contains("+500"));
        assertEquals(before + 500, user.coins);
        // The server marks the come-back reward as claimed.
        assertTrue(user.regressClaimed);
    }

    @Test
    public void guestsAreSentToLoginFromRewards() {
        main = startHome();
        closePopups();
        // Every reward entry on Home, including one ready bubble, must send a guest to login.
        int[] rewards = {SLOTS[readySlot()], R.id.fl_bubble_4_bag, R.id.iv_saving_pot, R.id.tv_exchange};
        for (int id : rewards) {
            pause();
            shadowOf(main).clearNextStartedActivities();
            main.findViewById(id).performClick();
            AppRun.settle(200);
            // Only the intent started by this tap is read, since earlier ones were cleared.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        assertTrue(popups().isEmpty());
    }

    // ---- helpers ----

    /** Starts the app with the step service bindable (the device grants the step permission). */
    private static MainActivity startHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted so that MainActivity can bind the step service.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        StepService svc = Robolectric.buildService(StepService.class).create().get();
        // Binding StepService then returns this instance's binder, so MainActivity talks to a real
        // service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), svc.onBind(null));
        return reopen();
    }

    /** Opens the app from its launcher screen (screens started earlier are left behind). */
    private static MainActivity reopen() {
        // The empty loop drains intents queued by earlier screens, so later reads of started
        // activities see only new ones.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the intents already followed
        }
        MainActivity m = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        // 1.5 s lets the Home tab finish its startup loads and popups.
        AppRun.settle(1500);
        return m;
    }

    /** A fresh install logs in with Google from the Home tab, then the app is opened again. */
    private void loggedInHome() {
        main = startHome();
        closePopups();
        main.findViewById(R.id.tv_sign_in).performClick();
        user = signIn(AppRun.follow(main, LoginActivity.class, 5000));
        // Reopening makes Home load again as the signed-in account.
        main = reopen();
        closePopups();
    }

    private static Store.User signIn(LoginActivity login) {
        // googleLogin starts the sign-in screen for a result; the test takes that intent and
        // answers it itself.
        login.googleLogin(null);
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // The nanoTime suffix gives each sign-in a token no earlier sign-in used.
        Intent data = new Intent().putExtra(GoogleSignIn.EXTRA_TOKEN, "gid" + System.nanoTime())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "walker@example.com");
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, data);
        // The login screen finishing marks the end of the login flow.
        AppRun.idleUntil(login::isFinishing, 10000);
        AppRun.settle(500);
        Store.User u = server.user(UserInfoHelper.getInstance().getAuthToken());
        // The server must now hold a non-guest account for the session's token.
        assertFalse(u.guest);
        return u;
    }

    /** Sets today's step count on the device's step service and waits for the upload. */
    private void walk(MainViewModel mvm, int steps) {
        // The step service listens on this event bus key; the wait ends when the view model shows
        // the same count.
        LiveEventBus.get("test_update_step").post(steps);
        AppRun.idleUntil(() -> Integer.valueOf(steps).equals(mvm.stepCount.getValue()), 5000);
        AppRun.settle(500);
    }

    /** Taps a tile and checks the screen it starts. */
    private void opens(int id, Class<? extends Activity> target) {
        pause();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(id).performClick();
        // After the tap only the first started intent is checked against the expected screen.
        AppRun.settle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(target.getSimpleName(), next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /** The My tab and back: the Home tab becomes visible again and reloads. */
    private void revisitHome() {
        main.findViewById(R.id.rad_my).performClick();
        AppRun.settle(800);
        // Reselecting Home makes it visible again and reloads its data.
        main.findViewById(R.id.rad_home).performClick();
        AppRun.settle(1200);
    }

    /** The app drops taps within 500 ms of the previous one. */
    private static void pause() {
        try {
            // 550 ms is just over the 500 ms in which the app drops repeated taps.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private int readySlot() {
        // the bag hides slot 4 and the shuffle may put the ready bubbles there: Home reshuffles on each visit
        for (int tries = 0; tries < 6; tries++) {
            for (int i = 0; i < 4; i++) {
                View v = main.findViewById(SLOTS[i]);
                if (v.getVisibility() == View.VISIBLE && v.isEnabled() && text(SLOT_TEXTS[i]).matches("\\d+")) return i;
            }
            revisitHome();
        }
        // Fails the test when no bubble is ready after six visits.
        throw new AssertionError("no bubble ready");
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String balance(int frameId) {
        // The amount is the frame's first child.
        return ((TextView) ((ViewGroup) main.findViewById(frameId)).getChildAt(0)).getText().toString();
    }

    private java.util.List<BasePopupView> popups() {
        java.util.List<BasePopupView> list = new java.util.ArrayList<>();
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Only direct children of the content view are collected, in attachment order.
            if (content.getChildAt(i) instanceof BasePopupView) list.add((BasePopupView) content.getChildAt(i));
        }
        return list;
    }

    private <T extends BasePopupView> T findPopup(Class<T> type) {
        for (BasePopupView p : popups()) {
            if (type.isInstance(p)) return type.cast(p);
        }
        return null;
    }

    private <T extends BasePopupView> T popup(Class<T> type, long ms) {
        // Waits up to ms for the popup and returns it as found after the wait.
        AppRun.idleUntil(() -> findPopup(type) != null, ms);
        return findPopup(type);
    }

    private void closePopups() {
        while (!popups().isEmpty()) {
            // Dismisses the first popup and settles before looking again, so popups queued behind
            // it are closed as well.
            popups().get(0).dismiss();
            AppRun.settle(200);
        }
    }
}
