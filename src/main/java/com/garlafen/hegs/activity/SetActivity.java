/*
 * Settings screen. It binds the current user info, shows the app cache size, and sends each row
 * tap through a single onClick switch to clear the cache, open the agreement or privacy page, open
 * the about screen, or log out. Logging out waits for viewModel.ykLogin to report success; only
 * then does it sign out of Google Sign-In and the Facebook manager and close the screen. Guests
 * never see the logout row, and if logout is reached while a guest, they are sent to
 * LoginActivity.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.App;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivitySetBinding;
import com.garlafen.hegs.login.FaceBookLoginManager;
import com.garlafen.hegs.utils.GlideCacheUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.SetViewModel;

public class SetActivity extends BaseActivity<SetViewModel, ActivitySetBinding> implements View.OnClickListener {

    public static void go(Context context) {
        // Fast repeat clicks are ignored, so the screen is not opened twice.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0f)
                .init();
        setTitle(TH.getString("app_my_set"));
        showContentView();
        initListener();
        // The user info is bound once at creation and is not refreshed when the user returns to
        // this screen.
        bindingView.setUserinfo(UserInfoHelper.getInstance().getUserInfoBean());
        bindingView.tvCache.setText(GlideCacheUtils. getInstance().getAppCacheSize(this));
        // Whether the logout row is shown depends on is_guest, read once here.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1){
            bindingView.tvLogout.setVisibility(View.GONE);
        }else {
            bindingView.tvLogout.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // All five rows share this activity's onClick, which dispatches on the view id.
        bindingView.relClearCache.setOnClickListener(this::onClick);
        bindingView.relUserAgreements.setOnClickListener(this::onClick);
        bindingView.relPrivacyPolicy.setOnClickListener(this::onClick);
        bindingView.relAbout.setOnClickListener(this::onClick);
        bindingView.tvLogout.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unknown ids fall through to default and do nothing.
            case R.id.rel_clear_cache:
                //清除缓存
                clearCache();
                break;

            // Both document rows open WebActivity with an empty second argument.
            case R.id.rel_user_agreements:
                //用户协议
                WebActivity.go(this, "https://app.example/service.html", "");
                break;

            case R.id.rel_privacy_policy:
                //隐私政策
                WebActivity.go(this, "https://app.example/policy.html", "");
                break;

            case R.id.rel_about:
                //关于我们
                AboutActivity.go(this);
                break;

            case R.id.tv_logout:
                exitLogin();
                break;

            default:
                break;
        }
    }

    private void clearCache() {
        //清除缓存
        if (GlideCacheUtils.getInstance().getAppCacheSizeLong(this) < 1) {
            // A cache smaller than one byte counts as empty. The user sees the success toast
            // without any clearing, and the label is set directly to "0.0B".
            ToastUtils.show(TH.getString("app_set_clear_cache_success"));
            bindingView.tvCache.setText("0.0B");
            return;
        }else {
            showLoadingDialog();
            // The clearing is posted to App's handler. The same runnable then re-reads the size
            // for the label and closes the loading dialog, so the dialog stays up until the label
            // is refreshed.
            App.getHandler().post(() -> {
                GlideCacheUtils.getInstance().clearImageAllCache(SetActivity.this);
                ToastUtils.show(TH.getString("app_set_clear_cache_success"));
                bindingView.tvCache.setText(GlideCacheUtils.getInstance().getAppCacheSize(SetActivity.this));
                cancelLoadingDialog();
            });
        }
    }

    private void exitLogin(){
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1){
            // A guest who reaches logout is sent to login, and no request is made.
            LoginActivity.go(this);
        }else {
            showLoadingDialog();
            // If the request fails, only the dialog closes. The screen stays open and no sign-out
            // happens.
            viewModel.ykLogin().observe(this, isSuc -> {
                cancelLoadingDialog();
                if (isSuc){
                    // Sign-out happens only after the server confirms. After it, the screen closes
                    // and the toast is shown.
                    clearAuth();
                    finish();
                    ToastUtils.show(TH.getString("app_set_logout_success"));
                }
            });
        }
    }

    private void clearAuth(){
        // These options are built only to get a client to call signOut on. The completion listener
        // is empty, so the result is ignored.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(getString(R.string.server_client_id)).build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this,gso);
        googleSignInClient.signOut().addOnCompleteListener(this, task -> { });
        // Facebook sign-out runs right away, without waiting for the Google sign-out to finish.
        FaceBookLoginManager.getInstance().faceBooksignOut();
    }
}
