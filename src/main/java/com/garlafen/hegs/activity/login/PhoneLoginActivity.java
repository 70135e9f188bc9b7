/*
 * Shows the phone login layout with no view model. The only wiring here is the status bar style
 * and a back button that acts like the system back key.
 */
package com.garlafen.hegs.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.garlafen.hegs.R;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityPhoneLoginBinding;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.NoViewModel;

/**
 * 手机登陆
 */
public class PhoneLoginActivity extends SimplyBaseActivity<NoViewModel, ActivityPhoneLoginBinding> {
    /**
     * A second tap that OnClickUtils.isFastClick reports as too quick is dropped, so two copies of
     * the screen are not stacked.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContent() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the main login screen, this one does not ask ImmersionBar to adjust for the soft
        // keyboard.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true, 0f).init();
        bindingView.back.setOnClickListener(view -> onBackPressed());
    }


}
