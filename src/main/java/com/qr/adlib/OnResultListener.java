/*
 * Generic callback pair, typed by the success value.
 */
package com.qr.adlib;

/**
 * One-shot result callback: a value on success, or a code and message on failure.
 */
public interface OnResultListener<T> {
    void onSuccess(T result);

    void onFail(int code, String msg);
}
