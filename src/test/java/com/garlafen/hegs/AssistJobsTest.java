/*
 * Drives the invite-assist feature end to end. InviteAssistActivity's WebView bridge is called the
 * way the page's script would call it, and the last JavaScript the app evaluated shows what the
 * page was told. The BackendServer is shared with InviteJobsTest, whose helpers log in, open
 * screens, tap, and call the API directly as other phones. That lets a test set up owners, helpers
 * and draws on the server before or while the page loads. Popups are found by class in the
 * activity's view tree and awaited through AppRun's looper loops, and their texts are compared
 * with the app's string keys through TH.
 */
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
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.dialog.popup.AssistAdPopup;
import com.garlafen.hegs.dialog.popup.AssistCompletePopup;
import com.garlafen.hegs.dialog.popup.AssistDrawRecordPopup;
import com.garlafen.hegs.dialog.popup.AssistPagPopup;
import com.garlafen.hegs.dialog.popup.AssistStatePopup;
import com.garlafen.hegs.dialog.popup.AssistSuccessCountPopup;
import com.garlafen.hegs.dialog.popup.AssistSuccessPopup;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.fragment.AssistDrawRecordFragment;
import com.garlafen.hegs.fragment.AssistRecordFragment;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.InviteAssistViewModel;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invite-assist, driven through the page's JS bridge as the page would call it. */
@RunWith(RobolectricTestRunner.class)
public class AssistJobsTest {
    /**
     * The same instance AppRun keeps for the JVM, so users created by earlier tests stay on it.
     */
    static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
        // The helpers borrowed from InviteJobsTest use its own static field, so it is pointed at
        // this same instance.
        InviteJobsTest.server = server;
    }

    @Test
    public void startOwnAssistAndShareIt() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteAssistActivity page = InviteJobsTest.open(main, R.id.pag_view, InviteAssistActivity.class);
        InviteAssistActivity.AndroidInterface js = bridge(page);
        // The app then fetches the index and answers the page through evaluated scripts.
        js.loadIndex(); // window.onload
        // A script starting with init( carries the index data, so its arrival means the first load
        // finished.
        AppRun.idleUntil(() -> lastJs(page).startsWith("init("), 10000);
        // no assist yet: the start popup; a guest logs in first
        AssistStatePopup start = find(page, AssistStatePopup.class);
        assertNotNull(start);
        // The same start popup is tapped before and after login; only the second tap, as a
        // logged-in user, starts the assist.
        tap(start.findViewById(R.id.btn_get));
        Store.User me = InviteJobsTest.login(page);
        tap(start.findViewById(R.id.btn_get));
        AppRun.idleUntil(() -> find(page, AssistSuccessPopup.class) != null, 10000);
        // Reads the started assist straight from the API with the app's token, so its id does not
        // depend on what the page shows.
        JsonObject index = call("invite_assist", UserInfoHelper.getInstance().getAuthToken()).getAsJsonObject("data");
        int id = index.getAsJsonObject("curr_invite_assist").get("id").getAsInt();
        assertEquals(me.id, index.getAsJsonObject("curr_invite_assist").get("user_id").getAsInt());
        // the page is given the started assist
        AppRun.idleUntil(() -> lastJs(page).contains("\"id\":" + id), 10000);
        // Closes the success popup before the page's share button is used.
        tap(find(page, AssistSuccessPopup.class).findViewById(R.id.btn_get));
        // the page's share button
        js.onShowShare();
        AppRun.settle(300);
        InviteFriendsSharePopup share = find(page, InviteFriendsSharePopup.class);
        assertNotNull(share);
        // copyLinks puts the share link on the clipboard, which InviteJobsTest.clip reads back.
        share.copyLinks();
        assertEquals(server.baseUrl() + "share?page_type=3&r_id=" + me.id + "&invite_assist_id=" + id, InviteJobsTest.clip());
    }

    @Test
    public void helpFriendFromSharedLink() {
        // owner holds {token, user id, assist id}, and the last two fill the r_id and
        // invite_assist_id of the link below.
        String[] owner = ownerWithAssist("link");
        // Logging out makes this phone a guest, so the link path has to ask for login.
        UserInfoHelper.getInstance().logout();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "share?page_type=3&r_id=" + owner[1]
                + "&invite_assist_id=" + owner[2] + "&nickname=Owner&avatar="));
        // StartActivity gets the link as its launch intent and leads to MainActivity, which then
        // opens the assist page itself.
        MainActivity main = AppRun.startUntil(MainActivity.class, link, 20000);
        InviteAssistActivity page = AppRun.follow(main, InviteAssistActivity.class, 10000);
        bridge(page).loadIndex();
        // a guest is asked to log in, then helps at once
        AssistStatePopup ask = popup(page, "app_assist_state_popup_will_be_successful_title");
        tap(ask.findViewById(R.id.btn_get));
        Store.User me = InviteJobsTest.login(page);
        AssistStatePopup done = popup(page, "app_assist_complete_popup_title_succeed");
        // The trailing comma keeps id 12 from matching inside 123.
        assertTrue(helpers(owner).contains("\"id\":" + me.id + ","));
        // then the helper is offered an assist of their own
        tap(done.findViewById(R.id.btn_get));
        popup(page, "app_assist_state_popup_to_receive_title_coin");
    }

    @Test
    public void helpFailuresShowTheirPopups() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteJobsTest.click(main, R.id.rel_invite_code);
        Store.User me = InviteJobsTest.login(main);
        String token = UserInfoHelper.getInstance().getAuthToken();
        // 404: no such assist
        assertEquals("app_assist_state_popup_fail_have_succeeded", helpVia(main, "987654"));
        // 403: another account on this phone already helped
        String[] a = ownerWithAssist("same-phone");
        // Another account with this phone's adid helps the owner first, so this phone's later help
        // is refused.
        call("invite_give_assist", otherPhone(SPUtils.getString("adid", ""), 0), "invite_assist_id", a[2]);
        assertEquals("app_assist_state_popup_fail_desc", helpVia(main, a[2]));
        // The refused help leaves no record of this user among the owner's helpers.
        assertTrue(!helpers(a).contains("\"id\":" + me.id + ","));
        // 406: three helps a day
        for (int i = 0; i < 3; i++) {
            call("invite_give_assist", token, "invite_assist_id", ownerWithAssist("daily" + i)[2]);
        }
        assertEquals("app_assist_state_popup_fail_count_desc", helpVia(main, ownerWithAssist("fourth")[2]));
    }

    @Test
    public void collectFriendsHelpThenCompletionShowsOnce() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteJobsTest.click(main, R.id.rel_invite_code);
        Store.User me = InviteJobsTest.login(main);
        String token = UserInfoHelper.getInstance().getAuthToken();
        // The assist is started through the API, so helpers can be added before the page ever
        // loads.
        int id = call("invite_assist_start", token).getAsJsonObject("data").getAsJsonObject("invite_assist").get("id").getAsInt();
        for (int i = 0; i < 3; i++) {
            // Each helper is a distinct phone, named after the assist id so that helpers from
            // other tests never share it.
            call("invite_give_assist", otherPhone("collect-" + i + "-" + id, 0), "invite_assist_id", String.valueOf(id));
        }
        InviteAssistActivity page = InviteJobsTest.open(main, R.id.pag_view, InviteAssistActivity.class);
        InviteAssistActivity.AndroidInterface js = bridge(page);
        js.loadIndex();
        AppRun.idleUntil(() -> find(page, AssistSuccessCountPopup.class) != null, 10000);
        AssistSuccessCountPopup count = find(page, AssistSuccessCountPopup.class);
        // The third avatar slot is visible because three helpers are shown.
        assertEquals(View.VISIBLE, count.findViewById(R.id.user_icon3).getVisibility());
        tap(count.findViewById(R.id.btn_get));
        // three helpers received: three more draws for the page
        AppRun.idleUntil(() -> lastJs(page).contains("\"lottery_count\":4"), 10000);
        // with three helpers the draw fills the assist
        int coins = me.coins;
        // false means the next draw gives no gift box, so the coin change comes from the draw
        // alone.
        server.nextAssistDrawGift(false);
        AppRun.settle(600);
        js.onStartLottery();
        AppRun.idleUntil(() -> lastJs(page).startsWith("getAward("), 10000);
        // The prize is credited on the server before the page is told getAward.
        assertEquals(coins + 10000, me.coins);
        finishDraw(page, js);
        AssistCompletePopup complete = find(page, AssistCompletePopup.class);
        assertNotNull(complete);
        tap(complete.findViewById(R.id.btn_get));
        // the next poll does not show it again
        model(page).loadIndex();
        AppRun.settle(800);
        assertNull(find(page, AssistCompletePopup.class));
    }

    @Test
    public void lotteryShowsPrizeAndGiftBox() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteJobsTest.click(main, R.id.rel_invite_code);
        Store.User me = InviteJobsTest.login(main);
        call("invite_assist_start", UserInfoHelper.getInstance().getAuthToken());
        InviteAssistActivity page = InviteJobsTest.open(main, R.id.pag_view, InviteAssistActivity.class);
        InviteAssistActivity.AndroidInterface js = bridge(page);
        js.loadIndex();
        // Starting an assist gives one draw before any helper arrives.
        AppRun.idleUntil(() -> lastJs(page).contains("\"lottery_count\":1"), 10000);
        int coins = me.coins;
        // true adds the gift box, worth 50 coins below.
        server.nextAssistDrawGift(true);
        AppRun.settle(600);
        js.onStartLottery();
        AppRun.idleUntil(() -> lastJs(page).startsWith("getAward("), 10000);
        assertEquals(coins + 50, me.coins); // the gift box
        AppRun.settle(600);
        js.onEndLottery();
        // the prize animation (it closes itself when it has played)
        for (int i = 0; i < 50 && find(page, AssistPagPopup.class) == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(find(page, AssistPagPopup.class));
        ReceiveAwardPopup award = awaitPopup(page, ReceiveAwardPopup.class);
        // The prize amount is taken from the getAward script the page received, where it is a
        // quoted digit string.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"reward_amount\":\"(\\d+)\"").matcher(lastJs(page));
        assertTrue(m.find());
        String amount = m.group(1);
        // On failure the message shows the popup text and the expected amount side by side.
        assertTrue(AppRun.screenText(award) + " / " + amount, AppRun.screenText(award).contains(amount));
        AppRun.settle(3500);
        tap(award.findViewById(R.id.tv_close));
        // special reward: the gift-box animation, then the ad popup; closing it reloads the page
        AssistAdPopup ad = awaitPopup(page, AssistAdPopup.class);
        AppRun.settle(3500);
        String before = lastJs(page);
        tap(ad.findViewById(R.id.tv_close));
        // The page counts as reloaded only when a new init( script differs from the one sent
        // before the close.
        AppRun.idleUntil(() -> lastJs(page).startsWith("init(") && !lastJs(page).equals(before), 10000);
        // The single draw has been spent.
        assertTrue(lastJs(page).contains("\"lottery_count\":0"));
    }

    @Test
    public void recordsListDrawsAndHelpers() {
        MainActivity main = InviteJobsTest.freshStart();
        InviteJobsTest.click(main, R.id.rel_invite_code);
        InviteJobsTest.login(main);
        InviteAssistActivity page = InviteJobsTest.open(main, R.id.pag_view, InviteAssistActivity.class);
        bridge(page).loadIndex();
        // no assist: past the start popup, both tabs are empty
        awaitPopup(page, AssistStatePopup.class).dismiss();
        tap(page.findViewById(R.id.iv_record));
        assertEquals("No records yet |", records(page, AssistDrawRecordFragment.class));
        assertEquals("No records yet |", records(page, AssistRecordFragment.class));
        find(page, AssistDrawRecordPopup.class).dismiss();
        // one friend helped, one draw made
        String token = UserInfoHelper.getInstance().getAuthToken();
        String id = call("invite_assist_start", token).getAsJsonObject("data").getAsJsonObject("invite_assist").get("id").getAsString();
        // A helper account on another phone, keyed by the assist id.
        String friend = otherPhone("records-" + id, 0);
        call("invite_give_assist", friend, "invite_assist_id", id);
        // Receiving the help turns it into a draw, which is spent next; its amount is kept to find
        // it in the records.
        call("invite_receive_assist", token, "invite_assist_id", id);
        String amount = call("invite_assist_start_lottery", token, "invite_assist_id", id).getAsJsonObject("data").get("amount").getAsString();
        model(page).loadIndex();
        // The trailing comma keeps the wait from matching a longer id.
        AppRun.idleUntil(() -> lastJs(page).contains("\"id\":" + id + ","), 10000);
        // Opening the records again creates a new popup, whose fragments records reads last.
        tap(page.findViewById(R.id.iv_record));
        String draws = records(page, AssistDrawRecordFragment.class);
        // A draw record shows the amount followed by the gold unit text.
        assertTrue(draws, draws.contains(amount + TH.getString("app_common_gold_2")));
        // The helpers tab lists the friend by the name the server gave that account.
        assertTrue(records(page, AssistRecordFragment.class).contains(server.user(friend).name));
    }

    // ---- helpers ----

    /** A friend on another phone, logged in with Google, who started an assist: {token, user id, assist id}. */
    static String[] ownerWithAssist(String tag) {
        // nanoTime makes each phone and each Google id unique, so repeated tags and reruns always
        // start from new accounts.
        String t = otherPhone("owner-" + tag + "-" + System.nanoTime(), 0);
        call("google_login", t, "id_token", "owner-" + tag + "-" + System.nanoTime());
        JsonObject a = call("invite_assist_start", t).getAsJsonObject("data").getAsJsonObject("invite_assist");
        // Returned as strings because they go straight into links and API parameters.
        return new String[]{t, a.get("user_id").getAsString(), a.get("id").getAsString()};
    }

    /** The owner's pending helpers as the stand-in lists them. */
    static String helpers(String[] owner) {
        // Returned as JSON text, which callers search for "\"id\":" followed by a user id and a
        // comma.
        return call("invite_assist", owner[0]).getAsJsonObject("data").getAsJsonObject("assist_user_data").toString();
    }

    static InviteAssistViewModel model(InviteAssistActivity page) {
        return new ViewModelProvider(page).get(InviteAssistViewModel.class);
    }

    /** The state popup showing the title of the given key (waits for it). */
    static AssistStatePopup popup(InviteAssistActivity page, String titleKey) {
        // Waits for this exact title, since one state popup can be followed by another with a
        // different title.
        AppRun.idleUntil(() -> {
            AssistStatePopup p = find(page, AssistStatePopup.class);
            return p != null && TH.getString(titleKey).equals(((TextView) p.findViewById(R.id.tv_title)).getText().toString());
        }, 10000);
        return find(page, AssistStatePopup.class);
    }

    static <T extends View> T awaitPopup(InviteAssistActivity page, Class<T> c) {
        AppRun.idleUntil(() -> find(page, c) != null, 10000);
        return find(page, c);
    }

    /** Opens the assist page for a shared assist id as a logged-in helper; returns the key of the popup's text. */
    static String helpVia(MainActivity main, String assistId) {
        // The assist id is stored under invite_assist_id before the page is built; the intent
        // itself carries none.
        SPUtils.putString("invite_assist_id", assistId);
        InviteAssistActivity page = Robolectric.buildActivity(InviteAssistActivity.class, new Intent(main, InviteAssistActivity.class)
                .putExtra("avatar", "").putExtra("nickname", "Friend").putExtra("isStarter", false)).setup().get();
        bridge(page).loadIndex();
        AssistStatePopup p = awaitPopup(page, AssistStatePopup.class);
        String desc = ((TextView) p.findViewById(R.id.tv_desc)).getText().toString();
        // Maps the shown description back to its key; an unmatched text is returned as it is, and
        // the page is then left open.
        for (String k : new String[]{"app_assist_state_popup_fail_have_succeeded", "app_assist_state_popup_fail_desc",
                "app_assist_state_popup_fail_count_desc", "app_assist_state_popup_successful_desc"}) {
            if (TH.getString(k).equals(desc)) {
                // Closes the page so the next call builds a fresh one.
                page.finish();
                return k;
            }
        }
        return desc;
    }

    /** The page's end-of-draw call, then the prize animation and the award popup closed. */
    static void finishDraw(InviteAssistActivity page, InviteAssistActivity.AndroidInterface js) {
        AppRun.settle(600);
        // The bridge call comes more than 500 ms after the previous one, as in
        // lotteryShowsPrizeAndGiftBox.
        js.onEndLottery();
        ReceiveAwardPopup award = awaitPopup(page, ReceiveAwardPopup.class);
        AppRun.settle(3500);
        tap(award.findViewById(R.id.tv_close));
        // Leaves time for whatever the closed award popup queues next.
        AppRun.settle(800);
    }

    /** Text of a record tab's list in the open records popup. */
    static String records(InviteAssistActivity page, Class<?> tab) {
        // the tab's title selects its page
        ((androidx.viewpager.widget.ViewPager) find(page, AssistDrawRecordPopup.class).findViewById(R.id.viewpager))
                .setCurrentItem(tab == AssistDrawRecordFragment.class ? 0 : 1);
        AppRun.settle(800);
        String text = null; // the newest popup's tab
        // A later match overwrites an earlier one, so the last fragment of the class that has a
        // view wins; null if none has a view.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                text = InviteJobsTest.rows(f.getView().findViewById(R.id.recyclerView));
            }
        }
        return text;
    }

    static InviteAssistActivity.AndroidInterface bridge(InviteAssistActivity page) {
        // android is the name the page's script calls; the shadow returns the object the activity
        // registered under it.
        return (InviteAssistActivity.AndroidInterface) shadowOf(find(page, WebView.class)).getJavascriptInterface("android");
    }

    /** The last script the app ran in the page. */
    static String lastJs(InviteAssistActivity page) {
        String s = shadowOf(find(page, WebView.class)).getLastEvaluatedJavascript();
        // An empty string when nothing has been evaluated yet, so callers can use startsWith and
        // contains without null checks.
        return s == null ? "" : s;
    }
}
