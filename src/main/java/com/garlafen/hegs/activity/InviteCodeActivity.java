/*
 * Lets the user enter and submit an inviter's code once. onCreate prefills the code from the
 * profile's parent_uid, or failing that from the "r_id" preference, and locks the input when a
 * prefill exists. The inviteCode observer recomputes isCanCommit on every change. The commit
 * button runs invitationCodeSubmission, which validates through the view model, sends
 * addInviteCode and shows the result popup.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityInviteCodeBinding;
import com.garlafen.hegs.dialog.popup.InviteCodePopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.InviteCodeViewModel;

public class InviteCodeActivity extends SimplyBaseActivity<InviteCodeViewModel, ActivityInviteCodeBinding> {


    /**
     * Inviter id from the cached user profile; when non-empty it becomes the shown code and the
     * input is made read-only.
     */
    private String parentUid;

    /**
     * Opens the screen; a rapid repeat tap, as judged by OnClickUtils.isFastClick, is ignored and
     * nothing opens.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        // Binding the view model with a lifecycle owner lets the layout read LiveData fields such
        // as inviteCode and refresh them while the activity is active.
        bindingView.setModel(viewModel);
        bindingView.setLifecycleOwner(this);
        initListener();
        onObserveViewModel();
        parentUid = UserInfoHelper.getInstance().getUserInfoBean().parent_uid;
        if (!TextUtils.isEmpty(parentUid)) {
            viewModel.inviteCode.setValue(parentUid);
            bindingView.etInviteCode.setEnabled(false);
        } else {
            // With no parent_uid, the code saved under "r_id" is used, or "" if none is saved. A
            // non-empty saved code locks the field. An empty one leaves the field editable and
            // still sets inviteCode to "", which the observer turns into isCanCommit false.
            String rId = SPUtils.getString("r_id", "");
            if (!TextUtils.isEmpty(rId)) {
                bindingView.etInviteCode.setEnabled(false);
            }
            viewModel.inviteCode.setValue(rId);
        }
    }

    private void onObserveViewModel() {
        // Commit is allowed only when the code is non-empty and the profile's is_invite is not 1.
        // For example, code "AB12" with is_invite 0 gives true, and the same code with is_invite 1
        // gives false.
        viewModel.inviteCode.observe(this, s -> {
            if (!TextUtils.isEmpty(s) && UserInfoHelper.getInstance().getUserInfoBean().is_invite != 1) {
                viewModel.isCanCommit.setValue(true);
            } else {
                viewModel.isCanCommit.setValue(false);
            }
        });
    }

    private void initListener() {
        bindingView.back.setOnClickListener(v -> {
            onBackPressed();
        });
        bindingView.btnCommit.setOnClickListener(v -> {
            invitationCodeSubmission();
        });
    }


    /**
     * Validation runs before the fast-click check, so an invalid code always shows the error
     * toast, even on a rapid second tap.
     */
    private void invitationCodeSubmission() {
        if (!viewModel.checkInviteCode()) {
            ToastUtils.show(TH.getString("app_invite_code_error"));
            return;
        }
        if (OnClickUtils.isFastClick2()) return;
        // Field and button stay disabled while the request runs, so the code cannot change or be
        // sent twice. Both are re-enabled only when the response is null, letting the user retry.
        // A successful response leaves them disabled and shows InviteCodePopup with the response.
        bindingView.etInviteCode.setEnabled(false);
        bindingView.btnCommit.setEnabled(false);
        showLoadingDialog();
        viewModel.addInviteCode().observe(this, responseBean -> {
            cancelLoadingDialog();
            if (responseBean == null) {
                bindingView.etInviteCode.setEnabled(true);
                bindingView.btnCommit.setEnabled(true);
                return;
            }
            PopupManager.toggle(new InviteCodePopup(this, responseBean));
            AnalyticsEventHelper.logEvent("Invitation_code");
        });
    }

    @Override
    public int setContent() {
        return R.layout.activity_invite_code;
    }
}
