/*
 * Exercises the gashapon web page and the digging-treasure screen against the shared
 * BackendServer. For gashapon the tests call the AndroidInterface bridge methods directly, as the
 * page's script would, and read the app's replies from Robolectric's record of the last evaluated
 * JavaScript, which jsCall unwraps and parses as JSON. Digging treasure is reached through its row
 * in the Home task list, found by a recursive view search. As in GameJobsTest, each test starts
 * from a fresh guest, signIn marks the account non-guest, and setPlaysToday moves the day's play
 * count into the free, video and exhausted states.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.popup.GashaponRewardRecordPopup;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.RewardRecordPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;

/** Gashapon through its web page's bridge and digging treasure. */
@RunWith(RobolectricTestRunner.class)
public class H5GameJobsTest {
    /**
     * Started once per class in startServer; tests read and change its per-user records.
     */
    private static BackendServer server;
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Before
    public void freshGuest() {
        // a new guest per test, so today's plays start over
        UserInfoHelper.getInstance().logout();
        // Waits up to 20 s for the launch flow to reach MainActivity, then lets Home load.
        main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(300);
    }

    @Test
    public void gashaponPageDrawsThroughTheBridge() throws Exception {
        Store.User u = signIn();
        GashaponActivity act = open(R.id.ll_gashapon, GashaponActivity.class);
        ShadowWebView web = shadowOf(webView(act));
        // The page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/vue/gashapon/index.html", web.getLastLoadedUrl());
        // the page calls every bridge method and defines what the app calls back
        String page = asset(act, "vue/gashapon/index.html");
        for (String call : new String[]{"android.loadIndex()", "android.onAward()", "android.loadVideo()",
                "android.onComplete()", "android.rewardRecord()", "function init(", "function getAward("}) {
            // The failure message names the fragment missing from the page source.
            assertTrue(call, page.contains(call));
        }
        // The object registered under the name android is what the page's script calls, so calling
        // its methods here triggers the same app code.
        GashaponActivity.AndroidInterface bridge = (GashaponActivity.AndroidInterface) web.getJavascriptInterface("android");
        // window.onload
        bridge.loadIndex();
        // For a new account the index sent back to the page reports a total of 10, 3 free draws
        // and 0 awards.
        JsonObject index = jsCall(web, "init");
        assertEquals(10, index.get("total_count").getAsInt());
        assertEquals(3, index.get("free_count").getAsInt());
        assertEquals(0, index.get("award_count").getAsInt());
        // draw(): a free draw
        bridge.onAward();
        JsonObject award = jsCall(web, "getAward");
        int value = award.get("award").getAsInt();
        // Type 1 is checked against coins and type 3 against diamonds; any other type must be 4
        // with a value of at least 500, the step ball checked at the end of the test.
        switch (award.get("award_type").getAsInt()) {
            case 1: assertEquals(value, u.coins); break;
            case 3: assertEquals(value, u.diamonds); break;
            default: assertEquals(4, award.get("award_type").getAsInt()); assertTrue(value >= 500);
        }
        // the capsule has dropped: the award popup, and the page gets the new counts
        bridge.onComplete();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, ReceiveAwardPopup.class) != null, 5000);
        // After one completed draw the count sent to the page rises to 1.
        assertEquals(1, jsCall(web, "init").get("award_count").getAsInt());
        // records and rules
        AppRun.settle(600);
        bridge.rewardRecord();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, GashaponRewardRecordPopup.class) != null
                && AppRun.screenText(GameJobsTest.popup(act, GashaponRewardRecordPopup.class)).contains(String.valueOf(value)), 5000);
        ((ViewGroup) act.findViewById(R.id.rel_title)).getChildAt(2).performClick();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, SweepstakesRulesPopup.class) != null, 3000);
        // a step ball's popup shows its steps (each draw kept free by setting the day's plays back)
        JsonObject ball;
        // Setting the day's plays back to 0 before each draw keeps every draw free, and the loop
        // repeats until a type 4 award is drawn.
        do {
            server.setPlaysToday(u.id, "gashapon", 0);
            AppRun.settle(600);
            bridge.onAward();
            ball = jsCall(web, "getAward");
        } while (ball.get("award_type").getAsInt() != 4);
        // Dismisses every award popup left from earlier draws, settling 500 ms each time, so the
        // popup awaited next belongs to the step ball.
        for (ReceiveAwardPopup old; (old = GameJobsTest.popup(act, ReceiveAwardPopup.class)) != null; AppRun.settle(500)) old.dismiss();
        bridge.onComplete();
        // The popup must show the step count with a leading plus, for example +500.
        String steps = "+" + ball.get("award").getAsInt();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, ReceiveAwardPopup.class) != null
                && AppRun.screenText(GameJobsTest.popup(act, ReceiveAwardPopup.class)).contains(steps), 5000);
    }

    @Test
    public void gashaponVideoDrawGuestAndDailyLimit() {
        // a guest tapping draw is sent to login and nothing is drawn
        GashaponActivity guest = open(R.id.ll_gashapon, GashaponActivity.class);
        // The bridge is fetched while still a guest, so its onAward runs the guest path.
        GashaponActivity.AndroidInterface bridge = bridge(guest);
        AppRun.settle(600);
        bridge.onAward();
        AppRun.follow(guest, LoginActivity.class, 3000);
        // The guest's server balance stays 0, so nothing was drawn.
        assertEquals(0, server.user(UserInfoHelper.getInstance().getAuthToken()).coins);
        // free draws used: the page asks for a video, whose end draws
        Store.User u = signIn();
        server.setPlaysToday(u.id, "gashapon", 3);
        GashaponActivity act = open(R.id.ll_gashapon, GashaponActivity.class);
        ShadowWebView web = shadowOf(webView(act));
        bridge = bridge(act);
        bridge.loadIndex();
        // With three plays recorded, the index reports no free draws left.
        assertEquals(0, jsCall(web, "init").get("free_count").getAsInt());
        AppRun.settle(600);
        // loadVideo plays the video and its end triggers a draw, whose result reaches the page
        // through getAward.
        bridge.loadVideo();
        jsCall(web, "getAward");
        // A draw may pay coins, diamonds or steps, so any of the three growing proves a credit.
        assertTrue(u.coins + u.diamonds > 0 || u.steps(java.time.LocalDate.now()) > 0);
        // past the daily limit the stand-in refuses with its message
        server.setPlaysToday(u.id, "gashapon", 10);
        AppRun.settle(600);
        bridge.onAward();
        // At ten plays the server's refusal message is shown as a toast.
        AppRun.idleUntil(() -> "No more draws today".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
    }

    @Test
    public void diggingACellPaysTheDrawnTreasure() {
        Store.User u = signIn();
        DiggingTreasureActivity act = openTask("treasure", DiggingTreasureActivity.class);
        AppRun.idleUntil(() -> act.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE
                && cells(act) == 9, 10000);
        act.findViewById(R.id.ll_treasure).performClick();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, ReceiveAwardPopup.class) != null, 10000);
        assertTrue(u.coins + u.diamonds > 0);
        // The treasure count text changes to contain 1 after one dig.
        AppRun.idleUntil(() -> GameJobsTest.text(act, R.id.tv_treasure).contains("1"), 5000);
        // the cell under the shovel is dug now
        AppRun.settle(600);
        act.findViewById(R.id.ll_treasure).performClick();
        // Digging again at the same cell gives the already-received toast.
        AppRun.idleUntil(() -> TH.getString("app_digging_treasure_already_received").equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 3000);
        act.findViewById(R.id.tv_winning_record).performClick();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, RewardRecordPopup.class) != null
                && AppRun.screenText(GameJobsTest.popup(act, RewardRecordPopup.class)).matches("(?s).*\\d{4}-.*"), 5000);
        act.findViewById(R.id.iv_rule).performClick();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, SweepstakesRulesPopup.class) != null, 3000);
    }

    @Test
    public void diggingNeedsAVideoAfterTheFreeDigsAndStopsAtTheMaximum() {
        Store.User u = signIn();
        // Three recorded digs use up the free ones, so this dig goes through a video first.
        server.setPlaysToday(u.id, "treasure", 3);
        DiggingTreasureActivity act = openTask("treasure", DiggingTreasureActivity.class);
        AppRun.idleUntil(() -> cells(act) == 9, 10000);
        act.findViewById(R.id.ll_treasure).performClick();
        AppRun.idleUntil(() -> GameJobsTest.popup(act, ReceiveAwardPopup.class) != null, 10000);
        assertTrue(u.coins + u.diamonds > 0);
        // Nine plays, one per cell of the grid, reach the maximum; the refresh reloads that state.
        server.setPlaysToday(u.id, "treasure", 9);
        act.findViewById(R.id.vs_error_refresh).performClick();
        AppRun.idleUntil(() -> GameJobsTest.text(act, R.id.tv_treasure).equals(TH.getString("app_digging_treasure_come_back_tomorrow")), 5000);
        AppRun.settle(600);
        // A tap at the maximum only repeats the come-back-tomorrow text as a toast.
        act.findViewById(R.id.ll_treasure).performClick();
        AppRun.idleUntil(() -> TH.getString("app_digging_treasure_come_back_tomorrow").equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 3000);
    }

    // ---- helpers ----

    private static Store.User signIn() {
        Store.User u = server.user(UserInfoHelper.getInstance().getAuthToken());
        u.guest = false;
        UserInfoHelper.getInstance().getUserInfoBean().is_guest = 0;
        return u;
    }

    private <T extends Activity> T open(int tile, Class<T> cls) {
        AppRun.settle(1100);
        main.findViewById(tile).performClick();
        return AppRun.follow(main, cls, 10000);
    }

    /** Taps "go" on a task of the Home task list. */
    private <T extends Activity> T openTask(String taskId, Class<T> cls) {
        // Waits until the task list has rendered the row, then pauses past the repeat-tap guard
        // before tapping.
        AppRun.idleUntil(() -> taskButton(main.getWindow().getDecorView(), taskId) != null, 10000);
        AppRun.settle(1100);
        taskButton(main.getWindow().getDecorView(), taskId).performClick();
        return AppRun.follow(main, cls, 10000);
    }

    private static View taskButton(View v, String taskId) {
        // A non-visible view and its whole subtree are skipped, so a hidden row's button is never
        // returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == R.id.tv_status && v.getParent() instanceof View) {
            View row = (View) v.getParent();
            // Climbs from the status button to the ancestor sitting directly under the
            // RecyclerView, which is the whole row.
            while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            // Only the treasure task is recognised, by the text of its row; any other taskId never
            // matches.
            if (AppRun.screenText(row).contains("Dig 3 treasures") && taskId.equals("treasure")) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first search: the first match in child order is returned.
                View f = taskButton(((ViewGroup) v).getChildAt(i), taskId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static int cells(DiggingTreasureActivity act) {
        ViewGroup grid = act.findViewById(R.id.diggingTreasureView);
        // An empty grid counts 0 until the cells are built.
        if (grid.getChildCount() == 0) return 0;
        // The grid's first child holds the rows; each row's children are cells, so three rows of
        // three give 9.
        ViewGroup rows = (ViewGroup) grid.getChildAt(0);
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) n += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        return n;
    }

    /**
     * The last evaluated script already consumed by jsCall; being static, it carries over between
     * tests of this class.
     */
    private static String seenJs;

    private static WebView webView(GashaponActivity act) {
        // The WebView is added as the first child of fl_web.
        return (WebView) ((ViewGroup) act.findViewById(R.id.fl_web)).getChildAt(0);
    }

    private static GashaponActivity.AndroidInterface bridge(GashaponActivity act) {
        return (GashaponActivity.AndroidInterface) shadowOf(webView(act)).getJavascriptInterface("android");
    }

    /** Waits for the app to call fn('json') in the page and returns the json. */
    private static JsonObject jsCall(ShadowWebView web, String fn) {
        // a call not read yet (each call is a new string)
        AppRun.idleUntil(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript() != seenJs
                && web.getLastEvaluatedJavascript().startsWith(fn + "('"), 10000);
        // The wait compares by reference, not equals, so a new call whose text matches the
        // previous one still counts as unread; the string found is saved as consumed.
        String js = seenJs = web.getLastEvaluatedJavascript();
        // Strips the function name plus "('" at the front and "')" at the end, then unescapes
        // quotes and backslashes; for example init('{"a":1}') yields {"a":1}.
        String json = js.substring(fn.length() + 2, js.length() - 2).replace("\\'", "'").replace("\\\\", "\\");
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static String asset(Activity a, String path) throws Exception {
        try (InputStream in = a.getAssets().open(path); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole stream a single token; an empty asset makes next()
            // throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
