/*
 * Robolectric tests drive the app's invite screens against a BackendServer obtained once for the
 * class, tapping real views and then checking screen text, the clipboard, started intents and the
 * server's user records. Each test begins logged out, so the app makes a new guest, and it logs in
 * through a simulated Google sign-in wherever a screen demands a member. Other phones are imitated
 * by signed HTTP POSTs sent straight to the server, which create guests invited by the current
 * user or report their steps. The static helpers read the static server field, so startServer must
 * have run before any of them.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.activity.InvitationRecordActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.popup.InviteCodePopup;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;
import com.garlafen.hegs.fragment.InvitationRecordFragment;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.test.platform.app.InstrumentationRegistry;

import me.jingbin.library.ByRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** Invite friends and share, invitation records, entering an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so every test shares the server's users and the ids it has
        // handed out.
        server = AppRun.server();
    }

    @Test
    public void inviteFriendsPageCopiesCodeAndShares() {
        // The invite code shown is the user's numeric id, and the share text ends with a link that
        // carries that same id as r_id.
        MainActivity main = freshStart();
        InviteFriendsActivity page = open(main, R.id.fl_invite_friends, InviteFriendsActivity.class);
        Store.User me = me();
        TextView code = page.findViewById(R.id.tv_invite_code);
        // The code arrives asynchronously, so the check waits up to 10000 for the text view to
        // fill before comparing.
        AppRun.idleUntil(() -> code.getText().length() > 0, 10000);
        assertEquals(String.valueOf(me.id), code.getText().toString());
        tap(page.findViewById(R.id.tv_copy));
        assertEquals(String.valueOf(me.id), clip());
        // a guest is sent to log in before sharing
        tap(page.findViewById(R.id.fl_invite));
        me = login(page);
        tap(page.findViewById(R.id.fl_invite));
        InviteFriendsSharePopup share = find(page, InviteFriendsSharePopup.class);
        assertNotNull(share);
        String url = server.baseUrl() + "share?page_type=1&r_id=" + me.id;
        String first = ((TextView) share.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(first, first.endsWith(" " + url));
        // Earlier starts (the login screen) are cleared so the next getNextStartedActivity sees
        // only the WhatsApp intent.
        shadowOf(page).clearNextStartedActivities();
        share.shareWhatsApp();
        Intent i = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp", i.getPackage());
        assertEquals(first, i.getStringExtra(Intent.EXTRA_TEXT));
        // Each share action closes the popup, so the button is tapped again and the popup found
        // afresh before every share method.
        tap(page.findViewById(R.id.fl_invite));
        share = find(page, InviteFriendsSharePopup.class);
        share.sendMessage();
        i = shadowOf(page).getNextStartedActivity();
        assertEquals("smsto:", i.getDataString());
        assertEquals(first, i.getStringExtra("sms_body"));
        tap(page.findViewById(R.id.fl_invite));
        share = find(page, InviteFriendsSharePopup.class);
        share.shareFaceBook();
        // Facebook sharing is started for a result, so it sits in the for-result queue, and its
        // extra holds only the bare link rather than the whole message.
        i = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(url, i.getStringExtra(Intent.EXTRA_TEXT));
        tap(page.findViewById(R.id.fl_invite));
        share = find(page, InviteFriendsSharePopup.class);
        share.systemShare();
        i = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // with Twitter installed its button shows and shares to it; the other text, copied
        shadowOf(page.getPackageManager()).installPackage(pkg("com.twitter.android"));
        tap(page.findViewById(R.id.fl_invite));
        share = find(page, InviteFriendsSharePopup.class);
        assertEquals(View.VISIBLE, share.findViewById(R.id.img_twitter).getVisibility());
        share.shareTwitter();
        assertEquals("com.twitter.android", shadowOf(page).getNextStartedActivity().getPackage());
        tap(page.findViewById(R.id.fl_invite));
        share = find(page, InviteFriendsSharePopup.class);
        // tv_in_a picks a different message text, which must differ from the first but still end
        // with the same link; copyContent copies that message and copyLinks just the link.
        tap(share.findViewById(R.id.tv_in_a));
        String other = ((TextView) share.findViewById(R.id.tv_content)).getText().toString();
        assertNotEquals(first, other);
        assertTrue(other, other.endsWith(" " + url));
        share.copyContent();
        assertEquals(other, clip());
        share.copyLinks();
        assertEquals(url, clip());
    }

    @Test
    public void invitationRecordsListInvitedAndActivatedFriends() {
        MainActivity main = freshStart();
        InviteFriendsActivity page = open(main, R.id.fl_invite_friends, InviteFriendsActivity.class);
        // ll_friend first sends the guest to log in, so the records below belong to a logged-in
        // member.
        tap(page.findViewById(R.id.ll_friend));
        Store.User me = login(page);
        // eleven friends joined with my code on their phones; one of them walked 3000 steps
        String walker = otherPhone("rec-walker-" + me.id, me.id);
        call("step_update", walker, "step_count", "3000");
        for (int i = 0; i < 11; i++) otherPhone("rec-" + i + "-" + me.id, me.id);
        // Twelve friends in all (the walker plus eleven) at 500 each give 6000, and the walker's
        // 3000 steps add 300, so 6300; the walker's own row shows 800, that is 500 plus 300.
        assertEquals(12 * 500 + 300, me.inviteCoins);
        tap(page.findViewById(R.id.ll_coin));
        InvitationRecordActivity rec = AppRun.follow(page, InvitationRecordActivity.class, 10000);
        AppRun.settle(1500);
        // Tab 0 lists activated friends and tab 1 those still waiting, picked by each fragment's
        // status argument.
        ByRecyclerView done = list(rec, 0), waiting = list(rec, 1);
        String shown = rows(done);
        assertTrue(shown, shown.contains(server.user(walker).name) && shown.contains("800"));
        // the activated friend's reward steps open with a tap
        View row = done.getLayoutManager().findViewByPosition(0);
        RecyclerView steps = row.findViewById(R.id.recyclerView);
        // The first row of the activated list is the walker, whose reward steps hold three
        // entries.
        assertEquals(3, steps.getAdapter().getItemCount());
        // waiting friends come ten a page; scrolling to the end loads the rest
        assertEquals(10, rows(waiting).split("Guest").length - 1);
        waiting.scrollToPosition(10);
        // Scrolling to index 10 and reporting the idle state triggers the list's load of the next
        // page, which adds the eleventh waiting friend.
        waiting.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        AppRun.settle(1000);
        assertEquals(11, rows(waiting).split("Guest").length - 1);
    }

    @Test
    public void inviteCodeRewardsOnceAndLocksField() {
        // An inviter id of 0 sends an empty invite_id, so this guest has no inviter of its own; it
        // is made before freshStart, so its id is lower than the user's.
        String inviterToken = otherPhone("code-inviter", 0);
        Store.User inviter = server.user(inviterToken);
        MainActivity main = freshStart();
        InviteCodeActivity page = openAsMember(main, R.id.rel_invite_code, InviteCodeActivity.class);
        Store.User me = me();
        EditText field = page.findViewById(R.id.et_invite_code);
        View commit = page.findViewById(R.id.btn_commit);
        assertTrue(field.isEnabled());
        // Commit stays disabled until the field holds text; setting the text and letting the
        // looper run for 100 enables it.
        assertFalse(commit.isEnabled());
        field.setText(String.valueOf(inviter.id));
        AppRun.settle(100);
        assertTrue(commit.isEnabled());
        int coins = me.coins;
        tap(commit);
        AppRun.idleUntil(() -> find(page, InviteCodePopup.class) != null, 10000);
        // A successful code sets the user's parent to the inviter and adds exactly 300 coins,
        // after which both field and button are locked.
        assertEquals(inviter.id, me.parentId);
        assertEquals(coins + 300, me.coins);
        assertFalse(field.isEnabled());
        assertFalse(commit.isEnabled());
        InviteCodePopup popup = find(page, InviteCodePopup.class);
        assertTrue(AppRun.screenText(popup), AppRun.screenText(popup).contains("300"));
        tap(popup.findViewById(R.id.tv_ok));
        AppRun.settle(1500);
        assertNull(find(page, InviteCodePopup.class));
        // coming back later: the inviter is filled in and cannot be changed
        page.finish();
        // Reopening from Home loads the saved inviter into the field and keeps it disabled, so the
        // reward cannot be claimed twice.
        InviteCodeActivity again = open(main, R.id.rel_invite_code, InviteCodeActivity.class);
        EditText field2 = again.findViewById(R.id.et_invite_code);
        assertEquals(String.valueOf(inviter.id), field2.getText().toString());
        assertFalse(field2.isEnabled());
    }

    @Test
    public void inviteCodeChecksRejectBadCodesWithoutReward() {
        MainActivity main = freshStart();
        InviteCodeActivity page = openAsMember(main, R.id.rel_invite_code, InviteCodeActivity.class);
        Store.User me = me();
        EditText field = page.findViewById(R.id.et_invite_code);
        // not a number, my own id, a later id: refused in the app, nothing sent
        for (String bad : new String[]{"12a", String.valueOf(me.id), String.valueOf(me.id + 5)}) {
            ShadowToast.reset();
            field.setText(bad);
            tap(page.findViewById(R.id.btn_commit));
            assertEquals(TH.getString("app_invite_code_error"), ShadowToast.getTextOfLatestToast());
            assertTrue(field.isEnabled());
        }
        // an older id nobody has: the stand-in refuses, the field opens again for a retry
        ShadowToast.reset();
        // Id 1 passes the app's checks because it is lower than the user's id, so it reaches the
        // server, which answers that there is no such code.
        field.setText("1");
        tap(page.findViewById(R.id.btn_commit));
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("No such invite code", ShadowToast.getTextOfLatestToast());
        AppRun.settle(300);
        assertTrue(field.isEnabled());
        // After the refusal the user has no parent and is not marked invited, so a failed code
        // gives no reward.
        assertEquals(0, me.parentId);
        assertFalse(me.invited);
    }

    // ---- helpers shared with AssistJobsTest ----

    /** A fresh install: no token, so the app logs in as a new guest on the way to Home. */
    static MainActivity freshStart() {
        // Clearing the stored login leaves no token, so the start below creates a new guest and
        // each test gets its own user.
        UserInfoHelper.getInstance().logout();
        return AppRun.startUntil(MainActivity.class, new Intent(), 20000);
    }

    static Store.User me() {
        // Looks up the server's record for whichever token the app currently holds, so calling it
        // after a login returns the new member.
        return server.user(UserInfoHelper.getInstance().getAuthToken());
    }

    /** Taps a Home / My view of MainActivity and builds the screen it opens. */
    static <T extends Activity> T open(MainActivity main, int id, Class<T> target) {
        // click switches to the My tab when the view is missing or hidden, then follow waits up to
        // 10000 for the target activity to start.
        click(main, id);
        return AppRun.follow(main, target, 10000);
    }

    /** As open, for entries that send a guest to log in first: logs in, then taps again. */
    static <T extends Activity> T openAsMember(MainActivity main, int id, Class<T> target) {
        // A guest's first tap only opens the login screen; after logging in, open taps the same
        // entry again, now as a member.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            click(main, id);
            login(main);
        }
        return open(main, id, target);
    }

    static void click(MainActivity main, int id) {
        AppRun.settle(600);
        View v = main.findViewById(id);
        // The view may belong to the My tab and not be on screen yet; if it is still missing after
        // switching tabs, performClick throws.
        if (v == null || !v.isShown()) {
            main.findViewById(R.id.rad_my).performClick();
            AppRun.settle(300);
            v = main.findViewById(id);
        }
        v.performClick();
    }

    /** Logs in with a new Google account on the login screen the activity opened. */
    static Store.User login(Activity from) {
        LoginActivity login = AppRun.follow(from, LoginActivity.class, 10000);
        // The calling screen is paused, as it would be behind the login screen, and resumed below
        // once login has finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        AppRun.settle(300);
        login.googleLogin(null);
        // started-for-result intents of all screens sit in one queue: the login screen's own
        // (when the caller waits for its result) and the Google sign-in's
        Intent forLogin = null, ask = null;
        // Drains the whole queue, keeping the Google sign-in request and any for-result start of
        // LoginActivity itself; other entries are dropped.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(login).getNextStartedActivityForResult()) != null; ) {
            if (GoogleSignIn.ACTION_SIGN_IN.equals(r.intent.getAction())) ask = r.intent;
            else if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(LoginActivity.class.getName())) forLogin = r.intent;
        }
        // A fresh token built from System.nanoTime makes each login a new Google account and so a
        // new server user.
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_TOKEN, "invite-" + System.nanoTime())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "friend@example.com"));
        AppRun.idleUntil(() -> login.isFinishing(), 10000);
        // back on the screen that sent the user to log in, with the login's result if it waits for one
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(from);
        if (forLogin != null) {
            // Passes the login screen's result code and data back to the caller only when the
            // caller started it for a result.
            shadowOf(from).receiveResult(forLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        }
        AppRun.settle(300);
        return me();
    }

    static android.content.pm.PackageInfo pkg(String name) {
        // Only packageName is set, which is enough for the shadow package manager to list the
        // package as installed.
        android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
        p.packageName = name;
        return p;
    }

    static ByRecyclerView list(InvitationRecordActivity rec, int tab) {
        for (Fragment f : rec.getSupportFragmentManager().getFragments()) {
            // Returns null when no record fragment has the requested status argument.
            if (f instanceof InvitationRecordFragment && f.getArguments().getInt("status") == tab) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Lays the list out tall enough for every row and returns its text. */
    static String rows(RecyclerView rv) {
        // An exact 1080 by 20000 size makes the RecyclerView bind and lay out every row, not just
        // the few a normal screen would show, so their text can be read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return AppRun.screenText(rv);
    }

    static void tap(View v) {
        // Settling before and after the click gives pending layout and posted work time to run,
        // both before the tap and for its effects.
        AppRun.settle(600);
        v.performClick();
        AppRun.settle(200);
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip; an empty clipboard has no clip and
        // this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The first view of the class in the activity's window (popups lie over the content). */
    static <T extends View> T find(Activity a, Class<T> c) {
        return find(a.getWindow().getDecorView(), c);
    }

    static <T extends View> T find(View v, Class<T> c) {
        // Depth-first and pre-order: a matching view counts only when shown, but the children of a
        // hidden match are still searched.
        if (c.isInstance(v) && v.isShown()) return c.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Another phone calling the stand-in: a signed POST; returns the envelope. */
    static JsonObject call(String api, String token, String... kv) {
        Map<String, String> p = new TreeMap<>();
        // Arguments come in key and value pairs, so kv must have even length; a TreeMap keeps keys
        // sorted for both signing and the body.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        p.put("token", token);
        // The token is added before signing so it is covered by the signature, and the signature
        // is added last so it is not part of its own input.
        p.put("sign", BackendServer.sign(p));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + api).openConnection();
            c.setDoOutput(true);
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                // Only values are URL-encoded; for step_update the sorted body reads sign, then
                // step_count=3000, then token, joined by ampersands.
                body.append(body.length() > 0 ? "&" : "").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Any I/O failure, including an HTTP error status when the response is read, surfaces
            // as an unchecked exception that fails the test.
            throw new RuntimeException(e);
        }
    }

    /** A guest on another phone (own adid), optionally invited by inviterId; returns its token. */
    static String otherPhone(String adid, int inviterId) {
        // An inviterId of 0 sends an empty invite_id, meaning no inviter; the token is taken from
        // data.token in the reply.
        JsonObject r = call("guest_login", "", "adid_idfa", adid, "invite_id", inviterId == 0 ? "" : String.valueOf(inviterId));
        return r.getAsJsonObject("data").get("token").getAsString();
    }
}
