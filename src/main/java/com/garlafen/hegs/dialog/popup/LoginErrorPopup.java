/*
 * Shows a centered login-error dialog. It fills the description from a localized template with the
 * current user's id. Continuing opens the login screen and closes the popup; exiting only closes
 * it.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.databinding.PopupLoginErrorBinding;

public class LoginErrorPopup extends CenterPopupView {
    private PopupLoginErrorBinding binding;

    public LoginErrorPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The template key and the cached user's id are passed to TH.htmlDecode together, so the
        // id is read when the popup is created.
        binding.tvDesc.setText(TH.htmlDecode("app_login_error_popup_desc",UserInfoHelper.getInstance().getUserInfoBean().user_id));
        binding.tvContinue.setOnClickListener(v -> {
            LoginActivity.go(getContext());
            dismiss();
        });
        binding.tvExit.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_login_error;
    }
}
