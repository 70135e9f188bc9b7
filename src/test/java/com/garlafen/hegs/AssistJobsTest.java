package com.garlafen.hegs;

import static com.garlafen.hegs.InviteJobsTest.call;
import static com.garlafen.hegs.InviteJobsTest.find;
import static com.garlafen.hegs.InviteJobsTest.me;
import static com.garlafen.hegs.InviteJobsTest.otherPhone;
import static com.garlafen.hegs.InviteJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.dialog.popup.AssistStatePopup;
import com.garlafen.hegs.dialog.popup.AssistSuccessPopup;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J48-J52: invite-assist, driven through the page's JS bridge as the page would call it. */
@RunWith(RobolectricTestRunner.class)
public class AssistJobsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
        InviteJobsTest.server = server;
    }

    @Test
    public void startOwnAssistAndShareIt() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteAssistActivity page = InviteJobsTest.open(main, R.id.pag_view, InviteAssistActivity.class);
        InviteAssistActivity.AndroidInterface js = bridge(page);
        js.loadIndex(); // window.onload
        AppRun.idleUntil(() -> lastJs(page).startsWith("init("), 10000);
        // no assist yet: the start popup; a guest logs in first
        AssistStatePopup start = find(page, AssistStatePopup.class);
        assertNotNull(start);
        tap(start.findViewById(R.id.btn_get));
        Store.User me = InviteJobsTest.login(page);
        tap(start.findViewById(R.id.btn_get));
        AppRun.idleUntil(() -> find(page, AssistSuccessPopup.class) != null, 10000);
        JsonObject index = call("invite_assist", UserInfoHelper.getInstance().getAuthToken()).getAsJsonObject("data");
        int id = index.getAsJsonObject("curr_invite_assist").get("id").getAsInt();
        assertEquals(me.id, index.getAsJsonObject("curr_invite_assist").get("user_id").getAsInt());
        // the page is given the started assist
        AppRun.idleUntil(() -> lastJs(page).contains("\"id\":" + id), 10000);
        tap(find(page, AssistSuccessPopup.class).findViewById(R.id.btn_get));
        // the page's share button
        js.onShowShare();
        AppRun.settle(300);
        InviteFriendsSharePopup share = find(page, InviteFriendsSharePopup.class);
        assertNotNull(share);
        share.copyLinks();
        assertEquals(server.baseUrl() + "share?page_type=3&r_id=" + me.id + "&invite_assist_id=" + id, InviteJobsTest.clip());
    }

    // ---- helpers ----

    static InviteAssistActivity.AndroidInterface bridge(InviteAssistActivity page) {
        return (InviteAssistActivity.AndroidInterface) shadowOf(find(page, WebView.class)).getJavascriptInterface("android");
    }

    /** The last script the app ran in the page. */
    static String lastJs(InviteAssistActivity page) {
        String s = shadowOf(find(page, WebView.class)).getLastEvaluatedJavascript();
        return s == null ? "" : s;
    }
}
