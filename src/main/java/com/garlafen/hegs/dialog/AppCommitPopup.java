/*
 * Shows the store-rating popup from its layout. Tapping ok stores the commit flag, opens the
 * rating for the given activity and closes the popup.
 */
package com.garlafen.hegs.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.PopupAppCommitBinding;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.SPUtils;

/**
 * Asks for a rating in the store. Committing records "is_commit_app_comment", after which the
 * withdraw screen no longer offers it (it also counts the showings itself, at most three).
 */
public class AppCommitPopup extends CenterPopupView {
    /**
     * Kept for rateUs, which is passed this activity rather than the popup's context.
     */
    private final Activity activity;

    public AppCommitPopup(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_commit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupAppCommitBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvOk.setOnClickListener(v -> {
            // Stored before rateUs runs, so the flag is set however the store screen turns out.
            SPUtils.putBoolean("is_commit_app_comment", true);
            CommonUtils.rateUs(activity);
            dismiss();
        });
    }
}
