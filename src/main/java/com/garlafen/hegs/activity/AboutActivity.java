/*
 * Shows the installed version and lets the user check for an update. A tap on the layout's last
 * view runs checkUpdate, which shows a loading dialog and observes the view model's update
 * LiveData. When that reports a newer build it opens UpdateDialog, and confirming sends the user
 * to the store page or to the given download URL.
 */
package com.garlafen.hegs.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garlafen.hegs.AppConfig;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivityAboutBinding;
import com.garlafen.hegs.dialog.UpdateDialog;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;
import com.garlafen.hegs.utils.AppUtils;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.NewVersionViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

/**
 * About screen: app version and a manual update check.
 */
public class AboutActivity extends BaseActivity<NewVersionViewModel, ActivityAboutBinding> {

    /**
     * Ignores the call when OnClickUtils reports a repeated tap, so a double tap opens one screen.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0f).init();
        setTitle(TH.getString("app_set_about"));
        showContentView();
        bindingView.tvVersion.setText("V" + AppConfig.getVersionName());
        // the update button is the layout's last view (text bound from TH, no id)
        ViewGroup root = (ViewGroup) bindingView.getRoot();
        View update = root.getChildAt(root.getChildCount() - 1);
        update.setOnClickListener(v -> checkUpdate());
    }

    private void checkUpdate() {
        if (OnClickUtils.isFastClick()) return;
        showLoadingDialog();
        // A null result only closes the loading dialog. When update is false, the installed build
        // is current and only a toast appears.
        viewModel.appUpdate().observe(this, updateInfo -> {
            cancelLoadingDialog();
            if (updateInfo == null) return;
            if (!updateInfo.update) {
                ToastUtils.show(TH.getString("app_update_version_new"));
                return;
            }
            UpdateDialog dialog = new UpdateDialog(this, updateInfo);
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog d) {
                    d.dismiss();
                    // redirect_type 1 opens the Play Store listing for this package when Google
                    // Play is available. Every other case, including type 1 without Play, opens
                    // android_url in whichever app handles the link.
                    if (updateInfo.redirect_type == 1 && AppUtils.isGooglePlayAvailable()) {
                        CommonUtils.jumpGooglePlay(getApplicationContext(), "market://details?id=" + getPackageName());
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.android_url)));
                    }
                }
            });
            dialog.show();
        });
    }
}
