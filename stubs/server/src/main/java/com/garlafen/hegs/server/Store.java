// Stand-in for the app's backend: the in-memory state every endpoint works on (users, tokens,
// balances and their ledgers, daily counters, pending game draws, invite assists, deposits),
// plus the shared award / paging helpers.
package com.garlafen.hegs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Store {
    // business error codes (auth codes 400/401/402 are set in BackendServer)
    static final int BAD_PARAM = 1, NOT_NOW = 2, NO_BALANCE = 3;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long TOKEN_TTL = 7L * 86_400_000L;
    /** me_info reports token_expire=1 when less than this is left. */
    static final long TOKEN_NEAR = 86_400_000L;
    static final int COINS_PER_DOLLAR = 10000;
    static final int NEWCOMER_COINS = 3000;

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class User {
        public int id, coins, diamonds, parentId, isDouble, signStreak, assistFrom;
        /** is_country of me_info (1 skips LoadingAdPoupup's countdown) */
        public int country = 1;
        public String name, img = "", googleId, googleName, facebookId, facebookName, fcmToken = "", device = "";
        public boolean guest = true, disabled, invited, newUserAwardPaid, showNewUserAward;
        public boolean regressClaimed, regressToastShown, inviteIdClaimed;
        public long created;
        public LocalDate regDay, lastSign;
        public final Map<LocalDate, Integer> steps = new HashMap<>(), floors = new HashMap<>();
        /** step, kcal, km (metres), minutes, floors */
        public final int[] goal = {6000, 200, 4000, 60, 10};
        public boolean goalSet;
        public final List<Map<String, Object>> coinLog = new ArrayList<>(), diamondLog = new ArrayList<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>(), accounts = new ArrayList<>();
        /** game -> records, newest first */
        public final Map<String, List<Map<String, Object>>> gameLog = new HashMap<>();
        /** invite stages this user has earned for the inviter: joined, walked, withdrew */
        public final boolean[] parentStages = new boolean[3];
        public int earnedForParentCoin, earnedForParentDiamond, inviteCoins, inviteDiamonds;
        public long joinedParent;
        final long[] bubbleReady = new long[4];
        final int[] bubbleAmount = new int[4];
        Daily day;

        public int steps(LocalDate d) {
            return steps.getOrDefault(d, 0);
        }
    }

    /** Per-user counters that start over every day. */
    static class Daily {
        LocalDate date;
        int exchanged, videos, coinsEarned, bubbles, assistsGiven, useMinutes;
        boolean piggy, bag;
        final Map<String, Integer> counts = new HashMap<>();
        final Map<String, Long> last = new HashMap<>();
        final Set<String> claimed = new HashSet<>(), ready = new HashSet<>();
        final Map<String, Draw> draws = new HashMap<>();
        int[] board;
        final boolean[] opened = new boolean[9];

        int count(String k) {
            return counts.getOrDefault(k, 0);
        }

        void inc(String k) {
            counts.merge(k, 1, Integer::sum);
        }
    }

    /** A game result drawn in advance and bound to a single-use award_token. */
    static class Draw {
        String token;
        int pick;
        boolean needVideo, unlocked;
        int[] items;
    }

    static class Token {
        int userId;
        long expires;
    }

    static class Ticket {
        int userId, coin, diamond;
        boolean used;
    }

    static class Assist {
        int id, owner, status, start, curr, finished, lottery, received;
        long created, expire;
        final List<Integer> pending = new ArrayList<>();
        final List<Map<String, Object>> helpers = new ArrayList<>(), draws = new ArrayList<>();
        final Set<String> devices = new HashSet<>();
    }

    static class Deposit {
        int id, userId, coin, diamond, state;
        String plat, account, money, cause = "", time;
        long created;
    }

    final Random rnd = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    /** "g:<sub>" / "f:<token>" -> owning user id */
    final Map<String, Integer> external = new HashMap<>();
    final Map<String, Ticket> doubles = new HashMap<>();
    final List<Assist> assists = new ArrayList<>();
    final List<Deposit> deposits = new ArrayList<>();
    /** game -> recent wins of all users, newest first */
    final Map<String, List<Map<String, Object>>> winners = new HashMap<>();
    int nextUserId = 10001, nextId = 1;
    long offsetMs;
    int newestCode = 1;
    /** ad_config overrides: position -> {platform, code} */
    final Map<String, String[]> adConfig = new HashMap<>();
    String newestName = "1.0";
    boolean forceUpdate;
    Boolean assistGift;
    String base = "http://127.0.0.1/";

    // ---- clock (business time; advanceDays moves it) ----

    long now() {
        return System.currentTimeMillis() + offsetMs;
    }

    LocalDateTime nowTime() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault());
    }

    LocalDate today() {
        return nowTime().toLocalDate();
    }

    String time() {
        return nowTime().format(TIME);
    }

    String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    Daily day(User u) {
        LocalDate t = today();
        if (u.day == null || !u.day.date.equals(t)) {
            u.day = new Daily();
            u.day.date = t;
        }
        return u.day;
    }

    // ---- users and tokens ----

    User newUser(BackendServer.Req q) {
        User u = new User();
        u.id = nextUserId++;
        u.name = "Guest" + u.id;
        u.created = now();
        u.regDay = today();
        u.device = q.s("adid_idfa");
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        Token tk = new Token();
        tk.userId = u.id;
        tk.expires = System.currentTimeMillis() + TOKEN_TTL;
        tokens.put(t, tk);
        return t;
    }

    User tokenUser(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (t.expires < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return users.get(t.userId);
    }

    void setTokenExpiry(int userId, long at) {
        for (Token t : tokens.values()) if (t.userId == userId) t.expires = at;
    }

    Deposit deposit(int id) {
        for (Deposit d : deposits) if (d.id == id) return d;
        throw new ApiError(BAD_PARAM, "No such withdrawal");
    }

    // ---- balances ----

    /** Changes balances and writes a ledger row for each currency touched. */
    void change(User u, int coin, int diamond, String reason) {
        if (coin != 0) {
            u.coins += coin;
            u.coinLog.add(0, m("name", reason, "cdate", time(), "log_io", coin > 0 ? 1 : 2, "coin_diamond", String.valueOf(Math.abs(coin))));
            if (coin > 0) day(u).coinsEarned += coin;
        }
        if (diamond != 0) {
            u.diamonds += diamond;
            u.diamondLog.add(0, m("name", reason, "cdate", time(), "log_io", diamond > 0 ? 1 : 2, "coin_diamond", String.valueOf(Math.abs(diamond))));
        }
    }

    /** Pays an award and returns its coinInfo block; doublable awards carry a one-time double_token. */
    Map<String, Object> award(User u, int coin, int diamond, int step, String reason, boolean doublable) {
        change(u, coin, diamond, reason);
        if (step > 0) u.steps.merge(today(), step, Integer::sum);
        Map<String, Object> info = coinInfo(u, coin, diamond, step);
        if (doublable && (coin > 0 || diamond > 0)) {
            Ticket t = new Ticket();
            t.userId = u.id;
            t.coin = coin;
            t.diamond = diamond;
            String token = UUID.randomUUID().toString().replace("-", "");
            doubles.put(token, t);
            info.put("double_n", 2);
            info.put("double_token", token);
        }
        return info;
    }

    Map<String, Object> coinInfo(User u, int coin, int diamond, int step) {
        return m("coin", String.valueOf(coin), "diamond", String.valueOf(diamond), "step", String.valueOf(step),
                "money", money(coin), "coinBalance", String.valueOf(u.coins), "diamondBalance", String.valueOf(u.diamonds),
                "double_n", 0, "double_token", "");
    }

    static String money(int coins) {
        return String.format(Locale.US, "%.2f", coins / (double) COINS_PER_DOLLAR);
    }

    void newcomerAward(User u) {
        if (u.newUserAwardPaid) return;
        change(u, NEWCOMER_COINS, 0, "Newcomer gift");
        u.newUserAwardPaid = true;
        u.showNewUserAward = true;
    }

    void video(User u) {
        day(u).videos++;
    }

    // ---- records ----

    void record(User u, String game, Map<String, Object> row) {
        u.gameLog.computeIfAbsent(game, k -> new ArrayList<>()).add(0, row);
    }

    void winner(String game, User u, int coin, int diamond) {
        List<Map<String, Object>> l = winners.computeIfAbsent(game, k -> new ArrayList<>());
        l.add(0, m("name", u.name, "coin", coin, "diamond", diamond));
        if (l.size() > 20) l.remove(20);
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** page (1-based) and limit (default 10) params; answers page, page_site (last page), and the slice. */
    static Map<String, Object> page(List<?> all, BackendServer.Req q, String key) {
        int limit = Math.max(1, Math.min(100, q.i("limit", 10)));
        int page = Math.max(1, q.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        Map<String, Object> r = m("page", page, "page_site", Math.max(1, (all.size() + limit - 1) / limit));
        r.put(key, new ArrayList<>(all.subList(from, to)));
        r.put("total", all.size());
        return r;
    }

    int pick(int[] weights) {
        int sum = 0;
        for (int w : weights) sum += w;
        int r = rnd.nextInt(sum);
        for (int i = 0; i < weights.length; i++) {
            r -= weights[i];
            if (r < 0) return i;
        }
        return weights.length - 1;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
