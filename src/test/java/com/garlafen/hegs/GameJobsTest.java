/*
 * Drives the lucky wheel, scratch card and slot machine screens under Robolectric, opening each
 * from its Home tile on MainActivity and checking what the shared BackendServer credited to the
 * account. Every test begins in freshGuest with a logout, so a new guest starts with no plays
 * today, and signIn then turns that guest into a non-guest on both the server record and the app's
 * cached user info. Tests steer the day's play count with setPlaysToday to reach the free,
 * video-only and exhausted states, then poll the UI with AppRun.idleUntil instead of fixed waits.
 * The package-visible text and popup helpers are also called from H5GameJobsTest.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.bean.TurntableIndexBean;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.view.luckpan.WheelOfFortuneView;
import com.garlafen.hegs.view.scratchcard.ScratchCardView;
import com.garlafen.hegs.view.slot.SlotMachineView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Lucky wheel, scratch card and slot machine, opened from the Home tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the scratch card reads the pixels of its cover
public class GameJobsTest {
    /**
     * Started once per class in startServer; assertions read and change its Store.User records
     * directly, so a balance set here is what the app sees on its next request.
     */
    private static BackendServer server;
    /**
     * Replaced in every freshGuest; open taps tiles on this activity and follows the screen it
     * starts.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Before
    public void freshGuest() {
        // a new guest per test, so today's plays start over
        UserInfoHelper.getInstance().logout();
        // Waits up to 20 s for the launch flow to land on MainActivity, then lets the Home tab
        // finish its first loads.
        main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(300);
    }

    @Test
    public void wheelSpinsToTheDrawnSlotAndPays() {
        Store.User u = signIn();
        LuckyDrawActivity act = open(R.id.ll_turntable, LuckyDrawActivity.class);
        // Waiting until the remaining-count text contains 10 ensures the index has loaded before
        // the start tap, so the spin runs against a known count.
        AppRun.idleUntil(() -> text(act, R.id.tv_opportunity).contains("10"), 10000);
        act.findViewById(R.id.tv_start).performClick();
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 15000);
        // the slot at the pointer is the one the stand-in paid
        WheelOfFortuneView wheel = act.findViewById(R.id.wheelOfFortuneView);
        // The pointer arithmetic below assumes six slots of 60 degrees, which together make one
        // 360-degree turn.
        assertEquals(6, wheel.getList().size());
        // The final rotation is subtracted from 1800 (five full turns of 360) and divided by 60 to
        // get the slot index; for example a rotation of 1680 gives (1800 - 1680) / 60 = 2, so slot
        // 2. Math.round absorbs small float drift in the stopped angle.
        TurntableIndexBean.TurntableBean slot = wheel.getList().get(Math.round((1800 - wheel.getRotation()) / 60f));
        // A type 1 slot pays coins equal to its title, and the account started with none, so the
        // whole balance must equal the title; any other type is only checked to have added
        // diamonds.
        if (slot.type == 1) {
            assertEquals(Integer.parseInt(slot.title), u.coins);
        } else {
            assertTrue(u.diamonds > 0);
        }
        assertTrue(AppRun.screenText(popup(act, ReceiveAwardPopup.class)).contains("+"));
        // One spin used: the count falls from 10 to 9.
        AppRun.idleUntil(() -> text(act, R.id.tv_opportunity).contains("9"), 5000);
        // winning records, then the rules
        act.findViewById(R.id.tv_winning_record).performClick();
        String records = recordsText(act);
        // The failure message is the records text; a coin slot is looked for by its title and any
        // other slot by the word Diamond.
        assertTrue(records, records.contains(slot.type == 1 ? slot.title : "Diamond"));
        act.findViewById(R.id.iv_rule).performClick();
        assertRules(act);
    }

    @Test
    public void wheelNeedsAVideoAfterTheFreeSpinsAndStopsAtTheDailyLimit() {
        Store.User u = signIn();
        // Three plays already recorded use up the free spins, so the status icon shown next to the
        // start button marks that a video is needed.
        server.setPlaysToday(u.id, "turntable", 3);
        LuckyDrawActivity act = open(R.id.ll_turntable, LuckyDrawActivity.class);
        AppRun.idleUntil(() -> act.findViewById(R.id.iv_status_icon).getVisibility() == View.VISIBLE, 10000);
        act.findViewById(R.id.tv_start).performClick();
        AppRun.settle(1500); // the ad plays for a second
        // the ad's own screen covered the wheel; coming back reloads it
        adScreenClosed(act);
        // The icon disappearing after the resume shows the video counted, so the next tap spins
        // without asking again.
        AppRun.idleUntil(() -> act.findViewById(R.id.iv_status_icon).getVisibility() == View.GONE, 5000);
        act.findViewById(R.id.tv_start).performClick();
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 15000);
        assertTrue(u.coins + u.diamonds > 0);
        // the last spin of the day used up: the wheel says so and a tap spins nothing
        server.setPlaysToday(u.id, "turntable", 10);
        adScreenClosed(act);
        AppRun.idleUntil(() -> text(act, R.id.tv_start).equals(TH.getString("app_lucky_draw_complete")), 5000);
        // The rotation is saved so that an unchanged value after the tap, within 0.01 degrees,
        // proves no spin started.
        float rotation = act.findViewById(R.id.wheelOfFortuneView).getRotation();
        act.findViewById(R.id.tv_start).performClick();
        AppRun.settle(500);
        assertEquals(rotation, act.findViewById(R.id.wheelOfFortuneView).getRotation(), 0.01f);
    }

    @Test
    public void scratchingTheCardPaysTheStandInsPrize() {
        Store.User u = signIn();
        ScratchCardActivity act = open(R.id.ll_scratch_card, ScratchCardActivity.class);
        // ll_content becomes visible only once the card has loaded.
        AppRun.idleUntil(() -> act.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE, 10000);
        String prize = AppRun.screenText(act.findViewById(R.id.view_scratch_card_award));
        // The card shows its prize table before scratching; the failure message is the text
        // actually shown.
        assertTrue(prize, prize.contains("x3") && prize.contains("300"));
        scratch(act.findViewById(R.id.view_scratch_card));
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 10000);
        // Only these three amounts can be paid, and a new account starts at zero, so the balance
        // is exactly the prize.
        assertTrue(u.coins == 50 || u.coins == 100 || u.coins == 300);
        assertTrue(AppRun.screenText(popup(act, ReceiveAwardPopup.class)).contains("+" + u.coins));
        act.findViewById(R.id.tv_award_history).performClick();
        assertTrue(recordsText(act).contains(String.valueOf(u.coins)));
        act.findViewById(R.id.rule).performClick();
        assertRules(act);
    }

    @Test
    public void lockedScratchCardOpensByPurchaseOrVideo() {
        Store.User u = signIn();
        // Three recorded scratches make the loaded card come up locked behind the overlay.
        server.setPlaysToday(u.id, "scratch", 3);
        ScratchCardActivity act = open(R.id.ll_scratch_card, ScratchCardActivity.class);
        ScratchCardView card = act.findViewById(R.id.view_scratch_card);
        AppRun.idleUntil(() -> overlay(card).getVisibility() == View.VISIBLE, 10000);
        // buying with too few coins is refused and the card stays locked
        TextView buy = (TextView) overlay(card).getChildAt(2);
        assertTrue(buy.getText().toString().contains("200"));
        buy.performClick();
        // The new account has 0 coins, fewer than 200, so the purchase is refused with a toast and
        // the overlay stays.
        AppRun.idleUntil(() -> "Not enough coins".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        assertEquals(View.VISIBLE, overlay(card).getVisibility());
        // With 500 coins the 200-coin purchase succeeds, leaving exactly 300 as checked below.
        u.coins = 500;
        AppRun.settle(1100); // the purchase button ignores quick repeats
        buy.performClick();
        AppRun.idleUntil(() -> overlay(card).getVisibility() == View.GONE, 5000);
        assertEquals(TH.getString("app_common_card_unlocked_toast"), ShadowToast.getTextOfLatestToast());
        assertEquals(300, u.coins);
        // the next locked card opens by a video instead
        server.setPlaysToday(u.id, "scratch", 4);
        // The refresh button reloads the card from the server, which now reports a fourth play and
        // so a locked card again.
        act.findViewById(R.id.vs_error_refresh).performClick();
        AppRun.idleUntil(() -> overlay(card).getVisibility() == View.VISIBLE, 5000);
        // The video button unlocks without spending coins; the overlay hiding means the unlock
        // went through.
        overlay(card).getChildAt(1).performClick();
        AppRun.idleUntil(() -> overlay(card).getVisibility() == View.GONE, 5000);
        scratch(card);
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 10000);
        // Anything above the 300 left after the purchase shows the scratch prize was credited; the
        // message shows the award popup text.
        assertTrue(AppRun.screenText(popup(act, ReceiveAwardPopup.class)), u.coins > 300);
        // the screen's own reload (the next card, locked) answers before the stand-in changes
        AppRun.idleUntil(() -> overlay(card).getVisibility() == View.VISIBLE, 5000);
        // no card left today
        server.setPlaysToday(u.id, "scratch", 10);
        // Ten plays leaves no card for today, so the overlay changes to the come-back-tomorrow
        // text.
        act.findViewById(R.id.vs_error_refresh).performClick();
        AppRun.idleUntil(() -> AppRun.screenText(overlay(card)).contains(TH.getString("app_digging_treasure_come_back_tomorrow")), 5000);
    }

    @Test
    public void slotReelsStopOnTheDrawnSymbolsAndPay() throws Exception {
        Store.User u = signIn();
        SlotMachinesActivity act = open(R.id.ll_slot_machines, SlotMachinesActivity.class);
        // The start label appears once the index has loaded and a free spin is available.
        AppRun.idleUntil(() -> text(act, R.id.tv_start).equals(TH.getString("app_slot_machines_start")), 10000);
        act.findViewById(R.id.ll_start).performClick();
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 15000);
        // equal reels on screen decide the stand-in's payout: 1 -> 20, 2 -> 100, 3 -> 500 coins
        java.lang.reflect.Field f = SlotMachineView.class.getDeclaredField("positions");
        f.setAccessible(true);
        float[] reels = (float[]) f.get(act.findViewById(R.id.slot_machine));
        // Three equal reels count 3, the first and third equal count 2, anything else counts 1;
        // for example positions {4, 7, 4} give 2 and an expected 100 coins.
        int same = reels[0] == reels[1] && reels[1] == reels[2] ? 3 : reels[0] == reels[2] ? 2 : 1;
        // The account started at zero, so its balance must equal the payout picked from 20, 100
        // and 500 by that count.
        assertEquals(new int[]{20, 100, 500}[same - 1], u.coins);
        // The remaining-spins text changes to contain 1 after the spin.
        AppRun.idleUntil(() -> text(act, R.id.tv_times).contains("1"), 5000);
        act.findViewById(R.id.tv_award_history).performClick();
        assertTrue(recordsText(act).contains(String.valueOf(u.coins)));
        act.findViewById(R.id.rule).performClick();
        assertRules(act);
    }

    @Test
    public void slotNeedsAVideoAfterTheFreeSpinsThenEnds() {
        Store.User u = signIn();
        server.setPlaysToday(u.id, "slot_machine", 3);
        SlotMachinesActivity act = open(R.id.ll_slot_machines, SlotMachinesActivity.class);
        // With the free spins used, the video marker is shown on the start button.
        AppRun.idleUntil(() -> act.findViewById(R.id.img_video).getVisibility() == View.VISIBLE, 10000);
        act.findViewById(R.id.ll_start).performClick();
        // The first tap plays the video; the marker hiding means the next tap spins for real.
        AppRun.idleUntil(() -> act.findViewById(R.id.img_video).getVisibility() == View.GONE, 5000);
        act.findViewById(R.id.ll_start).performClick();
        AppRun.idleUntil(() -> popup(act, ReceiveAwardPopup.class) != null, 15000);
        // 20 is the smallest payout, so any credited spin leaves at least 20 coins.
        assertTrue(u.coins >= 20);
        server.setPlaysToday(u.id, "slot_machine", 10);
        act.findViewById(R.id.vs_error_refresh).performClick();
        // At ten plays the label switches to the finished text after the refresh.
        AppRun.idleUntil(() -> text(act, R.id.tv_start).equals(TH.getString("app_slot_machines_finish")), 5000);
        int coins = u.coins;
        act.findViewById(R.id.ll_start).performClick();
        // Three seconds gives any spin that did start time to finish and pay, so an unchanged
        // balance proves the tap was refused.
        AppRun.settle(3000);
        assertEquals(coins, u.coins);
    }

    @Test
    public void guestsAreSentToLoginBeforePlaying() {
        // No signIn here, so the account is still a guest.
        LuckyDrawActivity wheel = open(R.id.ll_turntable, LuckyDrawActivity.class);
        AppRun.idleUntil(() -> text(wheel, R.id.tv_start).length() > 0, 10000);
        AppRun.settle(600); // LoginActivity.go ignores quick repeats
        wheel.findViewById(R.id.tv_start).performClick();
        AppRun.follow(wheel, LoginActivity.class, 3000);
        // A rotation still at 0 proves the wheel never began to spin.
        assertEquals(0f, wheel.findViewById(R.id.wheelOfFortuneView).getRotation(), 0f);

        SlotMachinesActivity slot = open(R.id.ll_slot_machines, SlotMachinesActivity.class);
        AppRun.idleUntil(() -> text(slot, R.id.tv_start).length() > 0, 10000);
        AppRun.settle(600);
        slot.findViewById(R.id.ll_start).performClick();
        AppRun.follow(slot, LoginActivity.class, 3000);

        ScratchCardActivity card = open(R.id.ll_scratch_card, ScratchCardActivity.class);
        AppRun.idleUntil(() -> card.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE, 10000);
        AppRun.settle(600); // LoginActivity.go ignores quick repeats
        // For the card, scratching is the action that must send the guest to login.
        scratch(card.findViewById(R.id.view_scratch_card));
        AppRun.follow(card, LoginActivity.class, 3000);
        AppRun.settle(500);
        assertNull(popup(card, ReceiveAwardPopup.class));
        // The server balance is still 0, so none of the three games paid the guest.
        assertEquals(0, server.user(UserInfoHelper.getInstance().getAuthToken()).coins);
    }

    // ---- helpers ----

    /** The guest becomes a signed-in account (as after a Google login). */
    private static Store.User signIn() {
        // The record is looked up by the current session's token, so it is the account the app is
        // using.
        Store.User u = server.user(UserInfoHelper.getInstance().getAuthToken());
        u.guest = false;
        // Both flags are changed so that the server record and the app's cached user info agree
        // that this is a non-guest account.
        UserInfoHelper.getInstance().getUserInfoBean().is_guest = 0;
        return u;
    }

    private <T extends Activity> T open(int tile, Class<T> cls) {
        AppRun.settle(1100); // Activity.go ignores quick repeats
        main.findViewById(tile).performClick();
        // Waits up to 10 s for main to start the given activity and returns that screen.
        return AppRun.follow(main, cls, 10000);
    }

    /** The full-screen ad's own screen closed: the game screen pauses and resumes under it. */
    private static void adScreenClosed(Activity a) {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the same activity runs the game screen's resume handling, which the
        // tests count on to reload the screen's state.
        ins.callActivityOnPause(a);
        ins.callActivityOnResume(a);
    }

    /** Drags a finger over the whole card, row by row. */
    private static void scratch(ScratchCardView area) {
        // Every event uses the same timestamp; only the coordinates matter to the card.
        long t = SystemClock.uptimeMillis();
        int w = area.getWidth(), h = area.getHeight();
        // The finger goes down at the top-left corner.
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= h; y += 10) {
            // Rows are 10 px apart and alternate ends: y = 0 goes to x = w, y = 10 to x = 0, y =
            // 20 to x = w, so the path zigzags over the whole cover.
            area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 10) % 2 == 0 ? w : 0, y, 0));
        }
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w, h, 0));
    }

    private static ViewGroup overlay(ScratchCardView card) {
        // The card view's third child is the lock overlay; the tests read its visibility, its text
        // and its buttons.
        return (ViewGroup) card.getChildAt(2);
    }

    private static String recordsText(Activity a) {
        // Waits until the records popup text contains four digits followed by a hyphen, so rows
        // have rendered rather than an empty list.
        AppRun.idleUntil(() -> popup(a, RewardRecordPopup.class) != null
                && AppRun.screenText(popup(a, RewardRecordPopup.class)).matches("(?s).*\\d{4}-.*"), 5000);
        return AppRun.screenText(popup(a, RewardRecordPopup.class));
    }

    private static void assertRules(Activity a) {
        AppRun.idleUntil(() -> popup(a, SweepstakesRulesPopup.class) != null, 3000);
        SweepstakesRulesPopup rules = popup(a, SweepstakesRulesPopup.class);
        // The rules popup must show non-empty rule text.
        assertFalse(((TextView) rules.findViewById(R.id.auto_tv_rule)).getText().toString().isEmpty());
        rules.findViewById(R.id.tv_ok).performClick();
        // The OK tap is expected to remove the popup at once, with no wait in between.
        assertNull(popup(a, SweepstakesRulesPopup.class));
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T popup(Activity a, Class<T> cls) {
        // Only the direct children of the content view are searched, and the first instance of the
        // class wins; null when none is attached.
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) return (T) content.getChildAt(i);
        }
        return null;
    }
}
