package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.StartActivity;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.utils.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts, logs in as a guest at the stand-in and shows the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void startLogsInAsGuestAndShowsHome() {
        // the start tasks ran within App.onCreate
        assertTrue(SPUtils.getString("adid", "").length() > 0);
        assertEquals(server.baseUrl(), Url.baseUrl);
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        Store.User user = server.user(UserInfoHelper.getInstance().getAuthToken());
        assertNotNull("guest account made at the stand-in", user);
        AppRun.settle(1500);
        String screen = AppRun.screenText(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains(String.valueOf(user.coins)));
    }

    @Test
    public void standInDownShowsRetryThatWorksOnceItIsUp() {
        String up = Url.baseUrl;
        // An unreachable base URL together with no saved login makes the start screen fail and
        // offer its retry button.
        Url.baseUrl = "http://127.0.0.1:1/";
        UserInfoHelper.getInstance().logout();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, new Intent()).setup().get();
        String retry = start.getString(R.string.start_retry);
        View[] button = new View[1];
        // The one-element array lets the lambda hand the found button out of the wait. Polling
        // stops as soon as a shown view carries the retry text.
        AppRun.idleUntil(() -> (button[0] = find(start.getWindow().getDecorView(), retry)) != null, 20000);
        Url.baseUrl = up;
        button[0].performClick();
        MainActivity main = AppRun.follow(start, MainActivity.class, 20000);
        String token = UserInfoHelper.getInstance().getAuthToken();
        assertNotNull(server.user(token));
        assertNotNull(main);
        // a logged-in user whose info fails to load retries with the same account
        Url.baseUrl = "http://127.0.0.1:1/";
        StartActivity again = Robolectric.buildActivity(StartActivity.class, new Intent()).setup().get();
        AppRun.idleUntil(() -> (button[0] = find(again.getWindow().getDecorView(), retry)) != null, 20000);
        Url.baseUrl = up;
        button[0].performClick();
        AppRun.follow(again, MainActivity.class, 20000);
        assertEquals(token, UserInfoHelper.getInstance().getAuthToken());
    }

    @Test
    public void tabsSwitchByClickAndEventAndBackTwiceExits() {
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        main.findViewById(R.id.rad_report).performClick();
        AppRun.settle(300);
        assertTrue(shown(main, "ReportFragment"));
        main.findViewById(R.id.rad_my).performClick();
        AppRun.settle(300);
        assertTrue(shown(main, "MyFragment"));
        // changeTab with 3 must select MoneyFragment and also hide the MyFragment that was
        // showing.
        LiveEventBus.get("changeTab").post(3);
        AppRun.settle(300);
        assertTrue(shown(main, "MoneyFragment"));
        assertTrue(!shown(main, "MyFragment"));
        closePopups(main);
        // Popups are closed first so the back keys reach the activity's double-press exit. The
        // first press keeps the activity open and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    private static boolean shown(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment counts as shown only when it is attached and not hidden, since the other
        // tabs' fragments can stay added while hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    /** The Home tab opens its start-up popups over the screen; closes them as a user would. */
    private static void closePopups(MainActivity main) {
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        // Walks backwards, so a popup leaving the content view does not shift the index of the
        // children still to be checked.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                ((com.lxj.xpopup.core.BasePopupView) content.getChildAt(i)).dismiss();
            }
        }
        AppRun.settle(100);
    }

    /**
     * Searches depth-first in child order. Returns the first TextView whose text equals the given
     * string and that is shown on screen, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())
                && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
