/*
 * Inflates the update layout through data binding, fills it from the UpdateInfo, and sets the
 * button labels from TH keys. Clicks are handed to an optional ConfirmCallback that may be set
 * after construction, since it is read only when a button is tapped.
 */
package com.garlafen.hegs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.UpdateInfo;
import com.garlafen.hegs.databinding.DialogUpdateBinding;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;

/**
 * New-version dialog: title and text from the UpdateInfo; "update" calls positive, the other
 * button negative (labelled for a forced update when constraint is set). Without a callback the
 * buttons dismiss.
 */
public class UpdateDialog extends Dialog {
    private final UpdateInfo updateInfo;
    /**
     * Not final: setConfirmCallback may run any time before a tap.
     */
    private ConfirmCallback confirmCallback;

    public UpdateDialog(@NonNull Context context, UpdateInfo updateInfo) {
        super(context);
        this.updateInfo = updateInfo;
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_update, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Transparent so that only the layout's own background shows.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout's binding expressions fill the title and text from this object.
        binding.setUpdateInfo(updateInfo);
        binding.tvOk.setText(TH.getString("app_dialog_update_btn"));
        // constraint picks the label, e.g. true gives the "app_dialog_update_btn_cancel_2" text.
        binding.tvCancel.setText(TH.getString(updateInfo.constraint ? "app_dialog_update_btn_cancel_2" : "app_dialog_update_btn_cancel_1"));
        binding.tvOk.setOnClickListener(v -> {
            // The callback gets this dialog and decides whether to dismiss it, e.g. keeping a
            // forced update open.
            if (confirmCallback != null) confirmCallback.positive(this);
            else dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (confirmCallback != null) confirmCallback.negative(this);
            else dismiss();
        });
    }
}
