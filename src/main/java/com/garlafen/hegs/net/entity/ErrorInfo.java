/*
 * Turns any request failure into a code and a message to show. On an auth code it also posts an
 * app-wide event as soon as it is built.
 */
package com.garlafen.hegs.net.entity;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.net.ResponseParser;

import java.io.IOException;

/**
 * A failed request: the backend's code and message, -1 for a network failure. An auth code tells
 * the foreground activity at once: 401 (no or stale token) posts "login_app", 402 (account disabled
 * or signed in elsewhere) posts "login_error".
 */
public class ErrorInfo {
    public static final int NETWORK_ERROR = -1;
    public static final int TOKEN_INVALID = 401;
    public static final int LOGIN_ERROR = 402;

    private final int errorCode;
    private final String errorMsg;
    private final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        // Tested first: ApiException extends IOException, so otherwise every backend refusal would
        // become NETWORK_ERROR.
        if (throwable instanceof ResponseParser.ApiException) {
            errorCode = ((ResponseParser.ApiException) throwable).code;
            errorMsg = throwable.getMessage();
        } else if (throwable instanceof IOException) {
            errorCode = NETWORK_ERROR;
            String msg = TH.getString(TH.app_network_error);
            // Falls back to the second key when the first gives an empty text.
            errorMsg = !TextUtils.isEmpty(msg) ? msg : TH.getString(TH.app_notify_no_network);
        } else {
            // -2 is the same code ResponseParser uses for an unparsable body.
            errorCode = -2;
            errorMsg = throwable == null ? "" : throwable.getMessage();
        }
        // Posted in the constructor, so two failing requests with 401 post twice.
        if (errorCode == TOKEN_INVALID) {
            LiveEventBus.get("login_app").post(errorCode);
        } else if (errorCode == LOGIN_ERROR) {
            LiveEventBus.get("login_error").post(errorCode);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Toasts the message (nothing when it is empty).
     */
    public void show() {
        if (!TextUtils.isEmpty(errorMsg)) ToastUtils.show(errorMsg);
        // A stack trace only for negative codes, not for backend refusals.
        if (throwable != null && errorCode < 0) throwable.printStackTrace();
    }
}
