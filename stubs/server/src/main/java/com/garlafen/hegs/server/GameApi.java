// Stand-in for the app's backend: the mini-games (wheel, scratch card, slot machine, gashapon,
// mysterious treasure). Results come from the prize tables below (java.util.Random), are drawn in
// advance and bound to a single-use award_token where the app shows them before paying; daily
// limits, first plays free, later plays need a watched video; every play is recorded.
package com.garlafen.hegs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class GameApi {
    static final int LIMIT = 10, FREE = 3, TREASURE_CELLS = 9, TREASURE_FREE = 3;

    // wheel slots: title, type (1 gold, 3 gift = diamonds), coin, diamond, weight; six, as the app's
    // wheel draws 60-degree sectors
    static final Object[][] WHEEL = {
            {"10", 1, 10, 0, 30}, {"50", 1, 50, 0, 20}, {"100", 1, 100, 0, 15}, {"Gift", 3, 0, 2, 10},
            {"20", 1, 20, 0, 25}, {"500", 1, 500, 0, 2}};
    // scratch prizes by matching symbols (index 0 = 3 symbols): money, coin, weight
    static final Object[][] SCRATCH = {{"0.03", 300, 10}, {"0.01", 100, 30}, {"0.005", 50, 60}};
    static final int BUY_CARD_COINS = 200;
    // slot: coins by equal reels (index = same_num - 1) and weights
    static final int[] SLOT_COINS = {20, 100, 500}, SLOT_WEIGHT = {55, 35, 10};
    // gashapon balls: award, type (1 gold, 2 step, 3 diamond), weight
    static final Object[][] BALLS = {{"20", 1, 30}, {"50", 1, 25}, {"100", 1, 10}, {"2", 3, 10}, {"500", 2, 15}, {"1000", 2, 10}};
    // treasure cells: 1 gift, 2 diamond cells, 6 gold cells
    static final int[] BOARD = {2, 3, 3, 1, 1, 1, 1, 1, 1};

    static void register(BackendServer b, Store s) {
        // ---- wheel ----
        b.on("turntable_index", q -> {
            Store.Daily d = s.day(q.u);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < WHEEL.length; i++) list.add(m("index", i + 1, "title", WHEEL[i][0], "type", WHEEL[i][1]));
            Store.Draw w = draw(s, q.u, "turntable", () -> s.pick(weights(WHEEL, 4)));
            return m("index", w == null ? 0 : w.pick + 1, "status", status(w, 0), "daily_limit_num", left(s, q.u, "turntable"),
                    "list", list, "award_token", w == null ? "" : w.token);
        });
        b.on("turntable_award", q -> {
            Store.Draw w = redeem(s, q, "turntable");
            Object[] p = WHEEL[w.pick];
            return m("coinInfo", pay(s, q.u, "turntable", (int) p[2], (int) p[3], 0, 0, "Lucky wheel"));
        });
        b.on("turntable_update_video_status", q -> unlock(s, q, "turntable"));
        b.on("turntable_log_list", q -> Store.page(log(q.u, "turntable"), q, "list"));

        // ---- scratch card ----
        b.on("scratch_index", q -> {
            Store.Draw w = draw(s, q.u, "scratch", () -> s.pick(weights(SCRATCH, 2)));
            if (w != null && w.items == null) w.items = new int[]{s.rnd.nextInt(21)};
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Object[] r : SCRATCH) rules.add(m("money", r[0], "award_type", 1, "coin", String.valueOf(r[1])));
            return m("status", status(w, 0), "award_item_num", w == null ? 0 : 3 - w.pick, "max_num", LIMIT,
                    "img_package_id", w == null ? 0 : w.items[0], "award_token", w == null ? "" : w.token,
                    "now_num", s.day(q.u).count("game:scratch"), "downtime", 0, "rule_list", rules,
                    "buy_card_rule", m("coin", BUY_CARD_COINS, "diamond", 0));
        });
        b.on("scratch_award", q -> {
            Store.Draw w = redeem(s, q, "scratch");
            return m("coinInfo", pay(s, q.u, "scratch", (int) SCRATCH[w.pick][1], 0, 0, 0, "Scratch card"));
        });
        b.on("update_video_status", q -> unlock(s, q, "scratch"));
        b.on("scratch_buy_card", q -> {
            Store.Draw w = s.day(q.u).draws.get("scratch");
            if (w == null || !w.needVideo || w.unlocked) throw new Store.ApiError(Store.NOT_NOW, "No locked card");
            if (q.u.coins < BUY_CARD_COINS) throw new Store.ApiError(Store.NO_BALANCE, "Not enough coins");
            s.change(q.u, -BUY_CARD_COINS, 0, "Scratch card bought");
            w.unlocked = true;
            return null;
        });
        b.on("scratch_log", q -> Store.page(log(q.u, "scratch"), q, "list"));

        // ---- slot machine ----
        b.on("slot_machine_index", q -> {
            Store.Draw w = draw(s, q.u, "slot_machine", () -> s.pick(SLOT_WEIGHT));
            if (w != null && w.items == null) w.items = reels(s, w.pick + 1);
            List<Map<String, Object>> winners = new ArrayList<>();
            for (Map<String, Object> x : s.winners.getOrDefault("slot_machine", List.of()))
                winners.add(m("name", x.get("name"), "coin", String.valueOf(x.get("coin"))));
            List<Integer> items = new ArrayList<>();
            if (w != null) for (int i : w.items) items.add(i);
            return m("status", status(w, 4), "max_num", LIMIT, "now_num", s.day(q.u).count("game:slot_machine"), "downtime", 0,
                    "award_token", w == null ? "" : w.token, "same_num", w == null ? 0 : w.pick + 1,
                    "winner_list", winners, "award_items", items);
        });
        b.on("slot_machine_award", q -> {
            Store.Draw w = redeem(s, q, "slot_machine");
            return m("coinInfo", pay(s, q.u, "slot_machine", SLOT_COINS[w.pick], 0, 0, 0, "Slot machine"));
        });
        b.on("slot_machine_update_video_status", q -> unlock(s, q, "slot_machine"));
        b.on("slot_machine_log", q -> Store.page(log(q.u, "slot_machine"), q, "list"));

        // ---- gashapon ----
        b.on("gashapon_index", q -> {
            int used = s.day(q.u).count("game:gashapon");
            List<Map<String, Object>> balls = new ArrayList<>();
            List<String> steps = new ArrayList<>();
            for (Object[] x : BALLS) {
                balls.add(m("award", x[0], "type", x[1]));
                if ((int) x[1] == 2) steps.add((String) x[0]);
            }
            Map<String, Object> tr = m();
            for (String k : new String[]{"app_gashapon_title", "app_gashapon_rule", "app_gashapon_daily_limit_num"})
                tr.put(k, SupportApi.text(k));
            return m("language", q.s("lang").isEmpty() ? "en" : q.s("lang"), "default_area", 1, "total_count", LIMIT,
                    "award_count", used, "free_count", Math.max(0, FREE - used), "award_ball", balls, "step_ball", steps, "translate", tr);
        });
        b.on("gashapon_award", q -> {
            if (s.day(q.u).count("game:gashapon") >= LIMIT) throw new Store.ApiError(Store.NOT_NOW, "No more draws today");
            Object[] x = BALLS[s.pick(weights(BALLS, 2))];
            int type = (int) x[1], v = Integer.parseInt((String) x[0]);
            int awardType = type == 1 ? 1 : type == 3 ? 3 : 4;
            Map<String, Object> info = pay(s, q.u, "gashapon", type == 1 ? v : 0, type == 3 ? v : 0, type == 2 ? v : 0, awardType, "Gashapon");
            return m("award_type", awardType, "step", type == 2 ? v : 0, "coinInfo", info);
        });
        b.on("gashapon_record", q -> Store.page(log(q.u, "gashapon"), q, "list"));

        // ---- mysterious treasure ----
        b.on("mysterious_treasure_index", q -> {
            Store.Daily d = board(s, q.u);
            List<Map<String, Object>> cells = new ArrayList<>();
            for (int i = 0; i < TREASURE_CELLS; i++)
                cells.add(m("position", i + 1, "received", d.opened[i] ? 1 : 0, "reward_type", d.opened[i] ? d.board[i] : 0));
            List<Map<String, Object>> scroll = new ArrayList<>();
            for (Map<String, Object> x : s.winners.getOrDefault("treasure", List.of()))
                scroll.add(m("name", x.get("name"), "coin", x.get("coin"), "diamond", x.get("diamond")));
            return m("max_count", TREASURE_CELLS, "curr_count", d.count("game:treasure"), "free_count", TREASURE_FREE,
                    "scoll_list", scroll, "reward_data", cells);
        });
        b.on("mysterious_treasure_reward", q -> {
            Store.Daily d = board(s, q.u);
            int pos = q.need("position");
            if (pos < 1 || pos > TREASURE_CELLS) throw new Store.ApiError(Store.BAD_PARAM, "No such cell");
            if (d.opened[pos - 1]) throw new Store.ApiError(Store.NOT_NOW, "This cell is already dug");
            if (d.count("game:treasure") >= TREASURE_CELLS) throw new Store.ApiError(Store.NOT_NOW, "Come back tomorrow");
            d.opened[pos - 1] = true;
            int type = d.board[pos - 1];
            int coin = type == 1 ? 30 + 10 * s.rnd.nextInt(13) : type == 2 ? 100 : 0;
            int diamond = type == 3 ? 2 : type == 2 ? 5 : 0;
            return m("coinInfo", pay(s, q.u, "treasure", coin, diamond, 0, 0, "Mysterious treasure"));
        });
        b.on("mysterious_treasure_log", q -> Store.page(log(q.u, "treasure"), q, "list"));
    }

    interface Picker {
        int pick();
    }

    static int[] weights(Object[][] table, int col) {
        int[] w = new int[table.length];
        for (int i = 0; i < w.length; i++) w[i] = (int) table[i][col];
        return w;
    }

    static int left(Store s, Store.User u, String game) {
        return Math.max(0, LIMIT - s.day(u).count("game:" + game));
    }

    /** The pending draw (made now if none); null when today's plays are used up. */
    static Store.Draw draw(Store s, Store.User u, String game, Picker p) {
        Store.Daily d = s.day(u);
        if (d.count("game:" + game) >= LIMIT) return null;
        Store.Draw w = d.draws.get(game);
        if (w == null) {
            w = new Store.Draw();
            w.token = s.newToken();
            w.pick = p.pick();
            w.needVideo = d.count("game:" + game) >= FREE;
            d.draws.put(game, w);
        }
        return w;
    }

    /** 1 playable, 2 video (or purchase) first, ended when no plays are left */
    static int status(Store.Draw w, int ended) {
        return w == null ? ended : w.needVideo && !w.unlocked ? 2 : 1;
    }

    static Store.Draw redeem(Store s, BackendServer.Req q, String game) {
        Store.Draw w = s.day(q.u).draws.get(game);
        if (w == null || !w.token.equals(q.needS("award_token"))) throw new Store.ApiError(Store.BAD_PARAM, "Invalid award_token");
        if (w.needVideo && !w.unlocked) throw new Store.ApiError(Store.NOT_NOW, "Watch a video first");
        s.day(q.u).draws.remove(game);
        return w;
    }

    static Object unlock(Store s, BackendServer.Req q, String game) {
        Store.Draw w = s.day(q.u).draws.get(game);
        if (w == null || !w.token.equals(q.needS("award_token"))) throw new Store.ApiError(Store.BAD_PARAM, "Invalid award_token");
        w.unlocked = true;
        s.video(q.u);
        return null;
    }

    /** Pays a play, counts it and writes the user's record and the public winners list. */
    static Map<String, Object> pay(Store s, Store.User u, String game, int coin, int diamond, int step, int awardType, String reason) {
        s.day(u).inc("game:" + game);
        Map<String, Object> info = s.award(u, coin, diamond, step, reason, true);
        s.record(u, game, game.equals("gashapon")
                ? m("ctime", s.time(), "coin", coin, "diamond", diamond, "step", step, "award_type", awardType)
                : m("local_time", s.time(), "coin", coin, "diamond", diamond));
        if (coin > 0 || diamond > 0) s.winner(game, u, coin, diamond);
        return info;
    }

    static List<Map<String, Object>> log(Store.User u, String game) {
        return u.gameLog.getOrDefault(game, List.of());
    }

    /** three reel symbols (0-5) with exactly `same` equal ones */
    static int[] reels(Store s, int same) {
        int a = s.rnd.nextInt(6), b = (a + 1 + s.rnd.nextInt(5)) % 6, c = a;
        while (c == a || c == b) c = s.rnd.nextInt(6);
        return same == 3 ? new int[]{a, a, a} : same == 2 ? new int[]{a, b, a} : new int[]{a, b, c};
    }

    static Store.Daily board(Store s, Store.User u) {
        Store.Daily d = s.day(u);
        if (d.board == null) {
            d.board = BOARD.clone();
            for (int i = d.board.length - 1; i > 0; i--) {
                int j = s.rnd.nextInt(i + 1), t = d.board[i];
                d.board[i] = d.board[j];
                d.board[j] = t;
            }
        }
        return d;
    }
}
