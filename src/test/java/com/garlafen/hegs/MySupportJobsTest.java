/*
 * Robolectric tests of the My tab, the help centre, feedback and the rating popup, run against the
 * BackendServer from AppRun. guestMain logs out and waits for a guest session with a server
 * record. userMain then signs that guest in with Google, answering the login activity's result
 * with a unique token. tap waits out the tap guard, then climbs to the nearest ancestor with a
 * click listener. find and findText skip views that are not shown. nextStarted returns only the
 * class name of an explicit started intent.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.activity.FeedbackActivity;
import com.garlafen.hegs.activity.HelpActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.MyFeedbackActivity;
import com.garlafen.hegs.activity.SetActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.AppCommitPopup;
import com.garlafen.hegs.dialog.AppHintPopup;
import com.garlafen.hegs.dialog.WithdrawPixPopup;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;

/** My tab, help centre, feedback, my feedback, rating. */
@RunWith(RobolectricTestRunner.class)
public class MySupportJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so user() can reach the server.
        server = AppRun.server();
    }

    private static String token() {
        return UserInfoHelper.getInstance().getAuthToken();
    }

    private static Store.User user() {
        // Fetches the server record for the app's current auth token.
        return server.user(token());
    }

    private static MainActivity guestMain() {
        UserInfoHelper.getInstance().logout();
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 30000);
        // Waits until the app reports a guest and the server knows the token, since the login
        // finishes asynchronously.
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1 && user() != null, 10000);
        return main;
    }

    /** A guest who signs in with Google from the My tab, back on My. */
    private static MainActivity userMain() {
        MainActivity main = guestMain();
        tap(main, R.id.rad_my);
        tap(main, R.id.ll_userinfo);
        LoginActivity login = AppRun.follow(main, LoginActivity.class, 5000);
        // nanoTime makes each Google id unique, so every call creates a new account instead of
        // reusing one.
        String gid = "g" + System.nanoTime();
        login.googleLogin(null);
        // googleLogin(null) starts an activity for a result; the test answers it with a token and
        // an email extra, as a finished sign-in.
        Intent req = shadowOf(login).peekNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra("token", gid).putExtra("email", gid + "@mail.test"));
        AppRun.idleUntil(login::isFinishing, 10000);
        // The login activity closing is not enough; the test also waits for the app's user info to
        // stop reporting a guest.
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 0, 5000);
        AppRun.settle(300);
        return main;
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps v, or the row around it that takes the tap. */
    private static void tap(View v) {
        AppRun.settle(500); // past the 500 ms tap guard
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a click listener, the loop stops at the root view and the tap goes to
        // the topmost View.
        v.performClick();
        AppRun.settle(100);
    }

    private static String screen(Activity a) {
        return AppRun.screenText(a.getWindow().getDecorView());
    }

    private static View find(View v, Class<?> type) {
        // Unlike a plain type search, hidden views are skipped, so only a popup that is actually
        // on screen counts.
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null both when nothing started and when the started intent has no component.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void myTabShowsProfileAndRowsOpenScreens() {
        MainActivity main = guestMain();
        tap(main, R.id.rad_my);
        AppRun.settle(500);
        Store.User u = user();
        String text = screen(main);
        // The profile area must show the user's name, "ID:" with the id, and the coin balance.
        assertTrue(text, text.contains(u.name) && text.contains("ID:" + u.id) && text.contains(String.valueOf(u.coins)));
        // guests: help goes to login, settings and invite stay open
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // For a guest, help leads to login while settings and invite friends still open their own
        // screens.
        tap(main, R.id.rel_help);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        AppRun.settle(300);
        tap(main, R.id.rel_set);
        assertEquals(SetActivity.class.getName(), nextStarted(main));
        tap(main, R.id.rel_invite_friends);
        assertEquals(InviteFriendsActivity.class.getName(), nextStarted(main));
        // pull to refresh shows the stand-in's new balance
        u.coins += 1234;
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        // The balance is raised on the server record, and the pull-to-refresh must show the new
        // value.
        AppRun.idleUntil(() -> screen(main).contains(String.valueOf(u.coins)), 10000);

        // userMain logs out and signs in a new account, so u from above is no longer the current
        // user.
        MainActivity user = userMain();
        tap(user, R.id.rad_home);
        tap(user, R.id.rad_my);
        while (shadowOf(user).getNextStartedActivity() != null) ;
        // The rows and screens arrays are matched by index: help, invite code and withdraw each
        // open their own activity.
        int[] rows = {R.id.rel_help, R.id.rel_invite_code, R.id.ll_withdraw};
        Class<?>[] screens = {HelpActivity.class, InviteCodeActivity.class, WithdrawActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppRun.settle(500);
            tap(user, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(user));
        }
        tap(user, R.id.tv_diamond);
        assertTrue(screen(user).contains(TH.getString("app_my_diamond_content")));
        // Tapping the diamond label shows an AppHintPopup holding the diamond explanation text.
        assertNotNull(find(user.getWindow().getDecorView(), AppHintPopup.class));
    }

    private static HelpActivity help() {
        MainActivity main = userMain();
        tap(main, R.id.rad_my);
        tap(main, R.id.rel_help);
        HelpActivity help = AppRun.follow(main, HelpActivity.class, 5000);
        while (shadowOf(help).getNextStartedActivity() != null) ;
        // Waits until ll_content is visible, which shows the help data has loaded.
        AppRun.idleUntil(() -> help.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE, 10000);
        return help;
    }

    @Test
    public void helpCentreListsCategoriesAndLinks() {
        HelpActivity help = help();
        ViewGroup tags = help.findViewById(R.id.fluid);
        assertEquals(4, tags.getChildCount());
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Eleven list rows: three for each of the first three categories plus two for Invite, as
        // the row layout above describes.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(list.getItemDecorationCount() > 0);
        String text = screen(help);
        assertTrue(text, text.contains("How do steps become coins?"));
        // the Invite tag scrolls the list to its section and is highlighted
        // a category tag scrolls the list; the highlighted tag follows the first visible row
        // (rows: title + questions, 3 rows for each of Steps, Coins, Withdrawal, then Invite)
        tap(findText(tags, "Withdrawal"));
        AppRun.settle(300);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        // Each of the first three categories takes three rows, so first/3 gives the category; for
        // example, first = 6 gives index 2, "Withdrawal".
        String cat = new String[]{"Steps", "Coins", "Withdrawal", "Invite"}[first / 3];
        // The highlighted tag is drawn in opaque white.
        assertEquals(0xffffffff, ((TextView) findText(help.findViewById(R.id.fluid), cat)).getCurrentTextColor());
        tap(help, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextStarted(help));
        tap(help, R.id.ll_my_feedback);
        assertEquals(MyFeedbackActivity.class.getName(), nextStarted(help));
        assertEquals(View.VISIBLE, help.findViewById(R.id.iv_kf).getVisibility());
        tap(help, R.id.iv_kf);
        Intent kf = shadowOf(help).getNextStartedActivity();
        // The customer-service icon opens the kf_public_url from the user info as the intent's
        // data.
        assertEquals(UserInfoHelper.getInstance().getUserInfoBean().kf_public_url, kf.getDataString());
    }

    @Test
    public void feedbackIsSentAndListedWithReply() {
        HelpActivity help = help();
        tap(help, R.id.ll_my_feedback);
        MyFeedbackActivity empty = AppRun.follow(help, MyFeedbackActivity.class, 3000);
        AppRun.settle(500);
        // Before any feedback is sent, the list adapter holds no items.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tap(help, R.id.ll_feedback);
        FeedbackActivity fb = AppRun.follow(help, FeedbackActivity.class, 3000);
        AppRun.idleUntil(() -> screen(fb).contains("Withdrawal") || fb.findViewById(R.id.ll_choice_type).isShown(), 5000);
        tap(fb, R.id.ll_choice_type);
        ViewGroup types = fb.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, types.getVisibility());
        AppRun.settle(200);
        // The type is chosen in two steps, a category and then a sub-type, and the sub-type ends
        // up in tv_type.
        tap(findText(types, "Withdrawal"));
        AppRun.settle(200);
        tap(findText(types, "Not received"));
        assertEquals("Not received", ((TextView) fb.findViewById(R.id.tv_type)).getText().toString());
        // incomplete form: nothing is sent
        tap(fb, R.id.tv_commit);
        // Submitting with the text fields empty only shows the "write question" toast and sends
        // nothing.
        assertEquals(TH.getString("app_feedback_write_question"), ShadowToast.getTextOfLatestToast());
        EditText[] edits = {null, null};
        // collectEdits fills the array in tree order, so the first EditText is taken as the
        // description and the second as the email.
        collectEdits(fb.getWindow().getDecorView(), edits, new int[1]);
        edits[0].setText("My withdrawal has not arrived yet, please check.");
        edits[1].setText("me@mail.test");
        // an image picked from the gallery
        tap(fb, R.id.ll_add_img);
        Intent pick = shadowOf(fb).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri img = Uri.parse("content://media/external/images/media/7");
        // The picked image URI is backed by six registered bytes, so the content resolver can open
        // it.
        shadowOf(fb.getContentResolver()).registerInputStream(img, new ByteArrayInputStream(new byte[]{1, 2, 3, 4, 5, 6}));
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(img));
        // The server has recorded no feedback before the commit.
        assertEquals(0, user().feedback.size());
        tap(fb, R.id.tv_commit);
        AppRun.idleUntil(fb::isFinishing, 10000);
        assertEquals(TH.getString("app_feedback_commit_success"), ShadowToast.getTextOfLatestToast());
        // The first entry in the server's feedback list is the map just sent; its fields are
        // checked as stored.
        Map<String, Object> sent = user().feedback.get(0);
        assertTrue(String.valueOf(sent.get("type_name")).endsWith("Not received"));
        assertEquals("me@mail.test", sent.get("email"));
        assertTrue(String.valueOf(sent.get("pic")).startsWith("image (8 "));

        // the stand-in answers, my feedback shows the reply
        sent.put("status", 1);
        // The map is the server's own record, so setting status and reply here changes what My
        // feedback loads next.
        sent.put("reply", "Paid again today.");
        tap(help, R.id.ll_my_feedback);
        MyFeedbackActivity mine = AppRun.follow(help, MyFeedbackActivity.class, 3000);
        AppRun.idleUntil(() -> screen(mine).contains("Paid again today."), 5000);
        assertTrue(screen(mine).contains(TH.getString("app_feedback_answer")));
    }

    @Test
    public void ratingPopupAfterFirstWithdrawThirdTimeThenRemembered() {
        // The popup is marked as never rated and two showings are preset, so this withdrawal makes
        // the third showing.
        SPUtils.putBoolean("is_commit_app_comment", false);
        SPUtils.putInt("show_app_comment_time", 2);
        MainActivity main = userMain();
        // 5000 coins are enough for the withdrawal; the balance drops to 4000 afterwards.
        user().coins = 5000;
        tap(main, R.id.rad_my);
        tap(main, R.id.ll_withdraw);
        WithdrawActivity w = AppRun.follow(main, WithdrawActivity.class, 5000);
        AppRun.settle(1000);
        tap(w, R.id.ll_withdraw);
        View pix = find(w.getWindow().getDecorView(), WithdrawPixPopup.class);
        tap(pix.findViewById(R.id.tv_email));
        EditText[] edits = new EditText[3];
        // The Pix popup's three EditTexts are taken in tree order: email, name and then the number
        // field.
        collectEdits(pix, edits, new int[1]);
        edits[0].setText("me@mail.test");
        edits[1].setText("Me Tester");
        edits[2].setText("12345678901");
        tap(pix.findViewById(R.id.btn_commit));
        // the interstitial closes itself after 1 s, then the rating popup shows (third and last time)
        AppRun.idleUntil(() -> find(w.getWindow().getDecorView(), AppCommitPopup.class) != null, 10000);
        assertEquals(4000, user().coins);
        // The showing count is raised to 3 when the popup appears.
        assertEquals(3, SPUtils.getInt("show_app_comment_time", 0));
        View popup = find(w.getWindow().getDecorView(), AppCommitPopup.class);
        tap(popup.findViewById(R.id.tv_ok));
        assertTrue(SPUtils.getBoolean("is_commit_app_comment", false));
        Intent store = shadowOf(w).getNextStartedActivity();
        // The store link may be started from the activity or from the application, so both queues
        // are checked.
        if (store == null) store = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store link must carry the app's package name as its id parameter.
        assertTrue(store.getDataString(), store.getDataString().contains("id=" + w.getPackageName()));
        // My shows the rating row now that the user has withdrawn (cs == 1)
        MainActivity again = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        tap(again, R.id.rad_my);
        AppRun.settle(300);
        // After a withdrawal, the My tab shows the rating row.
        assertEquals(View.VISIBLE, again.findViewById(R.id.rel_app_commit).getVisibility());
    }

    private static void collectEdits(View v, EditText[] out, int[] n) {
        // Only the first out.length EditTexts are stored. The shared counter in n[0] carries
        // across recursive calls, and slots stay null when the tree has fewer fields.
        if (v instanceof EditText && n[0] < out.length) out[n[0]++] = (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), out, n);
        }
    }
}
