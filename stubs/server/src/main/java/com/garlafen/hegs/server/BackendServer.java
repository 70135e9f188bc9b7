// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
// that answers the app's "/api/<name>" endpoints with the {code, msg, data} envelope, checks the
// request sign and token, and keeps all state in memory (see Store and the *Api classes).
package com.garlafen.hegs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint handler; returns the envelope's data. */
    interface H {
        Object run(Req q);
    }

    /** Endpoint access: needs a token, needs none, or binds the token's user when one is sent. */
    enum Access { AUTH, OPEN, BIND }

    private static final class Route {
        final Access access;
        final H h;

        Route(Access access, H h) {
            this.access = access;
            this.h = h;
        }
    }

    /** A parsed request: params (query + form/multipart text fields), file parts, caller. */
    public static class Req {
        final Map<String, String> p = new HashMap<>();
        /** multipart file parts: field name -> "filename (N bytes)" */
        final Map<String, String> files = new HashMap<>();
        Store.User u;
        String token = "";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int need(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                throw new Store.ApiError(Store.BAD_PARAM, k + " must be a number");
            }
        }

        String needS(String k) {
            if (s(k).isEmpty()) throw new Store.ApiError(Store.BAD_PARAM, k + " is required");
            return s(k);
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private ExecutorService pool;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        AccountApi.register(this, store);
        StepApi.register(this, store);
        RewardApi.register(this, store);
        GameApi.register(this, store);
        InviteApi.register(this, store);
        WalletApi.register(this, store);
        SupportApi.register(this, store);
    }

    void on(String name, Access access, H h) {
        routes.put(name, new Route(access, h));
    }

    void on(String name, H h) {
        on(name, Access.AUTH, h);
    }

    public void start() {
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
        store.base = baseUrl();
    }

    public void stop() {
        server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- test hooks ----

    /** The user a token belongs to (null if unknown or expired); fields are live state. */
    public Store.User user(String token) {
        synchronized (store) {
            return store.tokenUser(token);
        }
    }

    public Store.User userById(int id) {
        synchronized (store) {
            return store.users.get(id);
        }
    }

    /** Newest app version app_upgrade offers; force = the update cannot be declined. */
    public void setNewestVersion(int versionCode, String versionName, boolean force) {
        synchronized (store) {
            store.newestCode = versionCode;
            store.newestName = versionName;
            store.forceUpdate = force;
        }
    }

    /** Makes every token of the user stale: the next call with it answers 401. */
    public void expireToken(int userId) {
        synchronized (store) {
            store.setTokenExpiry(userId, System.currentTimeMillis() - 1);
        }
    }

    /** Moves every token of the user to within an hour of expiry: me_info then says token_expire=1. */
    public void nearExpireToken(int userId) {
        synchronized (store) {
            store.setTokenExpiry(userId, System.currentTimeMillis() + 3600_000L);
        }
    }

    /** A disabled account answers 402 on every call that needs a token. */
    public void disableUser(int userId, boolean disabled) {
        synchronized (store) {
            store.users.get(userId).disabled = disabled;
        }
    }

    /** Moves the server's business clock (days, cooldowns, expiries; not tokens) forward. */
    public void advanceDays(int days) {
        synchronized (store) {
            store.offsetMs += days * 86_400_000L;
        }
    }

    /** Sets how many plays of a mini-game (turntable, scratch, slot_machine, gashapon, treasure) the user made today. */
    public void setPlaysToday(int userId, String game, int plays) {
        synchronized (store) {
            Store.Daily d = store.day(store.users.get(userId));
            d.counts.put("game:" + game, plays);
            d.draws.remove(game);
        }
    }

    /** Sets how many times the user claimed a repeatable task (view_ad, c_ad_1) today, with no cooldown running. */
    public void setTaskCountToday(int userId, String task, int count) {
        synchronized (store) {
            Store.Daily d = store.day(store.users.get(userId));
            d.counts.put("task:" + task, count);
            d.last.remove(task);
        }
    }

    /** Serves a placement (ad_config position) from this platform and unit code ("" = no ad); null platform undoes it. */
    public void setAdConfig(String position, String platform, String code) {
        synchronized (store) {
            if (platform == null) store.adConfig.remove(position);
            else store.adConfig.put(position, new String[]{platform, code});
        }
    }

    /** Decides whether the next invite-assist draw comes with the gift box (else one draw in ten). */
    public void nextAssistDrawGift(boolean gift) {
        synchronized (store) {
            store.assistGift = gift;
        }
    }

    /** Settles a withdrawal: paid (state 1) or returned (state 2, amounts refunded). */
    public void settleDeposit(int depositId, boolean paid) {
        synchronized (store) {
            WalletApi.settle(store, store.deposit(depositId), paid);
        }
    }

    /** The request sign: lowercase hex MD5 of "k1=v1&k2=v2..." over the params sorted by key, sign left out. */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println(s.baseUrl());
    }

    // ---- plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                // plain pages for the support / partner / share links the data hands out
                String title = path.length() > 1 ? path.substring(path.lastIndexOf('/') + 1) : "home";
                send(ex, 200, "text/html", "<html><body><h1>" + title.replaceAll("[^A-Za-z0-9_ -]", "")
                        + "</h1><p>Page served by the backend stand-in.</p></body></html>");
                return;
            }
            Route r = routes.get(path.substring(5));
            if (r == null) {
                send(ex, 404, "application/json", envelope(404, "No such endpoint", null));
                return;
            }
            Req q = parse(ex);
            String body;
            synchronized (store) {
                try {
                    body = envelope(0, "ok", run(r, q));
                } catch (Store.ApiError e) {
                    body = envelope(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    body = envelope(500, "Server error: " + e, null);
                }
            }
            send(ex, 200, "application/json", body);
        } finally {
            ex.close();
        }
    }

    private Object run(Route r, Req q) {
        Map<String, String> signed = new HashMap<>(q.p);
        if (!q.s("sign").equalsIgnoreCase(sign(signed))) throw new Store.ApiError(400, "Bad sign");
        q.token = q.s("token");
        q.u = q.token.isEmpty() ? null : store.tokenUser(q.token);
        boolean check = r.access == Access.AUTH || (r.access == Access.BIND && !q.token.isEmpty());
        if (check) {
            if (q.u == null) throw new Store.ApiError(401, "Please log in again");
            if (q.u.disabled) throw new Store.ApiError(402, "This account has been disabled");
        }
        Object data = r.h.run(q);
        return data == null ? "ok" : data;
    }

    private String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return gson.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            multipart(body, type, q);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        }
        return q;
    }

    private static void form(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; file parts are only noted (name, size). */
    private static void multipart(byte[] body, String type, Req q) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = "--" + type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                q.files.put(name.group(1), file.group(1) + " (" + content.length() + " bytes)");
            } else {
                q.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
