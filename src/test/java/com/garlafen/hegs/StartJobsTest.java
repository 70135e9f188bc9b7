package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01-J03: the app starts, logs in as a guest at the stand-in and shows the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void startLogsInAsGuestAndShowsHome() {
        // J01: the start tasks ran within App.onCreate
        assertTrue(SPUtils.getString("adid", "").length() > 0);
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        String token = UserInfoHelper.getInstance().getAuthToken();
        Store.User user = server.user(token);
        assertNotNull("guest account made at the stand-in", user);
        AppRun.settle(1500);
        String screen = AppRun.screenText(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains(String.valueOf(user.coins)));
    }
}
