/*
 * Collects the disposables of requests started in this view model's scope and disposes all of them
 * when the view model is cleared.
 */
package com.garlafen.hegs.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models. It is the RxLife scope of its requests (RxLife.asOnMain(this)), so every
 * request still running is disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel implements Scope {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
        // A disposed CompositeDisposable also disposes anything added afterwards, so any request
        // started after clearing is cancelled at once.
        disposables.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onScopeEnd();
    }
}
