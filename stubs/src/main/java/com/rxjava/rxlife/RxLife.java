// Stand-in for RxLife (com.rxjava.rxlife): observable.as(RxLife.asOnMain(x)) delivers on the main
// thread and stops when the View is detached or the Scope ends.
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(View view) {
        return upstream -> new ObservableLife<>(upstream, view, null);
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, null, scope);
    }
}
