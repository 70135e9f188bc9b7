// Stand-in for the app's backend: home rewards (bubbles, lucky bag, piggy box, come-back reward,
// award doubling), the task list with its daily counts and cooldowns, and the 7-day sign-in.
package com.garlafen.hegs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class RewardApi {
    static final int BUBBLE_DAILY = 40, BAG_VIDEOS = 3, BAG_COINS = 300, REGRESS_COINS = 500;
    private static final int[] BUBBLE_TYPE = {1, 1, 2, 1};
    /** 7-day calendar: coins per day (day 3 pays diamonds, day 7 is the gift) */
    static final int[] SIGN = {100, 150, 5, 200, 250, 300, 1000};
    static final int[] SIGN_TYPE = {1, 1, 2, 1, 1, 1, 3};

    /** task id, name, coin, diamond, daily max, cooldown s; counted = progress from a game count */
    static final Object[][] TASKS = {
            {"view_ad", "Watch a video", 50, 0, 10, 120},
            {"c_ad_1", "Click an ad", 30, 0, 5, 60},
            {"sign", "Daily check-in", 50, 0, 1, 0},
            {"step", "Walk " + 3000 + " steps", 100, 0, 1, 0},
            {"turntable", "Spin the wheel 3 times", 100, 0, 3, 0},
            {"scratch", "Scratch 3 cards", 100, 0, 3, 0},
            {"slot_machine", "Play the slot machine 3 times", 100, 0, 3, 0},
            {"gashapon", "Draw 3 capsules", 100, 0, 3, 0},
            {"treasure", "Dig 3 treasures", 100, 0, 3, 0},
            {"download", "Try a demo app", 100, 0, 1, 0},
            {"invite", "Invite a friend today", 500, 0, 1, 0},
            {"invite_ID", "Enter an invite code", 200, 0, 1, 0},
            {"invite_assist", "Start an invite assist", 100, 0, 1, 0},
            {"game", "Finish 3 partner tasks", 100, 0, 3, 0},
    };
    /** task_extra cards: task_px, task_type, task id, card name (Money px1-4, Home px5 H5 button, px6-7 card) */
    static final Object[][] EXTRA = {{1, "1", "treasure", "Treasure hunt"}, {2, "2", "scratch", "Scratch card"},
            {3, "2", "slot_machine", "Slot machine"}, {4, "1", "invite_assist", "Invite assist"},
            {5, "0", "h5_url", "Partner page"}, {6, "2", "adfly", "Partner task"}, {7, "2", "h5_url", "Partner page"}};
    /** partner (interaction) tasks: id, coin, daily max, seconds on page */
    static final Object[][] ADFLY = {{"adfly_1", 20, 3, 10}, {"adfly_2", 30, 3, 15}, {"adfly_3", 25, 3, 10}};

    static void register(BackendServer b, Store s) {
        b.on("bubble_index", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                if (q.u.bubbleAmount[i] == 0) q.u.bubbleAmount[i] = bubbleAmount(s, i);
                list.add(m("id", i + 1, "type", BUBBLE_TYPE[i], "coin", q.u.bubbleAmount[i],
                        "countdown", (int) Math.max(0, (q.u.bubbleReady[i] - s.now() + 999) / 1000)));
            }
            return m("list", list, "activity", m("gashapon", GameApi.left(s, q.u, "gashapon"),
                    "turntable", GameApi.left(s, q.u, "turntable"), "slot_machine", GameApi.left(s, q.u, "slot_machine"),
                    "scratch", GameApi.left(s, q.u, "scratch")));
        });
        b.on("bubble_get_award", q -> {
            int i = q.need("bubbleId") - 1;
            if (i < 0 || i > 3) throw new Store.ApiError(Store.BAD_PARAM, "No such bubble");
            Store.Daily d = s.day(q.u);
            if (q.u.bubbleReady[i] > s.now()) throw new Store.ApiError(Store.NOT_NOW, "This bubble is not ready yet");
            if (d.bubbles >= BUBBLE_DAILY) throw new Store.ApiError(Store.NOT_NOW, "No more bubbles today");
            if (q.u.bubbleAmount[i] == 0) q.u.bubbleAmount[i] = bubbleAmount(s, i);
            int amount = q.u.bubbleAmount[i];
            d.bubbles++;
            Map<String, Object> info = BUBBLE_TYPE[i] == 2 ? s.award(q.u, 0, amount, 0, "Bubble", true)
                    : s.award(q.u, amount, 0, 0, "Bubble", true);
            q.u.bubbleReady[i] = s.now() + (BUBBLE_TYPE[i] == 2 ? 900_000L : 300_000L);
            q.u.bubbleAmount[i] = bubbleAmount(s, i);
            return m("coinInfo", info, "show_ad", d.bubbles % 3 == 0 ? 1 : 0);
        });
        b.on("luckybag_award", q -> {
            Store.Daily d = s.day(q.u);
            if (!q.s("id").equals(bagId(s))) throw new Store.ApiError(Store.BAD_PARAM, "No such lucky bag");
            if (d.bag) throw new Store.ApiError(Store.NOT_NOW, "The lucky bag is already opened today");
            if (d.videos < BAG_VIDEOS) throw new Store.ApiError(Store.NOT_NOW, "Watch " + BAG_VIDEOS + " videos first");
            d.bag = true;
            return m("coinInfo", s.award(q.u, BAG_COINS, 0, 0, "Lucky bag", false));
        });
        b.on("piggy_box_reward", q -> {
            Store.Daily d = s.day(q.u);
            if (d.piggy) throw new Store.ApiError(Store.NOT_NOW, "Come back tomorrow");
            int[] pot = piggy(s, q.u);
            d.piggy = true;
            s.video(q.u);
            return m("coinInfo", s.award(q.u, pot[0], pot[1], 0, "Piggy box", false));
        });
        b.on("regress_reward", q -> {
            Map<String, Object> r = regress(s, q.u);
            if (!q.s("task_id").equals(r.get("id"))) throw new Store.ApiError(Store.BAD_PARAM, "No such reward");
            if ((int) r.get("status") == 0) throw new Store.ApiError(Store.NOT_NOW, "This reward is not available");
            q.u.regressClaimed = true;
            return m("coinInfo", s.award(q.u, REGRESS_COINS, 0, 0, "Come-back reward", true));
        });
        b.on("update_regress_toast_status", q -> {
            q.u.regressToastShown = true;
            return null;
        });
        b.on("award_double_n", q -> {
            Store.Ticket t = s.doubles.get(q.needS("double_token"));
            if (t == null || t.userId != q.u.id) throw new Store.ApiError(Store.BAD_PARAM, "Invalid double_token");
            if (t.used) throw new Store.ApiError(Store.NOT_NOW, "This reward is already doubled");
            t.used = true;
            s.video(q.u);
            s.change(q.u, t.coin, t.diamond, "Reward doubled");
            return m("coinInfo", s.coinInfo(q.u, t.coin * 2, t.diamond * 2, 0));
        });
        b.on("home_task_index", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : TASKS) if (!t[0].equals("invite_assist")) list.add(task(s, q.u, t)); // a task_extra card only
            List<Map<String, Object>> extra = new ArrayList<>();
            for (Object[] e : EXTRA) extra.add(extra(s, q.u, e));
            List<Map<String, Object>> adfly = new ArrayList<>();
            for (Object[] t : ADFLY) adfly.add(adfly(s, q.u, t));
            int[] pot = piggy(s, q.u);
            return m("sign_data", signPage(s, q.u), "money", Store.money(q.u.coins), "symbol", "$",
                    "coin_balance", String.valueOf(q.u.coins), "diamond_balance", String.valueOf(q.u.diamonds),
                    "task_extra", extra, "adfly_config", adfly,
                    "piggy_box", m("status", s.day(q.u).piggy ? 0 : 1, "coin", pot[0], "diamond", pot[1]), "list", list);
        });
        b.on("home_task_award", q -> {
            String id = q.needS("taskId");
            Object[] t = find(TASKS, id);
            Store.Daily d = s.day(q.u);
            int coin = (int) t[2], diamond = (int) t[3];
            if (repeatable(id)) {
                if (d.count("task:" + id) >= (int) t[4]) throw new Store.ApiError(Store.NOT_NOW, "No more today");
                long wait = cooldown(s, d, id, (int) t[5]);
                if (wait > 0) throw new Store.ApiError(Store.NOT_NOW, "Wait " + wait + " s");
                d.inc("task:" + id);
                d.last.put(id, s.now());
                if (id.equals("view_ad")) s.video(q.u);
            } else {
                if (status(s, q.u, t) != 1) throw new Store.ApiError(Store.NOT_NOW, "This task is not finished");
                if (id.equals("invite_ID")) q.u.inviteIdClaimed = true;
                else d.claimed.add(id);
            }
            return m("coinInfo", s.award(q.u, coin, diamond, 0, "Task: " + t[1], true));
        });
        b.on("home_task_status_update", q -> {
            String id = q.needS("task_id");
            if (!id.equals("download")) throw new Store.ApiError(Store.BAD_PARAM, "This task cannot be marked done");
            s.day(q.u).ready.add(id);
            return null;
        });
        b.on("interaction_adfly_award", q -> {
            Object[] t = find(ADFLY, q.needS("task_id"));
            Store.Daily d = s.day(q.u);
            String k = "adfly:" + t[0];
            if (d.count(k) >= (int) t[2]) throw new Store.ApiError(Store.NOT_NOW, "No more today");
            d.inc(k);
            return m("coinInfo", s.award(q.u, (int) t[1], 0, 0, "Partner task", true));
        });
        b.on("task_sign_page", q -> signPage(s, q.u));
        b.on("task_sign", q -> {
            LocalDate today = s.today();
            if (today.equals(q.u.lastSign)) throw new Store.ApiError(Store.NOT_NOW, "Already signed in today");
            boolean chain = today.minusDays(1).equals(q.u.lastSign) && q.u.signStreak < 7;
            q.u.signStreak = chain ? q.u.signStreak + 1 : 1;
            q.u.lastSign = today;
            int i = q.u.signStreak - 1;
            Map<String, Object> info = SIGN_TYPE[i] == 2 ? s.award(q.u, 0, SIGN[i], 0, "Check-in day " + (i + 1), true)
                    : s.award(q.u, SIGN[i], 0, 0, "Check-in day " + (i + 1), true);
            return m("coinInfo", info);
        });
    }

    static int bubbleAmount(Store s, int i) {
        return BUBBLE_TYPE[i] == 2 ? 1 + s.rnd.nextInt(3) : 10 + 5 * s.rnd.nextInt(11);
    }

    static String bagId(Store s) {
        return "bag" + s.today().toEpochDay();
    }

    /** lucky bag: opens after BAG_VIDEOS rewarded videos today (task videos, doublings, game videos, piggy box) */
    static Map<String, Object> luckbag(Store s, Store.User u) {
        Store.Daily d = s.day(u);
        int watched = Math.min(d.videos, BAG_VIDEOS);
        return m("id", bagId(s), "watch_count", String.valueOf(BAG_VIDEOS), "watched_count", String.valueOf(watched),
                "watch_status", watched >= BAG_VIDEOS ? 1 : 0, "reward_type", 1, "coin", String.valueOf(BAG_COINS),
                "diamond", "0", "insert_ad", 1, "is_finished", d.bag ? 1 : 0);
    }

    /** piggy box: 50 coins + a tenth of today's other earnings, and one diamond */
    static int[] piggy(Store s, Store.User u) {
        return new int[]{50 + s.day(u).coinsEarned / 10, 1};
    }

    /** come-back reward: once per account, from the day after registration */
    static Map<String, Object> regress(Store s, Store.User u) {
        boolean small = s.deposits.stream().anyMatch(d -> d.userId == u.id);
        boolean open = !u.regressClaimed && s.today().isAfter(u.regDay);
        return m("id", "r" + u.id, "coin", String.valueOf(REGRESS_COINS), "diamond", "0", "small_amount", small ? 1 : 0,
                "double_n", "2", "status", open ? 1 : 0, "watch_ad", small ? 0 : 1);
    }

    /** days signed in the current 7-day cycle (0 when the chain is broken or a cycle just ended) */
    static int signDays(Store s, Store.User u) {
        LocalDate today = s.today();
        if (today.equals(u.lastSign)) return u.signStreak;
        if (today.minusDays(1).equals(u.lastSign) && u.signStreak < 7) return u.signStreak;
        return 0;
    }

    static Map<String, Object> signPage(Store s, Store.User u) {
        int done = signDays(s, u);
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < 7; i++) {
            if (SIGN_TYPE[i] != 2) total += SIGN[i];
            list.add(m("status", i < done ? 1 : 0, "day", i + 1, "tips", "+" + SIGN[i], "double_n", "2",
                    "title", "Day " + (i + 1), "type", SIGN_TYPE[i], "coin", SIGN[i]));
        }
        return m("sign_status_today", s.today().equals(u.lastSign) ? 1 : 0, "coin_total", String.valueOf(total), "list", list);
    }

    static Object[] find(Object[][] table, String id) {
        for (Object[] t : table) if (t[0].equals(id)) return t;
        throw new Store.ApiError(Store.BAD_PARAM, "No such task");
    }

    static boolean repeatable(String id) {
        return id.equals("view_ad") || id.equals("c_ad_1");
    }

    static long cooldown(Store s, Store.Daily d, String id, int seconds) {
        Long last = d.last.get(id);
        return last == null ? 0 : Math.max(0, (last + seconds * 1000L - s.now() + 999) / 1000);
    }

    /** progress toward the task's target today */
    static int progress(Store s, Store.User u, String id) {
        Store.Daily d = s.day(u);
        switch (id) {
            case "sign": return s.today().equals(u.lastSign) ? 1 : 0;
            case "step": return u.steps(s.today()) >= 3000 ? 1 : 0;
            case "download": return d.ready.contains(id) ? 1 : 0;
            case "invite": {
                long dayStart = s.now() - s.nowTime().toLocalTime().toSecondOfDay() * 1000L;
                return (int) s.users.values().stream().filter(x -> x.parentId == u.id && x.joinedParent >= dayStart).count();
            }
            case "invite_ID": return u.invited ? 1 : 0;
            case "invite_assist": {
                Store.Assist a = InviteApi.current(s, u);
                return a != null && s.time(a.created).startsWith(s.today().format(Store.DAY)) ? 1 : 0;
            }
            case "game": {
                int n = 0;
                for (Object[] a : ADFLY) n += d.count("adfly:" + a[0]);
                return n;
            }
            default: return d.count("game:" + id);
        }
    }

    /** 0 go, 1 claim, 2 done */
    static int status(Store s, Store.User u, Object[] t) {
        String id = (String) t[0];
        Store.Daily d = s.day(u);
        if (repeatable(id)) return d.count("task:" + id) >= (int) t[4] ? 2 : 0;
        if (id.equals("invite_ID") ? u.inviteIdClaimed : d.claimed.contains(id)) return 2;
        return progress(s, u, id) >= (int) t[4] ? 1 : 0;
    }

    static Map<String, Object> task(Store s, Store.User u, Object[] t) {
        String id = (String) t[0];
        Store.Daily d = s.day(u);
        int st = status(s, u, t);
        int now = repeatable(id) ? d.count("task:" + id) : Math.min(progress(s, u, id), (int) t[4]);
        String url = id.equals("download") ? s.base + "page/demo_app" : "";
        return m("task_id", id, "task_name", t[1], "task_desc", t[1] + " (+" + t[2] + " coins)", "task_img", "",
                "coin", t[2], "diamond", t[3], "now_num", now, "max_num", t[4], "status", st,
                "task_time", t[5], "downtime", repeatable(id) ? cooldown(s, d, id, (int) t[5]) : 0,
                "btn_text", st == 0 ? "Go" : st == 1 ? "Claim" : "Done", "btn_tomorrow", "Come back tomorrow",
                "btn_click_val", st == 1 ? "claim" : "go", "btn_bg_color", st == 2 ? "#CCCCCC" : "#FF9800",
                "btn_txt_color", "#FFFFFF", "task_type", "0", "task_px", 0, "reward_switch", false, "reward_time", "0",
                "task_params", "{\"task_id\":\"" + id + "\",\"url\":\"" + url + "\"}", "task_url", url);
    }

    /** a task_extra card: the task row's own state (adfly: the px-6 partner task, h5_url: a plain page) */
    static Map<String, Object> extra(Store s, Store.User u, Object[] e) {
        Map<String, Object> r;
        if (e[2].equals("adfly")) {
            r = adfly(s, u, find(ADFLY, "adfly_3"));
            r.put("task_id", "adfly");
        } else if (e[2].equals("h5_url")) {
            String url = s.base + "page/h5";
            r = m("task_id", "h5_url", "task_img", "", "coin", 0, "diamond", 0, "now_num", 0, "max_num", 1, "status", 0,
                    "btn_text", "Open", "btn_bg_color", "#FF9800", "btn_txt_color", "#FFFFFF",
                    "task_params", "{\"task_id\":\"h5_url\",\"url\":\"" + url + "\"}", "task_url", url);
        } else {
            r = task(s, u, find(TASKS, e[2].toString()));
        }
        r.put("task_name", e[3]);
        r.put("task_back_img", "");
        r.put("task_type", e[1]);
        r.put("task_px", e[0]);
        return r;
    }

    static Map<String, Object> adfly(Store s, Store.User u, Object[] t) {
        int done = s.day(u).count("adfly:" + t[0]);
        String url = s.base + "page/" + t[0];
        return m("task_id", t[0], "task_name", "Visit our partner", "task_img", "", "coin", t[1], "diamond", 0,
                "now_num", done, "max_num", t[2], "status", done >= (int) t[2] ? 2 : 0, "btn_text", "Go", "btn_click_val", "Go",
                "btn_bg_color", "#FF9800", "btn_txt_color", "#FFFFFF", "btn_tomorrow", "Come back tomorrow",
                "task_type", "0", "task_px", 0, "reward_switch", true, "reward_time", String.valueOf(t[3]),
                "task_params", "{\"task_id\":\"" + t[0] + "\",\"url\":\"" + url + "\"}", "task_url", url);
    }
}
