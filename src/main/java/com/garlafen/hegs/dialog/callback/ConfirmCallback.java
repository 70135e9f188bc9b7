/*
 * Dialog button callbacks whose default positive and negative actions just dismiss the dialog.
 */
package com.garlafen.hegs.dialog.callback;

import android.app.Dialog;

public interface ConfirmCallback {

    default void negative(Dialog dialog) {
        dialog.dismiss();
    }

    default void positive(Dialog dialog) {
        dialog.dismiss();
    }
}
