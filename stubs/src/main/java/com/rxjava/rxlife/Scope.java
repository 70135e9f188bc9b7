// Stand-in for RxLife (com.rxjava.rxlife): something whose end should stop its subscriptions.
// RxLife hands each subscription to onScopeStart; the implementer keeps them and disposes them
// in onScopeEnd (e.g. a ViewModel calls onScopeEnd from onCleared).
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable d);

    void onScopeEnd();
}
