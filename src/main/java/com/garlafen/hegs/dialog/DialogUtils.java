/*
 * Builds a transparent loading dialog in code, with no layout file: a centered vertical column
 * holding a spinner and an optional white message. The caller shows it and dismisses it.
 */
package com.garlafen.hegs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogUtils {

    /**
     * A loading dialog: a spinner with msg below it (none when empty). Not shown yet.
     */
    public static Dialog createProgressDialog(Context context, String msg, boolean cancelable, boolean cancelOnTouchOutside) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            // White, because the window background is made transparent below.
            text.setTextColor(Color.WHITE);
            layout.addView(text);
        }
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, as Android refuses window features once content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // getWindow can be null, hence the guard.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        // With true, this call also makes the dialog cancelable, so cancelable false with outside
        // true still ends up cancelable.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
