/*
 * Lets a request's error handler take an ErrorInfo: accept wraps the throwable, posting any auth
 * event, then calls onError.
 */
package com.garlafen.hegs.net.entity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a request: (OnError) error -> { ...; error.show(); }.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
