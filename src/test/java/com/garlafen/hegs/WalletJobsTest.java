/*
 * Drives the wallet screens from the app's start under Robolectric against one BackendServer
 * created before any test runs. Each test begins with freshMember, which logs a new Google
 * identity in through the app's own login screen, and then walks the tabs with open and
 * openWithdraw. Assertions check both the views and the server's live Store.User record, which the
 * tests also edit directly to change balances under the app. The call and pixWithdraw helpers
 * build server state over signed HTTP without touching the screens, while find, text and edits
 * search the view tree.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.activity.CoinsHistoryActivity;
import com.garlafen.hegs.activity.DiamondsHistoryActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.WithdrawHistoryActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.AppCommitPopup;
import com.garlafen.hegs.dialog.WithdrawPixPopup;
import com.garlafen.hegs.dialog.WithdrawPopup;
import com.garlafen.hegs.fragment.WithdrawFragment;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.utils.SPUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Withdraw, withdraw history and the coin / diamond ledgers, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Shared by every test and read by call(), which builds each request URL from its baseUrl().
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the server exists before the first freshMember start.
        server = AppRun.server();
    }

    // My -> Withdraw -> PIX form -> request at the stand-in, toast, rating prompt
    @Test
    public void withdrawToPixLowersBalance() {
        // freshMember must run first, because the token read next belongs to the member it logs
        // in; u is the server's live record, so later waits see server-side changes without a
        // refetch.
        MainActivity main = freshMember();
        Store.User u = server.user(UserInfoHelper.getInstance().getAuthToken());
        WithdrawActivity w = openWithdraw(main);
        String screen = AppRun.screenText(w.getWindow().getDecorView());
        // Passing the screen text as the message prints everything shown when any of the four
        // fragments is missing.
        assertTrue(screen, screen.contains("PIX") && screen.contains("PagBank") && screen.contains("0.10") && screen.contains("3000"));
        ViewGroup banner = w.findViewById(R.id.fl_ad_container);
        AppRun.idleUntil(() -> banner.getHeight() > 0 && banner.getChildCount() > 0, 5000);
        tap(w.findViewById(R.id.ll_withdraw));
        WithdrawPixPopup pix = find(w.getWindow().getDecorView(), WithdrawPixPopup.class);
        assertNotNull(pix);
        // Commit starts disabled while the form is empty, and the check further down expects it
        // enabled only once all three fields hold text.
        assertFalse(pix.findViewById(R.id.btn_commit).isEnabled());
        tap(pix.findViewById(R.id.ll_type));
        // Choosing the phone key type relabels tv_type and shows tv_code, whereas the email case
        // in the next test hides tv_code.
        tap(pix.findViewById(R.id.tv_phone));
        assertEquals("phone", ((TextView) pix.findViewById(R.id.tv_type)).getText().toString());
        assertTrue(pix.findViewById(R.id.tv_code).isShown());
        // edits returns only shown fields in tree order, so the three setText calls fill the key,
        // the name and the tax number in that order.
        EditText[] f = edits(pix);
        f[0].setText("11987654321");
        f[1].setText("Ana Souza");
        f[2].setText("12345678909");
        AppRun.settle(100);
        assertTrue(pix.findViewById(R.id.btn_commit).isEnabled());
        tap(pix.findViewById(R.id.btn_commit));
        // 3000 coins shown at the start, less 1000 for the $0.10 option (the ledger test sees the
        // same -1000 row), leaves 2000 on the server.
        AppRun.idleUntil(() -> u.coins == 2000, 10000);
        AppRun.idleUntil(() -> TH.getString("app_popup_withdraw_success_hint").equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The server keeps the account used, with the key type and number exactly as typed.
        assertEquals("phone", u.accounts.get(0).get("account_type"));
        assertEquals("11987654321", u.accounts.get(0).get("account_no"));
        // first withdrawal on the registration day: the come-back guide is armed
        assertEquals(1, SPUtils.getInt("show_regress_toast_status", 0));
        // after the interstitial closes, the first withdrawal asks for a rating
        AppRun.idleUntil(() -> find(w.getWindow().getDecorView(), AppCommitPopup.class) != null, 8000);
        // The app's own coin counter must also catch up with the server's 2000.
        AppRun.idleUntil(() -> AppRun.screenText(w.findViewById(R.id.ll_coins)).contains("2000"), 5000);
    }

    // balance, unmet requirement (error_tip), the form checks, PagBank form; back -> regress status 2
    @Test
    public void withdrawChecksBalanceRequirementAndForm() {
        MainActivity main = freshMember();
        Store.User u = server.user(UserInfoHelper.getInstance().getAuthToken());
        // 500 coins are below the cost of every option, so the tap only toasts and no popup
        // appears.
        u.coins = 500;
        WithdrawActivity w = openWithdraw(main);
        tap(w.findViewById(R.id.ll_withdraw));
        assertEquals(TH.getString("app_withdraw_coin_not_enough"), ShadowToast.getTextOfLatestToast());
        assertNull(find(w.getWindow().getDecorView(), WithdrawPixPopup.class));
        // Finishing and reopening makes the new screen load the 20000 balance set next.
        w.finish();

        u.coins = 20000;
        w = openWithdraw(main);
        // Keeps this screen for the back tap at the end.
        WithdrawActivity fw = w;
        // $1 needs 3 check-in days and 5 videos: the stand-in's error_tip is shown, no popup
        tap(row(w, 0, 1));
        tap(w.findViewById(R.id.ll_withdraw));
        // The toast text comes from the server's error_tip reply, not from a string resource.
        assertEquals("Check in 3 days in a row first", ShadowToast.getTextOfLatestToast());
        assertNull(find(w.getWindow().getDecorView(), WithdrawPixPopup.class));
        // $0.10 on PIX: an email key must look like one
        tap(row(w, 0, 0));
        tap(w.findViewById(R.id.ll_withdraw));
        WithdrawPixPopup pix = find(w.getWindow().getDecorView(), WithdrawPixPopup.class);
        tap(pix.findViewById(R.id.ll_type));
        tap(pix.findViewById(R.id.tv_email));
        assertFalse(pix.findViewById(R.id.tv_code).isShown());
        EditText[] f = edits(pix);
        f[0].setText("not-an-email");
        f[1].setText("Ana");
        f[2].setText("123");
        tap(pix.findViewById(R.id.btn_commit));
        // A malformed email is refused before any request, with the app's own hint, and the popup
        // stays open.
        assertEquals(TH.getString("app_withdraw_enter_error_hint1"), ShadowToast.getTextOfLatestToast());
        assertTrue(pix.isShow());
        tap(pix.findViewById(R.id.img_close));
        // PagBank: account only (no name field, no code field), its own account hint
        tap(text(w.findViewById(R.id.tablayout), "PagBank"));
        tap(row(w, 1, 0));
        tap(w.findViewById(R.id.ll_withdraw));
        WithdrawPopup pop = find(w.getWindow().getDecorView(), WithdrawPopup.class);
        assertNotNull(pop);
        // This popup shows one field, against three in the PIX form.
        assertEquals(1, edits(pop).length);
        assertFalse(pop.findViewById(R.id.tv_code).isShown());
        assertEquals(TH.getString("app_popup_withdraw_write_account_pagbank"), ((EditText) pop.findViewById(R.id.edit_account)).getHint().toString());
        tap(pop.findViewById(R.id.img_clear));
        assertEquals("", ((EditText) pop.findViewById(R.id.edit_account)).getText().toString());
        assertFalse(pop.findViewById(R.id.btn_commit).isEnabled());
        // the stand-in refuses a balance the app's copy still thought enough: its message, nothing taken
        ((EditText) pop.findViewById(R.id.edit_account)).setText("ana@pagbank.com");
        // Lowering the server balance after the screen loaded leaves the app's copy stale, so only
        // the server refuses: coins stay at 100 and no account is stored.
        u.coins = 100;
        tap(pop.findViewById(R.id.btn_commit));
        AppRun.idleUntil(() -> "Not enough balance".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(100, u.coins);
        assertTrue(u.accounts.isEmpty());
        // leaving on the registration day without withdrawing
        tap(fw.findViewById(R.id.back));
        assertEquals(2, SPUtils.getInt("show_regress_toast_status", 0));
    }

    // a returned request shows the tip bar, which opens the history; the saved account is locked
    @Test
    public void returnedWithdrawalTipAndLockedAccount() {
        MainActivity main = freshMember();
        // The request is made outside the UI, and settleDeposit(id, false) returns it, the
        // "Returned" state the history test shows for false.
        int id = pixWithdraw();
        server.settleDeposit(id, false);
        WithdrawActivity w = openWithdraw(main);
        assertTrue(w.findViewById(R.id.ll_tip).isShown());
        String tip = AppRun.screenText(w.findViewById(R.id.ll_tip));
        assertTrue(tip, tip.contains(TH.getString("app_withdraw_tips_error")));
        tap(w.findViewById(R.id.ll_withdraw));
        WithdrawPixPopup pix = find(w.getWindow().getDecorView(), WithdrawPixPopup.class);
        EditText[] f = edits(pix);
        // The popup is filled from the saved account and none of its fields can be edited.
        assertEquals("ana@example.com", f[0].getText().toString());
        assertEquals("Ana", f[1].getText().toString());
        assertFalse(f[0].isEnabled() || f[1].isEnabled() || f[2].isEnabled());
        assertFalse(pix.findViewById(R.id.img_arrow).isShown());
        tap(pix.findViewById(R.id.img_close));
        // A direct performClick skips tap's waits.
        w.findViewById(R.id.ll_tip).performClick();
        WithdrawHistoryActivity h = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
        AppRun.idleUntil(() -> AppRun.screenText(h.findViewById(R.id.recyclerView)).contains("Returned by PIX"), 5000);
        // Opening the history stores the returned request's id, which hides the tip bar on the
        // screen below.
        assertEquals(id, SPUtils.getInt("withdraw_tip_id", 0));
        assertFalse(w.findViewById(R.id.ll_tip).isShown());
    }

    // Withdraw -> history: paged, each state's text and colour
    @Test
    public void withdrawHistoryPagesAndStates() {
        MainActivity main = freshMember();
        // Ten returned requests and then one left pending; with the newest first, the pending one
        // is row 0 and the first page holds 10 of the 11.
        for (int i = 0; i < 10; i++) server.settleDeposit(pixWithdraw(), false);
        int last = pixWithdraw();
        WithdrawActivity w = openWithdraw(main);
        tap(w.findViewById(R.id.img_history));
        WithdrawHistoryActivity h = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
        RecyclerView rv = h.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> dataCount(rv) == 10, 5000);
        assertStatus(rv, 0, "app_withdraw_history_not_handle", R.color.withdraw_history_color2);
        assertStatus(rv, 1, "app_withdraw_history_back", R.color.withdraw_history_color1);
        // Scrolling to the last row loads the second page, taking the data from 10 to 11.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppRun.idleUntil(() -> dataCount(rv) == 11, 5000);
        // settleDeposit with true marks it paid, so the reopened history's first row shows the
        // get-account text in the third colour.
        server.settleDeposit(last, true);
        h.finish();
        tap(w.findViewById(R.id.img_history));
        WithdrawHistoryActivity h2 = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
        RecyclerView rv2 = h2.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> dataCount(rv2) == 10, 5000);
        assertStatus(rv2, 0, "app_withdraw_history_get_account", R.color.withdraw_history_color3);
        // the paid request is in the news under the options
        h2.finish();
        WithdrawActivity w2 = openWithdraw(main);
        // The option row's parent is the options list, whose last item holds the news text.
        RecyclerView list = (RecyclerView) row(w2, 0, 0).getParent();
        String news = AppRun.screenText(row(w2, 0, list.getAdapter().getItemCount() - 1));
        assertTrue(news, news.contains("withdrew $0.10 via PIX"));
    }

    // empty list, and the error view (network down) whose tap retries
    @Test
    public void withdrawHistoryEmptyAndError() {
        MainActivity main = freshMember();
        WithdrawActivity w = openWithdraw(main);
        tap(w.findViewById(R.id.img_history));
        WithdrawHistoryActivity h = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
        AppRun.idleUntil(() -> h.findViewById(R.id.vs_empty).isShown(), 5000);
        h.finish();
        pixWithdraw();
        String base = Url.baseUrl;
        // Pointing the app at a loopback port that takes no requests makes the history load fail
        // and show the error view.
        Url.baseUrl = "http://127.0.0.1:9/";
        try {
            tap(w.findViewById(R.id.img_history));
            WithdrawHistoryActivity e = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
            AppRun.idleUntil(() -> e.findViewById(R.id.vs_error_refresh).isShown(), 8000);
            // Restored before the retry tap so the retry reaches the server; the finally block
            // restores it if an assertion fails first.
            Url.baseUrl = base;
            e.findViewById(R.id.vs_error_refresh).performClick();
            RecyclerView rv = e.findViewById(R.id.recyclerView);
            // One row: the request pixWithdraw made after the empty check.
            AppRun.idleUntil(() -> dataCount(rv) == 1 && rv.isShown(), 5000);
        } finally {
            Url.baseUrl = base;
        }
    }

    // both ledgers, paged, opened from Home, Money, Withdraw and Withdraw history
    @Test
    public void coinAndDiamondLedgersFromEveryLink() {
        MainActivity main = freshMember();
        // Five withdraw-and-return pairs plus the newcomer gift give the 11 coin rows.
        for (int i = 0; i < 5; i++) server.settleDeposit(pixWithdraw(), false);
        // coin ledger: newcomer gift + 5 x (withdrawal, returned) = 11 rows, 2 pages
        CoinsHistoryActivity c = open(main, "HomeFragment", R.id.fl_my_coins, CoinsHistoryActivity.class);
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> dataCount(rv) == 10, 5000);
        String top = AppRun.screenText(rv);
        // Newest first, so the latest return (+1000) leads and its withdrawal (-1000) follows.
        assertTrue(top, top.startsWith("Withdrawal returned") && top.contains("+1000") && top.contains("-1000"));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppRun.idleUntil(() -> dataCount(rv) == 11, 5000);
        // Lets the second page render before its text is read.
        AppRun.settle(200);
        assertTrue(AppRun.screenText(rv).contains("Newcomer gift"));
        c.finish();
        // diamond ledger: empty, then one bubble of diamonds
        DiamondsHistoryActivity d = open(main, "HomeFragment", R.id.fl_my_diamond, DiamondsHistoryActivity.class);
        AppRun.idleUntil(() -> d.findViewById(R.id.vs_empty).isShown(), 5000);
        d.finish();
        // Claiming a bubble award gives the diamond ledger its first row.
        call("bubble_get_award", "bubbleId", "3");
        // Expected start of the first diamond row in each ledger opened below.
        String row = "Bubble";
        // the other links: Money tab, Withdraw, Withdraw history
        ledger(open(main, "MoneyFragment", R.id.ll_coin, CoinsHistoryActivity.class), "Withdrawal returned");
        ledger(open(main, "MoneyFragment", R.id.ll_diamonds, DiamondsHistoryActivity.class), row);
        WithdrawActivity w = openWithdraw(main);
        w.findViewById(R.id.ll_coins).performClick();
        ledger(AppRun.follow(w, CoinsHistoryActivity.class, 5000), "Withdrawal returned");
        tap(w.findViewById(R.id.ll_diamonds));
        ledger(AppRun.follow(w, DiamondsHistoryActivity.class, 5000), row);
        tap(w.findViewById(R.id.img_history));
        WithdrawHistoryActivity h = AppRun.follow(w, WithdrawHistoryActivity.class, 5000);
        tap(h.findViewById(R.id.ll_coin));
        ledger(AppRun.follow(h, CoinsHistoryActivity.class, 5000), "Withdrawal returned");
        tap(h.findViewById(R.id.ll_diamond));
        ledger(AppRun.follow(h, DiamondsHistoryActivity.class, 5000), row);
    }

    // ---- helpers ----

    private static void ledger(Activity a, String first) {
        // Waits for at least one loaded row, then checks the list text starts with the newest
        // entry, and finishes the screen so the next follow finds a new one.
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        AppRun.idleUntil(() -> dataCount(rv) > 0, 5000);
        AppRun.settle(100);
        String s = AppRun.screenText(rv);
        assertTrue(s, s.startsWith(first));
        a.finish();
    }

    private static void assertStatus(RecyclerView rv, int i, String key, int color) {
        // getChildAt(i) is the i-th laid-out child, which matches data position i only while the
        // list sits at its top.
        TextView t = rv.getChildAt(i).findViewById(R.id.tv_status);
        assertEquals(TH.getString(key), t.getText().toString());
        assertEquals(ContextCompat.getColor(t.getContext(), color), t.getCurrentTextColor());
    }

    private static int dataCount(RecyclerView rv) {
        // Counts loaded data items, not laid-out children, so it also covers rows scrolled off
        // screen; the adapter must be a BaseBindingAdapter or the cast throws.
        return ((com.garlafen.hegs.base.adapter.BaseBindingAdapter<?, ?>) adapterOf(rv)).getData().size();
    }

    private static RecyclerView.Adapter<?> adapterOf(RecyclerView rv) {
        try {
            // getDeclaredField looks only at rv's runtime class, so that class itself must declare
            // "inner"; any reflection failure becomes an unchecked exception.
            java.lang.reflect.Field f = rv.getClass().getDeclaredField("inner");
            f.setAccessible(true);
            return (RecyclerView.Adapter<?>) f.get(rv);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A new guest (the app's own logout + start), logged in with Google through the login screen. */
    static MainActivity freshMember() {
        // Logging out before the start makes the app begin as a guest, which the next wait checks.
        UserInfoHelper.getInstance().logout();
        MainActivity main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1, 5000);
        LoginActivity login = open(main, "HomeFragment", R.id.tv_withdraw, LoginActivity.class);
        // googleLogin starts a sign-in screen for result, which the test answers with RESULT_OK
        // and a token made unique by nanoTime, so each call logs in a distinct identity.
        login.googleLogin(null);
        Intent ask = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_TOKEN, "wallet-" + System.nanoTime())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "wallet@example.com"));
        // Done only once the app reports a member rather than a guest.
        AppRun.idleUntil(() -> UserInfoHelper.getInstance().getUserInfoBean().is_guest == 0, 10000);
        return main;
    }

    /** My tab -> Withdraw, loaded. */
    static WithdrawActivity openWithdraw(MainActivity main) {
        WithdrawActivity w = open(main, "MyFragment", R.id.ll_withdraw, WithdrawActivity.class);
        // The withdraw button shows only after the screen's data has loaded.
        AppRun.idleUntil(() -> w.findViewById(R.id.ll_withdraw).isShown(), 10000);
        return w;
    }

    /** Taps a view of one of MainActivity's tabs and builds the screen it opens. */
    static <T extends Activity> T open(MainActivity main, String tab, int id, Class<T> target) {
        // Maps the tag's prefix to a tab button; any tag not starting with Home or Money goes to
        // My.
        int rad = tab.startsWith("Home") ? R.id.rad_home : tab.startsWith("Money") ? R.id.rad_money : R.id.rad_my;
        // Selecting a different tab first means the next click always changes tabs, even if the
        // target was already showing.
        main.findViewById(rad == R.id.rad_home ? R.id.rad_report : R.id.rad_home).performClick();
        AppRun.settle(100);
        main.findViewById(rad).performClick();
        AppRun.settle(600); // the tab's data, and past the tap debounce
        // The fragment is looked up by a tag equal to the tab argument, so tab must be the exact
        // tag.
        main.getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(id).performClick();
        return AppRun.follow(main, target, 10000);
    }

    /** Option i of platform page p of the withdraw screen. */
    static View row(WithdrawActivity w, int p, int i) {
        for (Fragment f : w.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their "position" argument, not by their order in the
            // fragment manager.
            if (f instanceof WithdrawFragment && f.getArguments().getInt("position") == p) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                AppRun.idleUntil(() -> rv.getChildCount() > 0, 5000);
                // An off-screen row has no view holder, so the list is scrolled until position i
                // is bound.
                rv.scrollToPosition(i);
                AppRun.idleUntil(() -> rv.findViewHolderForAdapterPosition(i) != null, 5000);
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no page " + p);
    }

    static View text(View root, String text) {
        // Depth-first, returning the first view whose whole text matches exactly, or null when
        // none does.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void tap(View v) {
        // The same 600 ms wait as in open, then a short one for the click's effects.
        AppRun.settle(600); // past the tap debounce
        v.performClick();
        AppRun.settle(200);
    }

    static EditText[] edits(View root) {
        java.util.List<EditText> l = new java.util.ArrayList<>();
        collect(root, l);
        return l.toArray(new EditText[0]);
    }

    private static void collect(View v, java.util.List<EditText> l) {
        // Hidden views and their whole subtrees are skipped, so hidden fields never appear and the
        // indices of later fields move up.
        if (!v.isShown()) return;
        if (v instanceof EditText) l.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), l);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // Returns the first shown match depth-first, so a closed popup gives null, which is how
        // the tests check nothing opened.
        if (type.isInstance(root) && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A PIX $0.10 request made straight at the stand-in with the user's token (as from another device). */
    static int pixWithdraw() {
        // Sends the PIX request for option id 1 and returns the new request's deposit_id from the
        // reply data.
        return call("withdraw_pix_commit", "deposit_id", "1", "pay_plat", "PIX", "account", "ana@example.com",
                "name", "Ana", "type", "email", "cpf", "12345678909").get("deposit_id").getAsInt();
    }

    static JsonObject call(String name, String... kv) {
        Map<String, String> p = new HashMap<>();
        // Takes kv as key-value pairs; an odd count throws on the missing value.
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        p.put("token", UserInfoHelper.getInstance().getAuthToken());
        // The signature is computed last, over the caller's pairs and the token, so nothing may be
        // added to p after this.
        p.put("sign", BackendServer.sign(p));
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            // Joins url-encoded pairs with '&' as a form body.
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + name).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A reply with an error HTTP status makes getInputStream throw, which ends as an
            // unchecked exception.
            JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any nonzero code fails the test with the whole reply; only data is returned.
            assertEquals(r.toString(), 0, r.get("code").getAsInt());
            return r.get("data").getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
