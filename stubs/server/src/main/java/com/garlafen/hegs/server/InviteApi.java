// Stand-in for the app's backend: invites (index, codes, inviter binding, staged inviter rewards,
// invite log) and invite assists (start, give, receive, lottery, records).
package com.garlafen.hegs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class InviteApi {
    static final int INVITEE_COINS = 300, WALK_STAGE = 3000, ASSIST_DAILY = 3, ASSIST_HELPERS = 3;
    static final int ASSIST_START = 9000, ASSIST_GOAL = 10000;
    static final long ASSIST_TTL = 86_400_000L;
    /** inviter rewards per friend: desc, coin, diamond */
    static final Object[][] STAGES = {
            {"Friend joins with your code", 500, 0},
            {"Friend walks " + WALK_STAGE + " steps in a day", 300, 0},
            {"Friend makes a first withdrawal", 0, 10}};

    static void register(BackendServer b, Store s) {
        b.on("invite_index", q -> {
            Store.User u = q.u;
            int coinMax = 0, diamondMax = 0;
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Object[] st : STAGES) {
                coinMax += (int) st[1];
                diamondMax += (int) st[2];
                rules.add(m("icon", "", "desc", st[0], "coin", String.valueOf(st[1]), "diamond", String.valueOf(st[2]),
                        "currency", Store.money((int) st[1])));
            }
            String url = shareUrl(s, u, 0);
            return m("invite_code", String.valueOf(u.id), "share_url", url, "invite_num", String.valueOf(children(s, u).size()),
                    "coin", String.valueOf(u.inviteCoins), "diamond", String.valueOf(u.inviteDiamonds),
                    "coin_max", String.valueOf(coinMax), "invite_reward_currency", Store.money(coinMax),
                    "already_invite_reward_currency", Store.money(u.inviteCoins), "rules", rules,
                    "invite_text_list", List.of(inviteText("Walk with me and earn coins! My invite code: " + u.id, url),
                            inviteText("Every step counts. Join me with code " + u.id + " and get " + INVITEE_COINS + " coins.", url)));
        });
        b.on("invite_log", q -> {
            int type = q.i("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User c : children(s, q.u)) {
                if (c.parentStages[1] != (type == 1)) continue;
                List<Map<String, Object>> steps = new ArrayList<>();
                for (int i = 0; i < STAGES.length; i++)
                    steps.add(m("desc", STAGES[i][0], "icon", "", "id", "s" + (i + 1), "coin", String.valueOf(STAGES[i][1]),
                            "diamond", String.valueOf(STAGES[i][2]), "received", c.parentStages[i] ? 1 : 0));
                rows.add(m("name", c.name, "local_time", s.time(c.joinedParent), "img", c.img,
                        "coin", c.earnedForParentCoin, "diamond", c.earnedForParentDiamond, "reward_data", steps));
            }
            Map<String, Object> r = Store.page(rows, q, "list");
            r.remove("page_site");
            return r;
        });
        b.on("add_invite_code", q -> {
            String code = q.needS("invite_code");
            if (!code.matches("\\d{1,9}")) throw new Store.ApiError(Store.BAD_PARAM, "The invite code must be a number");
            int id = Integer.parseInt(code);
            if (q.u.invited) throw new Store.ApiError(Store.NOT_NOW, "An invite code was already entered");
            if (id == q.u.id) throw new Store.ApiError(Store.BAD_PARAM, "You cannot invite yourself");
            Store.User p = s.users.get(id);
            if (p == null || p.disabled) throw new Store.ApiError(Store.BAD_PARAM, "No such invite code");
            if (p.id > q.u.id) throw new Store.ApiError(Store.BAD_PARAM, "The inviter joined after you");
            if (q.u.parentId != 0 && q.u.parentId != id) throw new Store.ApiError(Store.NOT_NOW, "You already have an inviter");
            bindParent(s, q.u, id);
            q.u.invited = true;
            return m("coinInfo", s.award(q.u, INVITEE_COINS, 0, 0, "Invite code bonus", false));
        });
        b.on("r_id_update", q -> {
            bindParent(s, q.u, q.i("r_id", 0));
            return null;
        });

        // ---- invite assist ----
        b.on("invite_assist", q -> {
            Store.User u = q.u;
            Store.Assist a = current(s, u);
            List<Map<String, Object>> pending = new ArrayList<>();
            if (a != null) for (int id : a.pending) pending.add(userInfo(s.users.get(id)));
            List<Map<String, Object>> finished = new ArrayList<>();
            for (int i = s.assists.size() - 1; i >= 0 && finished.size() < 10; i--) {
                Store.Assist x = s.assists.get(i);
                if (x.status != 1) continue;
                Store.User o = s.users.get(x.owner);
                finished.add(m("type", "1", "create_time", s.time(x.created), "reward_amount", String.valueOf(x.finished),
                        "avatar", o.img, "nickname", o.name, "desc", o.name + " got " + x.finished + " coins",
                        "share_content", "My friends helped me get " + x.finished + " coins!"));
            }
            int goal = a != null ? a.finished : ASSIST_GOAL;
            return m("invite_btn_value", "Invite friends to help", "user_info", userInfo(u),
                    "assist_user_data", m("user_count", pending.size(), "user_list", pending),
                    "lottery_count", a == null || a.status != 0 ? 0 : a.lottery,
                    "difference_amount", String.valueOf(a == null ? goal - ASSIST_START : a.finished - a.curr),
                    "reward_amount", String.valueOf(goal), "reward_type", 1, "language", q.s("lang").isEmpty() ? "en" : q.s("lang"),
                    "reward_coins_currency", Store.money(goal), "curr_invite_assist", a == null ? null : bean(s, a),
                    "invite_assist_share", a == null ? List.of() : List.of("Help me get " + goal + " coins: " + shareUrl(s, u, a.id)),
                    "rule_content", List.of("Start an assist and share the link.", "Each friend who helps gives you one draw.",
                            "Reach " + goal + " coins within 24 hours to get them.", "A friend can help " + ASSIST_DAILY + " times a day."),
                    "total_finished", finished);
        });
        b.on("invite_assist_start", q -> {
            if (q.u.guest) throw new Store.ApiError(Store.NOT_NOW, "Log in to start an assist");
            Store.Assist cur = current(s, q.u);
            if (cur != null && cur.status == 0) throw new Store.ApiError(Store.NOT_NOW, "An assist is already running");
            Store.Assist a = new Store.Assist();
            a.id = s.nextId++;
            a.owner = q.u.id;
            a.start = ASSIST_START;
            a.curr = ASSIST_START;
            a.finished = ASSIST_GOAL;
            a.lottery = 1;
            a.created = s.now();
            a.expire = a.created + ASSIST_TTL;
            s.assists.add(a);
            return m("invite_assist", bean(s, a));
        });
        b.on("invite_give_assist", q -> {
            Store.Assist a = findAssist(s, q.i("invite_assist_id", 0));
            Store.Daily d = s.day(q.u);
            int failed;
            if (a == null || refresh(s, a).status != 0) failed = 404;
            else if (a.owner == q.u.id || (!q.u.device.isEmpty() && a.devices.contains(q.u.device))
                    || a.helpers.stream().anyMatch(h -> h.get("assist_user_id").equals(q.u.id))) failed = 403;
            else if (d.assistsGiven >= ASSIST_DAILY) failed = 406;
            else failed = 0;
            if (failed != 0) return m("invite_assist_detail", null, "failed_code", failed);
            d.assistsGiven++;
            a.pending.add(q.u.id);
            a.devices.add(q.u.device);
            Map<String, Object> h = m("id", s.nextId++, "assist_user_id", q.u.id, "name", q.u.name, "img", q.u.img,
                    "create_time", s.time());
            a.helpers.add(0, h);
            return m("invite_assist_detail", m("id", String.valueOf(h.get("id")), "invite_assist_id", a.id, "assist_user_id", q.u.id,
                    "device_id", q.u.device, "type", 1, "create_time", s.time(), "update_time", s.time(),
                    "create_date", s.today().format(Store.DAY), "system", "android", "version_num", q.s("version_code")), "failed_code", 0);
        });
        b.on("invite_receive_assist", q -> {
            Store.Assist a = own(s, q);
            if (a.pending.isEmpty()) throw new Store.ApiError(Store.NOT_NOW, "No new help to receive");
            a.lottery += a.pending.size();
            a.received += a.pending.size();
            a.pending.clear();
            return null;
        });
        b.on("invite_assist_start_lottery", q -> {
            Store.Assist a = own(s, q);
            if (a.status != 0) throw new Store.ApiError(Store.NOT_NOW, "This assist is over");
            if (a.lottery <= 0) throw new Store.ApiError(Store.NOT_NOW, "No draws left; invite more friends");
            a.lottery--;
            int remaining = a.finished - a.curr;
            int amount = a.received >= ASSIST_HELPERS ? remaining
                    : Math.max(1, Math.min(remaining - 1, remaining * (30 + s.rnd.nextInt(31)) / 100));
            a.curr += amount;
            boolean gift = s.assistGift != null ? s.assistGift : s.rnd.nextInt(10) == 0;
            s.assistGift = null;
            if (gift) s.change(q.u, 50, 0, "Invite assist gift box");
            boolean done = a.curr >= a.finished;
            if (done) {
                a.status = 1;
                s.change(q.u, a.finished, 0, "Invite assist reward");
            }
            Map<String, Object> row = m("id", s.nextId++, "desc", gift ? "Progress and a gift box" : "Progress",
                    "is_gift", gift ? 1 : 0, "create_time", s.time(), "reward_type", 1, "reward_amount", String.valueOf(amount));
            a.draws.add(0, row);
            return m("reward_type", "1", "coin_info", s.coinInfo(q.u, amount, 0, 0), "special_reward", gift ? 1 : 0,
                    "amount", String.valueOf(amount), "finished", done ? 1 : 0,
                    "invite_assist_reward", m("id", String.valueOf(row.get("id")), "user_id", q.u.id, "reward_coins", String.valueOf(amount),
                            "reward_type", "1", "type", 1, "invite_assist_id", a.id, "invite_assist_detail_id", 0,
                            "create_date", s.today().format(Store.DAY), "update_time", s.time(), "create_time", s.time(),
                            "is_gift", gift ? 1 : 0, "system", "android", "reward_amount", String.valueOf(amount)));
        });
        b.on("invite_assist_log", q -> Store.page(own(s, q).helpers, q, "list"));
        b.on("invite_assist_lottery_log", q -> Store.page(own(s, q).draws, q, "list"));
    }

    static List<Store.User> children(Store s, Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User x : s.users.values()) if (x.parentId == u.id) l.add(x);
        l.sort((a, b) -> Long.compare(b.joinedParent, a.joinedParent));
        return l;
    }

    /** Sets the inviter when none is set: an existing, older, other user. Pays the inviter's first stage. */
    static void bindParent(Store s, Store.User u, int parentId) {
        Store.User p = s.users.get(parentId);
        if (u.parentId != 0 || p == null || p == u || p.id > u.id || p.disabled) return;
        u.parentId = p.id;
        u.joinedParent = s.now();
        stage(s, u, 0, true);
    }

    /** Pays the inviter for a friend's stage (0 joined, 1 walked, 2 withdrew) once. */
    static void stage(Store s, Store.User child, int i, boolean reached) {
        Store.User p = s.users.get(child.parentId);
        if (!reached || p == null || child.parentStages[i]) return;
        child.parentStages[i] = true;
        int coin = (int) STAGES[i][1], diamond = (int) STAGES[i][2];
        child.earnedForParentCoin += coin;
        child.earnedForParentDiamond += diamond;
        p.inviteCoins += coin;
        p.inviteDiamonds += diamond;
        s.change(p, coin, diamond, "Invite reward: " + child.name);
    }

    static String shareUrl(Store s, Store.User u, int assistId) {
        return s.base + "share?page_type=" + (assistId > 0 ? 3 : 1) + "&r_id=" + u.id
                + (assistId > 0 ? "&invite_assist_id=" + assistId : "");
    }

    static Map<String, Object> userInfo(Store.User u) {
        return m("id", u.id, "name", u.name, "img", u.img, "parent_id", u.parentId);
    }

    static Store.Assist findAssist(Store s, int id) {
        for (Store.Assist a : s.assists) if (a.id == id) return refresh(s, a);
        return null;
    }

    /** A running assist past its expiry fails. */
    static Store.Assist refresh(Store s, Store.Assist a) {
        if (a.status == 0 && a.expire <= s.now()) a.status = 2;
        return a;
    }

    /** a share text: its words, then the share URL */
    static Map<String, Object> inviteText(String text, String url) {
        return m("text", text, "share_url_text", text + " " + url);
    }

    static Store.Assist current(Store s, Store.User u) {
        for (int i = s.assists.size() - 1; i >= 0; i--) if (s.assists.get(i).owner == u.id) return refresh(s, s.assists.get(i));
        return null;
    }

    static Store.Assist own(Store s, BackendServer.Req q) {
        Store.Assist a = findAssist(s, q.need("invite_assist_id"));
        if (a == null || a.owner != q.u.id) throw new Store.ApiError(Store.BAD_PARAM, "No such assist");
        return a;
    }

    static Map<String, Object> bean(Store s, Store.Assist a) {
        Store.User o = s.users.get(a.owner);
        return m("id", a.id, "status", a.status, "setting_id", 1, "start_amount", String.valueOf(a.start), "type", "1",
                "curr_amount", String.valueOf(a.curr), "finished_amount", String.valueOf(a.finished),
                "curr_coins_currency", Store.money(a.curr), "expire_time", (int) (a.expire / 1000), "user_id", a.owner,
                "version_num", 1, "system", "android", "country", "", "free_count", "1", "create_time", s.time(a.created),
                "countdown", (int) Math.max(0, (a.expire - s.now()) / 1000), "period", "24h",
                "create_date", Integer.parseInt(s.time(a.created).substring(0, 10).replace("-", "")),
                "desc", o.name + "'s assist: " + a.curr + " / " + a.finished);
    }
}
