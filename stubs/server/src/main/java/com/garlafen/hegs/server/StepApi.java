// Stand-in for the app's backend: steps (reports, exchange for coins, floors, goals), the
// day / week / month reports and the step leaderboard.
package com.garlafen.hegs.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class StepApi {
    /** daily exchange bounds (steps) and steps per coin */
    static final int MIN = 500, MAX = 10000, RATE = 10, CAP = 100000;
    private static final int[] LADDER = {1000, 3000, 5000, 8000, 10000};
    private static final int[][] GOAL_RANGE = {{1000, 40000}, {50, 3000}, {1000, 60000}, {15, 700}, {3, 100}};
    private static final String[] GOAL_KEY = {"step", "kcal", "km", "minutes", "floor_num"};

    static void register(BackendServer b, Store s) {
        b.on("step_info", q -> {
            Map<String, Object> r = exchangeState(s, q.u);
            r.put("step_count", q.u.steps(s.today()));
            r.put("rate_step", RATE);
            return r;
        });
        b.on("step_update", q -> {
            int n = q.need("step_count");
            if (n <= 0) throw new Store.ApiError(Store.BAD_PARAM, "step_count must be positive");
            int v = Math.max(q.u.steps(s.today()), Math.min(n, CAP));
            q.u.steps.put(s.today(), v);
            InviteApi.stage(s, q.u, 1, v >= InviteApi.WALK_STAGE);
            return m("step_count", v);
        });
        b.on("step_exchange", q -> {
            Store.Daily d = s.day(q.u);
            int steps = q.u.steps(s.today());
            if (d.exchanged >= MAX) throw new Store.ApiError(Store.NOT_NOW, "Today's exchange limit is reached");
            int avail = Math.min(steps, MAX) - d.exchanged;
            if (avail < MIN) throw new Store.ApiError(Store.NOT_NOW, "At least " + MIN + " new steps are needed");
            int coins = avail / RATE;
            d.exchanged += coins * RATE;
            Map<String, Object> r = exchangeState(s, q.u);
            r.put("step_left", steps - d.exchanged);
            r.put("coinInfo", s.award(q.u, coins, 0, 0, "Steps exchanged", true));
            return r;
        });
        b.on("floor_num", q -> {
            int n = q.need("floor_num");
            if (n < 0) throw new Store.ApiError(Store.BAD_PARAM, "floor_num must not be negative");
            int v = Math.max(q.u.floors.getOrDefault(s.today(), 0), n);
            q.u.floors.put(s.today(), v);
            return m("floor_num", v);
        });
        b.on("step_goal_info", q -> {
            int[] g = q.u.goal;
            return m("step", g[0], "kcal", g[1], "km", g[2], "minutes", g[3], "floor_num", g[4]);
        });
        b.on("step_goal_update", q -> {
            int[] next = q.u.goal.clone();
            boolean any = false;
            for (int i = 0; i < GOAL_KEY.length; i++) {
                if (q.s(GOAL_KEY[i]).isEmpty()) continue;
                int v = q.need(GOAL_KEY[i]);
                if (v < GOAL_RANGE[i][0] || v > GOAL_RANGE[i][1])
                    throw new Store.ApiError(Store.BAD_PARAM, GOAL_KEY[i] + " must be " + GOAL_RANGE[i][0] + "-" + GOAL_RANGE[i][1]);
                next[i] = v;
                any = true;
            }
            if (!any) throw new Store.ApiError(Store.BAD_PARAM, "No goal given");
            System.arraycopy(next, 0, q.u.goal, 0, next.length);
            q.u.goalSet = true;
            return "ok";
        });
        b.on("day7_list", q -> {
            LocalDate today = s.today();
            LocalDate monday = today.with(DayOfWeek.MONDAY).minusWeeks(Math.max(1, q.i("page", 1)) - 1);
            List<Map<String, Object>> list = new ArrayList<>();
            int achieved = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                int st = q.u.steps(d);
                if (q.u.goalSet && st >= q.u.goal[0] && !d.isAfter(today)) achieved++;
                list.add(m("date", d.format(Store.DAY), "step_count", st, "rate", rate(st, q.u.goal[0]),
                        "name", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US)));
            }
            Map<String, Object> r = stats(q.u, q.u.steps(today), q.u.floors.getOrDefault(today, 0), 1);
            r.put("step_count", q.u.steps(today));
            r.put("step_goal_status", q.u.goalSet ? 1 : 0);
            r.put("achieved_count", achieved);
            r.put("date_today", today.format(Store.DAY));
            r.put("list", list);
            return r;
        });
        b.on("day30_list", q -> {
            YearMonth cur = YearMonth.from(s.today());
            YearMonth ym;
            try {
                ym = q.s("month").isEmpty() ? cur : YearMonth.parse(q.s("month"));
            } catch (RuntimeException e) {
                throw new Store.ApiError(Store.BAD_PARAM, "month must be yyyy-MM");
            }
            if (ym.isAfter(cur)) throw new Store.ApiError(Store.BAD_PARAM, "That month has not come yet");
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0, floors = 0, achieved = 0, days = 0;
            for (int day = 1; day <= ym.lengthOfMonth(); day++) {
                LocalDate d = ym.atDay(day);
                if (d.isAfter(s.today())) break;
                int st = q.u.steps(d);
                total += st;
                floors += q.u.floors.getOrDefault(d, 0);
                days++;
                if (q.u.goalSet && st >= q.u.goal[0]) achieved++;
                list.add(m("day", day, "rate", rate(st, q.u.goal[0]), "date", d.format(Store.DAY)));
            }
            Map<String, Object> r = stats(q.u, total, floors, Math.max(1, days));
            r.put("day1_week", ym.atDay(1).getDayOfWeek().getValue() % 7 + 1);
            r.put("month", ym.getMonthValue());
            r.put("step_count_month", total);
            r.put("step_goal_status", q.u.goalSet ? 1 : 0);
            r.put("achieved_count", achieved);
            r.put("month_prev", ym.minusMonths(1).toString());
            r.put("month_next", ym.equals(cur) ? "" : ym.plusMonths(1).toString());
            r.put("list", list);
            return r;
        });
        b.on("step_kcal_info", q -> {
            LocalDate d = date(q.needS("date"));
            Map<String, Object> r = stats(q.u, q.u.steps(d), q.u.floors.getOrDefault(d, 0), 1);
            r.put("step_count", q.u.steps(d));
            r.put("date_today", s.today().format(Store.DAY));
            return r;
        });
        b.on("top_10", q -> {
            int type = q.i("type", 2);
            LocalDate d = q.s("date").isEmpty() ? s.today() : date(q.s("date"));
            List<Store.User> all = new ArrayList<>();
            for (Store.User x : s.users.values()) {
                boolean friend = x.parentId == q.u.id || q.u.parentId == x.id;
                if (!x.disabled && (type != 1 || friend || x == q.u)) all.add(x);
            }
            all.sort(Comparator.comparingInt((Store.User x) -> -x.steps(d)).thenComparingInt(x -> x.id));
            List<Map<String, Object>> rows = new ArrayList<>();
            int mine = 0;
            for (int i = 0; i < all.size(); i++) {
                Store.User x = all.get(i);
                if (x == q.u) mine = i + 1;
                rows.add(m("no", i + 1, "name", x.name, "img", x.img, "step_count", x.steps(d),
                        "is_friends", x.parentId == q.u.id || q.u.parentId == x.id ? 1 : 0));
            }
            Map<String, Object> r = Store.page(rows, q, "list");
            r.put("step_count", q.u.steps(d));
            r.put("top_n", mine);
            r.put("top_n_s", mine > 999 ? "999+" : String.valueOf(mine));
            return r;
        });
    }

    static Map<String, Object> exchangeState(Store s, Store.User u) {
        Store.Daily d = s.day(u);
        int steps = u.steps(s.today());
        List<Map<String, Object>> rules = new ArrayList<>();
        for (int min : LADDER)
            rules.add(m("min", min, "coin", min / RATE, "status", d.exchanged >= min ? 2 : steps >= min ? 1 : 0));
        return m("exchange_step_min", MIN, "exchange_step_max", MAX, "step_exchanged", d.exchanged, "award_rule_list", rules);
    }

    /** km in metres = steps * 0.7, kcal = steps / 25, minutes = steps / 100; rates against the goals (x days). */
    static Map<String, Object> stats(Store.User u, int steps, int floors, int days) {
        int metres = steps * 7 / 10, kcal = steps / 25, minutes = steps / 100;
        int[] g = u.goal;
        return m("now_km", String.format(Locale.US, "%.2f", metres / 1000.0), "rate_km", rate(metres, g[2] * days),
                "now_kcal", String.valueOf(kcal), "rate_kcal", rate(kcal, g[1] * days),
                "now_hour", String.format(Locale.US, "%.1f", minutes / 60.0), "rate_hour", rate(minutes, g[3] * days),
                "now_floor", String.valueOf(floors), "rate_floor", rate(floors, g[4] * days));
    }

    static int rate(int v, int goal) {
        return goal <= 0 ? 0 : (int) Math.min(100, v * 100L / goal);
    }

    /** yyyy-MM-dd or yyyyMMdd */
    static LocalDate date(String v) {
        try {
            String t = v.replace("-", "");
            return LocalDate.of(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)));
        } catch (RuntimeException e) {
            throw new Store.ApiError(Store.BAD_PARAM, "date must be yyyy-MM-dd or yyyyMMdd");
        }
    }
}
