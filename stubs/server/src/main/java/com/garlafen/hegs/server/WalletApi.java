// Stand-in for the app's backend: withdrawals (options with requirements, requests that lower the
// balance, saved accounts, history) and the coin / diamond ledgers.
package com.garlafen.hegs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class WalletApi {
    static final String[] PLATFORMS = {"PIX", "PagBank"};
    static final String[] PIX_TYPES = {"email", "phone", "CPF/CNPJ", "EVP"};
    /** money, coin, diamond, sign_days, video_count, invite_count, use_time (min), earn_coin; item 1 is once per account */
    static final Object[][] ITEMS = {
            {"0.10", 1000, 0, 0, 0, 0, 0, 0},
            {"1", 10000, 0, 3, 5, 0, 0, 0},
            {"5", 50000, 20, 0, 0, 1, 30, 0},
            {"10", 100000, 50, 0, 0, 3, 0, 2000}};
    /** a request is paid automatically after this long (server clock) unless settled before */
    static final long SETTLE_MS = 10 * 60_000L;

    static void register(BackendServer b, Store s) {
        // use_time: seconds of app use today (kept as whole minutes, never lowered)
        b.on("use_time_update", q -> {
            Store.Daily d = s.day(q.u);
            d.useMinutes = Math.max(d.useMinutes, q.need("use_time") / 60);
            return null;
        });
        b.on("withdraw_index", q -> {
            Store.User u = q.u;
            Store.Daily d = s.day(u);
            autoSettle(s);
            List<List<Map<String, Object>>> lists = new ArrayList<>();
            for (int p = 0; p < PLATFORMS.length; p++) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = 0; i < ITEMS.length; i++) l.add(item(s, u, p, i));
                lists.add(l);
            }
            Store.Deposit last = null;
            List<String> news = new ArrayList<>();
            for (Store.Deposit x : s.deposits) {
                if (x.userId == u.id) last = x;
                if (x.state == 1) news.add(0, s.users.get(x.userId).name + " withdrew $" + x.money + " via " + x.plat);
            }
            return m("lists", lists, "accounts", u.accounts, "today_coin", d.coinsEarned, "video_count", d.videos,
                    "invite_count", InviteApi.children(s, u).size(), "use_time", d.useMinutes, "sign_days", RewardApi.signDays(s, u),
                    "today_reg", u.regDay.equals(s.today()) ? 1 : 0,
                    "latest_user_deposit", last == null ? null : m("id", last.id, "account_plat", last.plat, "account_no", last.account,
                            "fawry_redeem_code", "", "deposit_state", last.state == 1 ? 3 : last.state),
                    "deposit_news", news.size() > 10 ? news.subList(0, 10) : news, "platforms", List.of(PLATFORMS),
                    "show_regress_toast_status", u.regressToastShown ? 1 : 0);
        });
        // deposit_id, pay_plat (optional check), account, name (when is_show=1)
        b.on("withdraw_commit", q -> commit(s, q, false));
        // deposit_id, account, name, type (email / phone / CPF/CNPJ / EVP), cpf
        b.on("withdraw_pix_commit", q -> commit(s, q, true));
        b.on("withdraw_log", q -> {
            autoSettle(s);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Deposit x : s.deposits)
                if (x.userId == q.u.id)
                    rows.add(0, m("create_time", x.time, "deposit_state", x.state, "account_plat", x.plat, "money", x.money,
                            "cause", x.cause, "fawry_redeem_code", ""));
            return Store.page(rows, q, "lists");
        });
        b.on("coin_log", q -> Store.page(q.u.coinLog, q, "list"));
        b.on("diamond_log", q -> Store.page(q.u.diamondLog, q, "list"));
    }

    static Map<String, Object> item(Store s, Store.User u, int plat, int i) {
        Object[] t = ITEMS[i];
        return m("deposit_type", "cash", "money", t[0], "coin", t[1], "diamond", t[2], "icon", "",
                "deposit_id", plat * 10 + i + 1, "pay_plat", PLATFORMS[plat], "auto_payment", i == 0, "country", "BR",
                "is_show", plat == 0 ? 1 : 0, "error_tip", blocker(s, u, i), "show_new_tag", i == 0,
                "pay_plat_code", PLATFORMS[plat].toLowerCase(), "sign_days", t[3], "video_count", t[4],
                "invite_count", t[5], "use_time", t[6], "earn_coin", t[7]);
    }

    /** Why the option cannot be taken now ("" when it can; balance is checked on commit). */
    static String blocker(Store s, Store.User u, int i) {
        Object[] t = ITEMS[i];
        Store.Daily d = s.day(u);
        if (i == 0 && s.deposits.stream().anyMatch(x -> x.userId == u.id && x.coin == (int) t[1] && x.state != 2))
            return "This option can be used once per account";
        if (RewardApi.signDays(s, u) < (int) t[3]) return "Check in " + t[3] + " days in a row first";
        if (d.videos < (int) t[4]) return "Watch " + t[4] + " videos today first";
        if (InviteApi.children(s, u).size() < (int) t[5]) return "Invite " + t[5] + " friends first";
        if (d.useMinutes < (int) t[6]) return "Use the app " + t[6] + " minutes today first";
        if (d.coinsEarned < (int) t[7]) return "Earn " + t[7] + " coins today first";
        return "";
    }

    static Object commit(Store s, BackendServer.Req q, boolean pix) {
        Store.User u = q.u;
        int id = q.need("deposit_id"), plat = id / 10, i = id % 10 - 1;
        if (plat < 0 || plat >= PLATFORMS.length || i < 0 || i >= ITEMS.length || pix != (plat == 0)
                || !(q.s("pay_plat").isEmpty() || q.s("pay_plat").equals(PLATFORMS[plat])))
            throw new Store.ApiError(Store.BAD_PARAM, "No such withdrawal option");
        String account = q.needS("account"), name = q.s("name");
        if (plat == 0 && name.isEmpty()) throw new Store.ApiError(Store.BAD_PARAM, "name is required");
        if (pix) {
            if (!List.of(PIX_TYPES).contains(q.s("type"))) throw new Store.ApiError(Store.BAD_PARAM, "type must be email, phone, CPF/CNPJ or EVP");
            q.needS("cpf");
        }
        Map<String, Object> saved = null;
        for (Map<String, Object> a : u.accounts) if (PLATFORMS[plat].equals(a.get("account_plat"))) saved = a;
        if (saved != null && !account.equals(saved.get("account_no")))
            throw new Store.ApiError(Store.BAD_PARAM, "Use the saved " + PLATFORMS[plat] + " account");
        Object[] t = ITEMS[i];
        if (u.coins < (int) t[1] || u.diamonds < (int) t[2]) throw new Store.ApiError(Store.NO_BALANCE, "Not enough balance");
        String why = blocker(s, u, i);
        if (!why.isEmpty()) throw new Store.ApiError(Store.NOT_NOW, why);
        boolean first = s.deposits.stream().noneMatch(x -> x.userId == u.id);
        s.change(u, -(int) t[1], -(int) t[2], "Withdrawal $" + t[0] + " (" + PLATFORMS[plat] + ")");
        Store.Deposit dep = new Store.Deposit();
        dep.id = s.nextId++;
        dep.userId = u.id;
        dep.coin = (int) t[1];
        dep.diamond = (int) t[2];
        dep.plat = PLATFORMS[plat];
        dep.account = account;
        dep.money = (String) t[0];
        dep.created = s.now();
        dep.time = s.time();
        s.deposits.add(dep);
        if (saved == null)
            u.accounts.add(m("account_name", name, "account_plat", PLATFORMS[plat], "account_no", account,
                    "account_type", pix ? q.s("type") : "", "document_id", pix ? q.s("cpf") : ""));
        InviteApi.stage(s, u, 2, true);
        return m("coinInfo", m("coin", u.coins, "diamond", u.diamonds, "cs", first ? 1 : 0, "coinBalance", String.valueOf(u.coins),
                "diamondBalance", String.valueOf(u.diamonds), "money", Store.money(u.coins)), "deposit_id", dep.id);
    }

    static void autoSettle(Store s) {
        for (Store.Deposit d : s.deposits) if (d.state == 0 && s.now() - d.created >= SETTLE_MS) settle(s, d, true);
    }

    /** 0 processing -> 1 paid, or 2 returned with the amounts refunded */
    static void settle(Store s, Store.Deposit d, boolean paid) {
        if (d.state != 0) return;
        d.state = paid ? 1 : 2;
        if (!paid) {
            d.cause = "Returned by " + d.plat + ": the account could not be paid";
            s.change(s.users.get(d.userId), d.coin, d.diamond, "Withdrawal returned");
        }
    }
}
