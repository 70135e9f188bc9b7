/*
 * Callback for a popup's confirm action and its dismissal, each given a view.
 */
package com.garlafen.hegs.dialog.callback;

import android.view.View;

public interface PopupCallBack {
    void positive(View view);
    void dismiss(View view);
}
