/*
 * Shows a centered hint popup from its layout, with texts fixed at construction. Click handling
 * runs through the callback, if there is one. asDialog lets a Dialog-based ConfirmCallback drive
 * this popup.
 */
package com.garlafen.hegs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.PopupAppHintBinding;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;

/**
 * Hint with a title, a text and one or two buttons. The buttons call the ConfirmCallback (positive
 * for ok, negative for cancel), whose defaults dismiss; without a callback they only dismiss.
 */
public class AppHintPopup extends CenterPopupView {
    private final String title;
    private final String content;
    private final String cancelText;
    private final String okText;
    private final ConfirmCallback callback;

    /**
     * No cancel text and no callback: only the ok button shows, and it dismisses.
     */
    public AppHintPopup(@NonNull Context context, String title, String content, String btn) {
        this(context, title, content, null, btn, null);
    }

    /**
     * No cancel text, so the cancel button stays hidden and only ok reaches the callback.
     */
    public AppHintPopup(@NonNull Context context, String title, String content, String btn, ConfirmCallback callback) {
        this(context, title, content, null, btn, callback);
    }

    public AppHintPopup(@NonNull Context context, String title, String content, String cancelText, String okText, ConfirmCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupAppHintBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvOk.setText(okText);
        binding.tvCancel.setText(cancelText);
        // Hidden for null or empty text, which both shorter constructors give.
        binding.tvCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        binding.tvOk.setOnClickListener(v -> {
            // Passes a Dialog so the callback's dismiss, including its default, closes this popup.
            if (callback != null) callback.positive(asDialog());
            else dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (callback != null) callback.negative(asDialog());
            else dismiss();
        });
    }

    // The callbacks take a Dialog: this popup's own, or one whose dismiss closes the popup.
    private Dialog asDialog() {
        // dialog is the inherited field. When it is set, the callbacks get it directly.
        if (dialog != null) return dialog;
        // Otherwise a new Dialog, not shown here, whose dismiss is routed to the popup.
        return new Dialog(getContext()) {
            @Override
            public void dismiss() {
                AppHintPopup.this.dismiss();
            }
        };
    }
}
