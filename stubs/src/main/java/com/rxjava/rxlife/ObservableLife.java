// Stand-in for RxLife (com.rxjava.rxlife): an Observable delivered on the main thread whose
// subscription ends with its View (detached from the window) or its Scope.
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final View view;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, View view, Scope scope) {
        this.upstream = upstream;
        this.view = view;
        this.scope = scope;
    }

    /**
     * Only this onNext/onError overload exists here; RxLife's ObservableLife also offers
     * subscribe(), subscribe(onNext) and subscribe(Observer).
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Observable<T> main = upstream.observeOn(AndroidSchedulers.mainThread());
        if (view != null) {
            Disposable[] holder = new Disposable[1];
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (holder[0] != null) {
                        holder[0].dispose();
                    }
                }
            };
            view.addOnAttachStateChangeListener(listener);
            holder[0] = main.doFinally(() -> view.removeOnAttachStateChangeListener(listener))
                    .subscribe(onNext, onError);
            return holder[0];
        }
        Disposable d = main.subscribe(onNext, onError);
        scope.onScopeStart(d);
        return d;
    }
}
