/*
 * Routes navigation requests to screens, always launching from the current top activity. A raw
 * string is URL-decoded and parsed into a Uri. The Uri overload sends http(s) links to WebActivity
 * and checks min_version/max_version against the app version code before matching a path. Intent
 * extras become an action_type/action_val pair, where "origin" loops back into the string overload
 * and "url" opens the web page directly. Task beans are matched on task_id to their activity.
 */
package com.garlafen.hegs.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.garlafen.hegs.activity.DiggingTreasureActivity;
import com.garlafen.hegs.activity.GashaponActivity;
import com.garlafen.hegs.activity.InteractionActivity;
import com.garlafen.hegs.activity.InviteAssistActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.LuckyDrawActivity;
import com.garlafen.hegs.activity.ScratchCardActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.SlotMachinesActivity;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 页面跳转路由
 */
public class Router {

    /**
     * Created eagerly when the class loads, so getInstance needs no null check.
     */
    private static Router INSTANCE = new Router();

    private Router(){
    }

    public static Router getInstance() {
        return INSTANCE;
    }


    /**
     * 解码字符串，处理中途URL加密可能
     */
    public void dispatch(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            url = URLDecoder.decode(url, "UTF-8");
            dispatch(Uri.parse(url));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * 按链接跳转，http链接打开h5，否则校验版本范围后按路径跳转
     */
    public boolean dispatch(Uri uri) {
        if (uri == null) {
            return false;
        }
        LogUtils.d("scheme = " + uri.getScheme()
                + " host = " + uri.getHost()
                + " path = " + uri.getPath()
                + " query = "+uri.getQuery());
        // Screens are started from whatever activity is in front at this moment, not from the
        // caller.
        Activity context = ActivityUtils.getTopActivity();
        // http ,直接跳转h5
        String scheme = uri.getScheme();
        // startsWith("http") matches both http and https, so any web link opens in WebActivity.
        if (!TextUtils.isEmpty(scheme) && scheme.startsWith("http")) {
            WebActivity.go(context, uri.toString(), null);
            return true;
        }
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        String minVersion = uri.getQueryParameter("min_version");
        String maxVersion = uri.getQueryParameter("max_version");
        // Bounds of 0 or absent mean no limit; e.g. min_version=120 with version code 115 returns
        // false, and a non-numeric bound also returns false.
        int code = AppUtils.getAppVersionCode();
        try {
            if (minVersion != null) {
                int minV = Integer.parseInt(minVersion);
                if (minV != 0 && code < minV) {
                    return false;
                }
            }
            if (maxVersion != null) {
                int maxV = Integer.parseInt(maxVersion);
                if (maxV != 0 && code > maxV) {
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        // Only "/sign" opens a screen; other paths still return true without navigating.
        switch (path) {
            case "/sign":
                SignInActivity.go(context);
                return true;
        }
        return true;
    }


    /**
     * 根据Intent中的action_type和action_val执行跳转
     */
    public boolean dispatch(Intent intent) {
        // Intents without extras return false so callers can tell nothing was read.
        if (intent == null || intent.getExtras() == null) {
            return false;
        }
        String actionType = intent.getStringExtra("action_type");
        String actionVal = intent.getStringExtra("action_val");
        LogUtils.d("deepLink targetUrl-->" + actionVal);
        String notificationId = intent.getStringExtra("notification_id");
        // Returns true whatever the pair leads to, even when either value is missing.
        dispatch(actionType,actionVal);
        return true;
    }


    public void dispatch(String actionType, String actionVal) {
        // Both values are required; one missing means nothing happens.
        if (actionType == null || actionVal == null) {
            return;
        }
        Activity context = ActivityUtils.getTopActivity();
        switch (actionType) {
            case "origin":
                // Sends the value back through the string overload, so it is URL-decoded and
                // follows the Uri routing and version checks.
                dispatch(actionVal);
                break;
            case "url":
                WebActivity.go(context,actionVal,"");
                break;
        }
    }

    public void dispatch(TaskIndexBean.TaskBean taskBean) {

        Activity context = ActivityUtils.getTopActivity();
        // Switching on a null task_id throws NullPointerException, so beans must carry one;
        // unknown ids open nothing.
        switch (taskBean.task_id) {
            // 扭蛋
            case "gashapon":
                GashaponActivity.go(context);
                break;
            // 中奖刮刮乐
            case "scratch":
                ScratchCardActivity.go(context);
                break;
            // 大转盘
            case "turntable":
                LuckyDrawActivity.go(context);
                break;
            // 邀请助力
            case "invite_assist":
                InviteAssistActivity.go(context, "","",true);
                break;
            // Both ids lead to the same invite-friends screen.
            case "invite_131":
            case "invite":
                // 邀请好友
                InviteFriendsActivity.go(context);
                break;
            case "invite_ID":
                InviteCodeActivity.go(context);
                break;
            // 签到
            case "sign":
                SignInActivity.go(context);
                break;
            case "slot_machine":
                SlotMachinesActivity.go(context);
                break;
            case "adfly":
                // Overwrites task_id on the caller's bean with the id from its task params before
                // handing it to InteractionActivity.
                taskBean.task_id = taskBean.getTaskParams().task_id;
                InteractionActivity.go(context, taskBean);
                break;
            case "treasure":
                DiggingTreasureActivity.go(context);
                break;
            case "h5_url":
                WebActivity.go(context, taskBean.getTaskParams().url, "");
                break;
        }
    }
}
