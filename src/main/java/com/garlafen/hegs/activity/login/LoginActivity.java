/*
 * Offers three ways to sign in: the phone route opens a separate screen, while Google and Facebook
 * each return a token that is exchanged through the view model's LiveData. Google runs through a
 * sign-in intent whose result comes back in onActivityResult. Facebook runs through a singleton
 * manager with a listener registered in onCreate and fed from onActivityResult. A true result runs
 * loginSuccessHandler, which sets RESULT_OK, posts an "update_step" event and finishes. A failed
 * Facebook authorization with a live token, or an emission of showSwitchAccount, opens a confirm
 * popup that signs out and restarts that provider's login. The Google client exists only between
 * onCreate and onDestroy.
 */
package com.garlafen.hegs.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.activity.WebActivity;
import com.garlafen.hegs.base.ParentActivity;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivityLoginBinding;
import com.garlafen.hegs.dialog.AppHintPopup;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.login.FaceBookLoginManager;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.NetUtil;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.LoginViewModel;

/**
 * 登录账号
 */
public class LoginActivity extends SimplyBaseActivity<LoginViewModel, ActivityLoginBinding> {
    /**
     * Starts the screen without a request code, so no result comes back; a second tap that
     * OnClickUtils.isFastClick reports as too quick is dropped.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    /**
     * Starts through ParentActivity.startActivityForResult, so the caller's callback receives the
     * RESULT_OK that loginSuccessHandler sets.
     */
    public static void go(ParentActivity context, ParentActivity.OnActivityCallback callback) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivityForResult(LoginActivity.class, callback);
    }

    @Override
    public int setContent() {
        return R.layout.activity_login;
    }

    /**
     * Built in onCreate and set to null in onDestroy, which is why googleLogin and the
     * switch-account popup check it for null.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Matched in onActivityResult to route the returned intent to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 0x1;//谷歌登陆请求码
    /**
     * Checked in onActivityResult together with result code 200 before this screen finishes.
     */
    private final int PHONE_LOGIN_REQUEST_CODE = 100;//手机登陆请求吗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0f).init();
        // The Google options that follow request the email and an ID token for server_client_id;
        // handleSignInResult later sends both to the view model.
        bindingView.back.setOnClickListener(view -> onBackPressed());
        //初始化GoogleSignInOptions对象
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(getString(R.string.server_client_id))
                .build();
        //初始化GoogleSignInClient对象
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        //注册facebook监听
        FaceBookLoginManager.getInstance().registerListener(new FaceBookLoginManager.OnLoginSuccessListener() {
            // Only a FacebookAuthorizationException raised while a current access token exists
            // opens the switch popup (type 1); every other error is only logged.
            @Override
            public void onError(FacebookException error) {
                LogUtils.d("onError-->" + error.toString());
                //授权出错且已有登陆令牌时，提示切换账号
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        showSwitchAccount(1);
                    }
                }
            }

            @Override
            public void OnSuccess(LoginResult result) {
                LogUtils.d("OnSuccess-->" + result.toString());
                LogUtils.d("getUserId-->" + result.getAccessToken().getUserId());
                showLoadingDialog();
                viewModel.facebookLogin(result.getAccessToken().getToken()).observe(LoginActivity.this, success -> {
                    if (success) {
                        loginSuccessHandler();
                    }
                    cancelLoadingDialog();
                });
            }

            @Override
            public void onCancel() {
                // A cancelled Facebook login is only logged and leaves the screen as it was.
                LogUtils.d("onCancel-->");
            }
        });

        //加载底部用户协议提示
        initUserXyView();
        //监听，提示切换账号
        viewModel.showSwitchAccount.observe(LoginActivity.this, type -> {
            // Closes any loading dialog first, since the emission can arrive while a login request
            // is pending; a null type shows nothing, while 1 or 2 selects the provider in
            // showSwitchAccount.
            cancelLoadingDialog();
            if (type != null) {
                showSwitchAccount(type);
            }
        });

    }

    /**
     * 加载底部用户协议提示
     */
    private void initUserXyView() {
        // LinkMovementMethod is what lets the clickable spans in this text receive taps.
        bindingView.tvUserXy.setMovementMethod(LinkMovementMethod.getInstance());
        //添加识别web连接的能力---并且点击跳转浏览器
        bindingView.tvUserXy.setAutoLinkMask(Linkify.WEB_URLS);
        // The text is decoded from the key "app_login_bottom_hint"; TH.addClickListener colours
        // its links #FF613C, and each tapped url opens inside WebActivity with an empty string as
        // the last argument.
        bindingView.tvUserXy.setText(TH.addClickListener(TH.htmlDecode("app_login_bottom_hint"), Color.parseColor("#FF613C"), url -> {
            //内嵌浏览器
            WebActivity.go(LoginActivity.this, url, "");
        }));
    }

    /*---------------------------------手机登陆------------------*/

    public void phoneLogin(View view) {
        // Opens the phone screen on top; this activity stays in the back stack underneath it.
        PhoneLoginActivity.go(this);
    }

    /*------------------google登陆------------------------*/

    public void googleLogin(View view) {
        // Checks the network first, so that without one only a toast appears and no sign-in flow
        // starts.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            ToastUtils.show(TH.getString("app_network_error"));
            return;
        }
        // Null after onDestroy; the tap is then ignored.
        if (googleSignInClient == null) return;
        //获取用户授权
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The chosen account comes back to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /*------------------facebook登陆------------------------*/
    public void facebookLogin(View view) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            ToastUtils.show(TH.getString("app_network_error"));
            return;
        }
        // The outcome arrives through the listener registered in onCreate, once onActivityResult
        // has passed the result to the manager.
        FaceBookLoginManager.getInstance().faceBookLogin(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //facebook登陆回调
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
        // Each result has already gone to the Facebook manager above, whatever its request code.
        // Phone success (100 with result 200) just finishes; RC_SIGN_IN goes on to Google
        // handling.
        if (PHONE_LOGIN_REQUEST_CODE == requestCode && resultCode == 200) {
            //手机登陆返回 登陆成功
            finish();
        } else if (requestCode == RC_SIGN_IN) {//谷歌登陆回调
            // A failed or cancelled sign-in does not throw here; it surfaces as an ApiException
            // from getResult in handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }

    /**
     * getResult throws ApiException when Google sign-in failed, which ends in a failure toast. On
     * success, the ID token and email go to viewModel.googleLogin, following the same dialog
     * pattern as the Facebook path.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            //谷歌登陆账号信息
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            LogUtils.d("id--------" + account.getId() + "----name----" + account.getDisplayName() + "---photo--" + account.getPhotoUrl());
            //获取id_token
            String token = account.getIdToken();
            String email = account.getEmail();
            LogUtils.d("email-----" + email + "-----");
            //调用网络登陆
            showLoadingDialog();
            viewModel.googleLogin(token, email).observe(LoginActivity.this, success -> {
                if (success) {
                    loginSuccessHandler();
                }
                cancelLoadingDialog();
            });
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogUtils.d("signInResult:failed code=" + e.getStatusCode());
            // The status code is only logged; the user sees a generic failure message.
            ToastUtils.show(TH.getString("app_login_failed"));
        }
    }

    //登陆成功后操作
    private void loginSuccessHandler() {
        // RESULT_OK serves callers that used go with a callback. The "update_step" event carries a
        // null payload and only tells subscribers to refresh.
        setResult(Activity.RESULT_OK);
        LiveEventBus.get("update_step", null).post(null);
        finish();
    }

    /**
     * 提示切换账号
     * @param type 1 Facebook 2 google
     */
    private void showSwitchAccount(int type) {
        // Shown through PopupManager.toggle with false. Cancel keeps the default ConfirmCallback
        // behaviour, while confirm signs out of the provider named by type and starts its login
        // again.
        PopupManager.toggle(new AppHintPopup(LoginActivity.this, TH.getString("app_common_title_tips"),
                TH.getString("app_popup_switching_accounts_tips"), TH.getString("app_common_cancel"), TH.getString("app_common_confirm"), new ConfirmCallback() {
            @Override
            public void positive(Dialog dialog) {
                ConfirmCallback.super.positive(dialog);
                if (type == 1) {
                    //退出 Facebook 账号
                    FaceBookLoginManager.getInstance().faceBooksignOut();
                    //退出之后重新唤起 FaceBook 登陆信息
                    FaceBookLoginManager.getInstance().startFaceBook(LoginActivity.this);
                } else if (type == 2) {
                    // Passing null to googleLogin is harmless because it never reads its view; it
                    // also re-checks the network before reopening the account picker.
                    if (googleSignInClient != null) googleSignInClient.signOut();
                    googleLogin(null);
                }

            }
        }), false);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the singleton manager from calling back into this finished activity;
        // dropping the client makes later Google calls no-ops.
        super.onDestroy();
        //注销facebook监听
        FaceBookLoginManager.getInstance().unregisterListener();
        //注销googleApiClient
        if (googleSignInClient != null)
            googleSignInClient = null;
    }
}
