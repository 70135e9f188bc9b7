/*
 * PopupCallBack with empty bodies, so subclasses override only the events they need.
 */
package com.garlafen.hegs.dialog.callback;

import android.view.View;

public abstract class SimplePopupCallBack implements PopupCallBack{

    @Override
    public void positive(View view) {

    }

    @Override
    public void dismiss(View view) {

    }
}
