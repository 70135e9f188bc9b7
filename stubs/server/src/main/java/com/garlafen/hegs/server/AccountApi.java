// Stand-in for the app's backend: account endpoints (guest / Google / Facebook login, me_info,
// token refresh, parent info, push token, app upgrade, newcomer-gift flag).
package com.garlafen.hegs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.garlafen.hegs.server.Store.m;

class AccountApi {

    static void register(BackendServer b, Store s) {
        // a new guest account each call (first start, logout, before a Google/Facebook login)
        b.on("guest_login", BackendServer.Access.OPEN, q -> {
            Store.User u = s.newUser(q);
            InviteApi.bindParent(s, u, q.i("invite_id", 0));
            Store.Assist a = InviteApi.findAssist(s, q.i("invite_assist_id", 0));
            if (a != null) {
                u.assistFrom = a.id;
                InviteApi.bindParent(s, u, a.owner);
            }
            return login(u, s.issueToken(u), 0, 1);
        });
        b.on("google_login", BackendServer.Access.BIND, q -> external(s, q, true));
        b.on("facebook_login", BackendServer.Access.BIND, q -> external(s, q, false));
        b.on("me_info", q -> {
            if (!q.s("is_double").isEmpty()) q.u.isDouble = q.i("is_double", 0);
            return meInfo(s, q);
        });
        b.on("refresh_token", q -> {
            String t = s.issueToken(q.u);
            s.tokens.remove(q.token);
            return m("token", t);
        });
        b.on("parent_user_info", q -> {
            Store.User p = s.users.get(q.u.parentId);
            if (p == null) throw new Store.ApiError(Store.BAD_PARAM, "No inviter");
            return m("id", String.valueOf(p.id), "name", p.name, "img", p.img);
        });
        b.on("firebase_register_token", q -> {
            q.u.fcmToken = q.needS("register_token");
            return null;
        });
        b.on("app_upgrade", BackendServer.Access.OPEN, q -> {
            boolean update = q.i("version_code", 0) < s.newestCode;
            return m("redirect_type", 1, "title", "New version " + s.newestName,
                    "url", "https://play.google.com/store/apps/details?id=" + (q.s("package").isEmpty() ? "com.garlafen.hegs" : q.s("package")),
                    "update_log", "Version " + s.newestName + " (" + s.newestCode + ") is available.",
                    "update", update, "constraint", update && s.forceUpdate);
        });
        b.on("new_user_award_hidden", q -> {
            q.u.showNewUserAward = false;
            return null;
        });
    }

    static Map<String, Object> login(Store.User u, String token, int toggle, int isNew) {
        return m("user_id", u.id, "token", token, "is_toggle", toggle, "is_new_user", isNew);
    }

    /**
     * Google (id_token, google_email; a JWT's "sub"/"email" are used when it is one) or Facebook
     * (id_token). A new external account is bound to the caller (or to a new user without a token).
     * An owned one logs its owner in when there is no caller or the caller is an unbound guest;
     * is_toggle=1 when a caller bound to another account uses it, or one of the same kind is bound.
     */
    static Object external(Store s, BackendServer.Req q, boolean google) {
        String id = q.needS("id_token");
        String email = q.s("google_email");
        if (google) {
            String[] parts = id.split("\\.");
            if (parts.length == 3) {
                try {
                    JsonObject o = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                            StandardCharsets.UTF_8)).getAsJsonObject();
                    if (o.has("sub")) id = o.get("sub").getAsString();
                    if (email.isEmpty() && o.has("email")) email = o.get("email").getAsString();
                } catch (RuntimeException ignored) {
                    // not a JWT: the whole token is the account id
                }
            }
        }
        String key = (google ? "g:" : "f:") + id;
        Integer ownerId = s.external.get(key);
        Store.User caller = q.u;
        if (ownerId != null) {
            Store.User owner = s.users.get(ownerId);
            if (owner == caller) return login(caller, q.token, 0, 0);
            if (caller == null || caller.guest) {
                if (owner.disabled) throw new Store.ApiError(402, "This account has been disabled");
                return login(owner, s.issueToken(owner), 0, 0);
            }
            return login(caller, q.token, 1, 0);
        }
        if (caller != null && (google ? caller.googleId : caller.facebookId) != null) return login(caller, q.token, 1, 0);
        Store.User u = caller != null ? caller : s.newUser(q);
        boolean first = u.guest;
        String name = google ? (email.isEmpty() ? "Google user" : email.replaceAll("@.*", ""))
                : "Facebook user " + (id.length() > 4 ? id.substring(id.length() - 4) : id);
        if (google) {
            u.googleId = id;
            u.googleName = email.isEmpty() ? name : email;
        } else {
            u.facebookId = id;
            u.facebookName = name;
        }
        if (u.guest) u.name = name;
        u.guest = false;
        s.external.put(key, u.id);
        if (first) s.newcomerAward(u);
        return login(u, caller != null ? q.token : s.issueToken(u), 0, first ? 1 : 0);
    }

    static Map<String, Object> meInfo(Store s, BackendServer.Req q) {
        Store.User u = q.u;
        Store.Token t = s.tokens.get(q.token);
        boolean near = t != null && t.expires - System.currentTimeMillis() < Store.TOKEN_NEAR;
        boolean hasDeposit = s.deposits.stream().anyMatch(d -> d.userId == u.id);
        Store.Assist a = InviteApi.current(s, u);
        Map<String, Object> r = m("user_id", u.id, "token", q.token, "token_expire", near ? 1 : 0,
                "name", u.name, "img", u.img, "coin", u.coins, "diamond", u.diamonds,
                "coinBalance", String.valueOf(u.coins), "diamondBalance", String.valueOf(u.diamonds),
                "sign_days", RewardApi.signDays(s, u), "sign_status", s.today().equals(u.lastSign) ? 1 : 0,
                "is_invite", u.invited ? 1 : 0, "is_country", u.country,
                "kf_url", s.base + "page/support", "kf_public_url", s.base + "page/support_public",
                "home_pop", List.of(m("task_id", "turntable", "task_name", "Lucky wheel", "btn_text", "Spin now", "task_back_img", "")), "new_user_award_status", u.guest && !u.newUserAwardPaid ? 1 : 0,
                "is_guest", u.guest ? 1 : 0, "cs", hasDeposit ? 1 : 0, "show_earn_coins_column", 1,
                "parent_uid", u.parentId == 0 ? "" : String.valueOf(u.parentId), "timezone", java.time.ZoneId.systemDefault().getId(),
                "step_title", "Exchange up to <font color='#FF9800'>" + StepApi.MAX + "</font> steps a day",
                "show_new_ui", 0, "show_success_new_user_award", u.showNewUserAward ? 1 : 0,
                "luckbag_data", RewardApi.luckbag(s, u),
                "bind_status_facebook", u.facebookId != null ? 1 : 0, "name_facebook", u.facebookName == null ? "" : u.facebookName,
                "bind_status_google", u.googleId != null ? 1 : 0, "name_google", u.googleName == null ? "" : u.googleName,
                "invite_assist_open", 1, "invite_assist_reward_amount", String.valueOf(a != null ? a.finished : InviteApi.ASSIST_GOAL),
                "invite_assist_reward_type", 1, "regress_reward_data", RewardApi.regress(s, u));
        return r;
    }
}
