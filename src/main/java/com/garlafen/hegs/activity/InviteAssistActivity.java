/*
 * Runs the invite-assist feature: a bundled web page shown through AgentWeb draws the screen,
 * while native code fetches data through InviteAssistViewModel and shows the dialogs. Index
 * results from the view model are pushed into the page through the JS function init. The page
 * calls back through the AndroidInterface object registered as "android" to load data, share, and
 * start and finish the lottery. Each LiveData observer cancels the loading dialog and picks which
 * popup to hand to the shared PopupManager. The first index result also starts a 20-second timer
 * that reloads the index until onDestroy stops it.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.qr.adlib.utils.GsonConvert;
import com.garlafen.hegs.App;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.CoinInfoBean;
import com.garlafen.hegs.bean.InviteAssistIndexBean;
import com.garlafen.hegs.bean.InviteAssistLottery;
import com.garlafen.hegs.bean.InviteIndexBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.databinding.ActivityInviteAssistBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.dialog.popup.AssistAdPopup;
import com.garlafen.hegs.dialog.popup.AssistCompletePopup;
import com.garlafen.hegs.dialog.popup.AssistDrawRecordPopup;
import com.garlafen.hegs.dialog.popup.AssistPagPopup;
import com.garlafen.hegs.dialog.popup.AssistStatePopup;
import com.garlafen.hegs.dialog.popup.AssistSuccessCountPopup;
import com.garlafen.hegs.dialog.popup.AssistSuccessPopup;
import com.garlafen.hegs.dialog.popup.AssistTopPopup;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.LanguageUtil;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.RegexUtils;
import com.garlafen.hegs.utils.SPUtils;
import com.garlafen.hegs.viewmodel.InviteAssistViewModel;
import com.garlafen.hegs.viewmodel.MyViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class InviteAssistActivity extends SimplyBaseActivity<InviteAssistViewModel, ActivityInviteAssistBinding> {
    private MyViewModel myViewModel;
    /**
     * Stays true until the first index result either calls showInviteAssist or shows the
     * completion popup. After that, showInviteAssist runs only from popup callbacks.
     */
    private boolean showInviteAssistFlag = true;
    private AssistCompletePopup mCompletePopup;
    private AssistSuccessCountPopup mCountPopup;
    private String avatar;
    private String nickname;
    /**
     * True when launched as starter. It is also set later, either when index data shows an
     * unexpired assist or when the give-assist result popup's positive button is pressed.
     */
    private boolean isStarter;
    private AssistStatePopup statePopup;
    /**
     * Copied from user info on every index result. A value of 1 selects the coin title and any
     * other value the diamond title, and it is passed into every AssistStatePopup built
     * afterwards.
     */
    private int reward_type;
    private AgentWeb mAgentWeb;
    /**
     * Non-null while the polling timer is subscribed, so startTimer can skip a second
     * subscription.
     */
    private Disposable disposable;
    private AndroidInterface androidInterface;
    private PopupManager popupManager;

    /**
     * Starts the activity with avatar, nickname and starter flag as extras, under the keys
     * onCreate reads back. A click that isFastClick flags returns before anything is logged or
     * launched.
     */
    public static void go(Context context, String avatar, String nickname, boolean isStarter) {

        if (OnClickUtils.isFastClick()) {
            return;
        }

        AnalyticsEventHelper.logAssistEvent("home");

        Intent intent = new Intent(context, InviteAssistActivity.class);
        intent.putExtra("avatar",avatar);
        intent.putExtra("nickname",nickname);
        intent.putExtra("isStarter",isStarter);
        // the install referrer opens it from the application context
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0f)
                .init();

        ImmersionBar.setStatusBarView(this,bindingView.viewTb);

        myViewModel = getDefaultViewModelProvider().get(MyViewModel.class);

        avatar = getIntent().getStringExtra("avatar");
        nickname = getIntent().getStringExtra("nickname");
        isStarter = getIntent().getBooleanExtra("isStarter",false);
        // A starter always sees their own profile: the extras are replaced by the current user's
        // name and image.
        if (isStarter) {
            UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
            nickname = userInfoBean.name;
            avatar = userInfoBean.img;
        }
        loadBanner();
        // Every override here only calls super, so page loading and URL handling behave as
        // AgentWeb's default client.
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        // onReceivedTitle is left empty, so the page title never reaches the toolbar, which
        // tvTitle fills from index data instead.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {

            }

            // Answers a request for a new window by handing back a fresh WebView through the
            // WebViewTransport in resultMsg. That WebView shows nothing itself, because its client
            // passes each requested URL to ACTION_VIEW. WebView calls this method only because
            // setSupportMultipleWindows(true) is set below.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Links opened in a new window go to the external browser
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                request.getUrl());
                        startActivity(intent);

                        return true;
                    }
                });

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                // Delivers the new WebView back to the requesting WebView. Returning true tells
                // WebView that a window was created.
                resultMsg.sendToTarget();

                return true;
            }
        };
        // Loads the page from the app's assets into flWeb, filling it in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(bindingView.flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/vue/inviteAssist/index.html");
        WebSettings webSettings = mAgentWeb.getAgentWebSettings()
                .getWebSettings();
        webSettings.setSupportMultipleWindows(true);
        // Appends "Step GO/" and the app version name to the default user agent, which exposes the
        // host build to the page.
        webSettings.setUserAgentString(webSettings.getUserAgentString().concat("Step GO/").concat(CommonUtils.getVersionName(this)));
        // The bridge must exist before onObserveViewModel runs, because the index observer calls
        // androidInterface.AndroidtoJs. Its name "android" is the object the page's JavaScript
        // calls.
        androidInterface = new AndroidInterface(mAgentWeb,InviteAssistActivity.this,viewModel);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
        onObserveViewModel();
        initListener();

        // The LiveData observers registered above deliver only once the activity is started, which
        // is after onCreate returns, so popupManager is already set when they use it.
        popupManager = new PopupManager();
    }

    private void initListener() {
        bindingView.back.setOnClickListener(v -> onBackPressed());
        // Passes the current assist id as a string only when index data has a current assist with
        // a non-zero id. Otherwise the popup gets null.
        bindingView.ivRecord.setOnClickListener(v -> {
            InviteAssistIndexBean value = viewModel.inviteAssistIndexData.getValue();
            String assistId = null;
            if (value != null && value.curr_invite_assist != null && value.curr_invite_assist.id != 0)
                assistId = String.valueOf(value.curr_invite_assist.id);
            // The record popup cannot be closed by back press or an outside tap, is destroyed on
            // dismiss, and is capped at the app width. Before it dismisses, it hides the soft
            // keyboard of its hosting window.
            BasePopupView popupView = new XPopup.Builder(App.getInstance()).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false).isViewMode(true)
                    .maxWidth(XPopupUtils.getAppWidth(App.getInstance()))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            PopupManager.hideSoftInput(XPopupUtils.context2Activity(popupView).getWindow());
                        }
                    })
                    .asCustom(new AssistDrawRecordPopup(this, assistId));
            popupManager.put(popupView);
        });
    }

    private void loadBanner() {
    }

    /**
     * Repeated calls are harmless because of the disposable check. The interval emits first after
     * 20 s and then every 20 s. Each tick is observed on the main thread and calls loadIndex,
     * whose result re-enters the index observer; that observer calls startTimer again, which
     * returns at once.
     */
    private void startTimer() {
        if (disposable != null) return;
        disposable = Observable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> viewModel.loadIndex());
    }

    /**
     * Disposing and nulling lets a later startTimer subscribe again.
     */
    protected void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Decides whether the user starts their own assist or helps someone else's. expire_time is
     * compared in seconds, the current time being currentTimeMillis()/1000. An unexpired assist
     * forces starter mode, and the starter branch then shows nothing because the inner check
     * fails. With now = 1000 and expire_time = 1000, neither comparison holds, so isStarter keeps
     * its value and a starter sees no popup.
     */
    private void showInviteAssist() {
        InviteAssistIndexBean value = viewModel.inviteAssistIndexData.getValue();
        if (value == null) {
            return;
        }
        if (value.curr_invite_assist != null && value.curr_invite_assist.expire_time > System.currentTimeMillis() / 1000) {
            isStarter = true;
        }
        if (isStarter) {
            UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfoBean();
            nickname = userInfoBean.name;
            avatar = userInfoBean.img;
            // A starter with no assist, or only an expired one, gets the TO_RECEIVE popup offering
            // to start a new assist.
            if (value.curr_invite_assist == null || value.curr_invite_assist.expire_time < System.currentTimeMillis() / 1000) {
                statePopup = new AssistStatePopup(this, avatar, nickname, AssistStatePopup.TO_RECEIVE, reward_type);
                statePopup.setCallBack(new SimplePopupCallBack() {
                    @Override
                    public void positive(View v) {
                        super.positive(v);

                        if (OnClickUtils.isFastClick2()) {
                            return;
                        }

                        // A guest is sent to login and the popup stays open, so the button can be
                        // pressed again after logging in.
                        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                            LoginActivity.go(InviteAssistActivity.this);
                        } else {
                            statePopup.dismiss();
                            showLoadingDialog();
                            // The popup closes before loading starts. The start result arrives in
                            // the assistStartData observer.
                            viewModel.inviteAssistStart();
                        }
                    }

                    // Closing the state popup any other way closes the whole screen.
                    @Override
                    public void dismiss(View v) {
                        super.dismiss(v);
                        finish();
                    }
                });
                if (!statePopup.isShow()) {
                    popupManager.put(PopupManager.builder(statePopup));
                }
            }
        } else {
            // A guest helper is asked to log in first. A logged-in helper gives the assist
            // directly, and that result is handled by the giveAssistBeanData observer.
            if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                statePopup = new AssistStatePopup(this, avatar, nickname, AssistStatePopup.WILL_BE_SUCCESSFUL, reward_type);
                statePopup.setCallBack(new SimplePopupCallBack() {
                    @Override
                    public void positive(View v) {
                        super.positive(v);
                        // After a successful login, the decision reruns, so the now-registered
                        // user reaches the giveAssist branch.
                        LoginActivity.go(InviteAssistActivity.this, (resultCode, data) -> {
                            if (resultCode == RESULT_OK) {
                                showInviteAssist();
                            }
                        });
                        statePopup.dismiss();
                    }

                    @Override
                    public void dismiss(View v) {
                        super.dismiss(v);
                        finish();
                    }
                });
                if (!statePopup.isShow()) {
                    popupManager.put(PopupManager.builder(statePopup));
                }
            } else {
                showLoadingDialog();
                viewModel.giveAssist();
            }
        }
    }

    /**
     * Registers the three result observers. Each cancels the loading dialog first, since every
     * request path shows it before calling the view model.
     */
    private void onObserveViewModel() {
        viewModel.inviteAssistIndexData.observe(this, inviteAssistIndexBean -> {
            cancelLoadingDialog();
            // Runs on every index result, including null ones, but only the first call subscribes.
            startTimer();
            if (inviteAssistIndexBean != null) {
                // The app language is set before serializing, so the init payload the page
                // receives carries it.
                inviteAssistIndexBean.language = LanguageUtil.getAppLanguageCode();
                androidInterface.AndroidtoJs("init", GsonConvert.toJson(inviteAssistIndexBean));
                reward_type = UserInfoHelper.getInstance().getUserInfoBean().invite_assist_reward_type;
                bindingView.tvTitle.setText(reward_type == 1 ?
                        TH.getString("app_invite_assist_title_coin") : TH.getString("app_invite_assist_title_diamond"));
                // When helpers have joined, the single count popup is reused and given the new
                // user data. Its positive button claims the reward through receiveAssist and
                // closes the popup.
                if (inviteAssistIndexBean.assist_user_data != null && inviteAssistIndexBean.assist_user_data.user_list.size() > 0) {
                    if (mCountPopup == null) {
                        mCountPopup = new AssistSuccessCountPopup(this);
                    }
                    mCountPopup.setUserData(inviteAssistIndexBean.assist_user_data);
                    mCountPopup.setCallBack(new SimplePopupCallBack() {
                        @Override
                        public void positive(View v) {
                            super.positive(v);
                            showLoadingDialog();
                            viewModel.receiveAssist();
                            mCountPopup.dismiss();
                        }
                    });
                    if (!mCountPopup.isShow()) {
                        popupManager.put(PopupManager.builder(mCountPopup));
                    }
                }
                // The completion popup needs a current assist with non-zero status and the
                // is_show_assist_complete preference, which defaults to true. It is skipped while
                // a completion popup is still showing.
                boolean isShowAssistComplete = SPUtils.getBoolean("is_show_assist_complete", true);
                if (inviteAssistIndexBean.curr_invite_assist != null && inviteAssistIndexBean.curr_invite_assist.status != 0 && isShowAssistComplete) {
                    if (mCompletePopup == null || !mCompletePopup.isShow()) {
                        mCompletePopup = new AssistCompletePopup(this);
                        mCompletePopup.setData(inviteAssistIndexBean.curr_invite_assist);
                        mCompletePopup.setCallBack(new SimplePopupCallBack() {
                            @Override
                            public void positive(View v) {
                                super.positive(v);
                                // The positive button reruns the starter/helper decision so the
                                // user can start again. Dismissing the popup closes the screen.
                                viewModel.indexIng = true;
                                showInviteAssist();
                            }

                            @Override
                            public void dismiss(View v) {
                                super.dismiss(v);
                                finish();
                            }
                        });
                        // Clearing the flag here means showInviteAssist is not called below for
                        // this result; it runs only if the user presses the completion popup's
                        // positive button.
                        showInviteAssistFlag = false;
                        popupManager.put(PopupManager.builder(mCompletePopup));
                        // The preference is cleared so later polls do not repeat the popup, except
                        // when getShowType() is 2. The assistStartData observer sets it back to
                        // true when a new assist starts.
                        if (inviteAssistIndexBean.curr_invite_assist.getShowType() != 2) {
                            SPUtils.putBoolean("is_show_assist_complete", false);
                        }
                    }
                    // User info is reloaded whenever the current assist has non-zero status, even
                    // if the popup was not shown again.
                    myViewModel.loadUserInfo();
                }

                if (showInviteAssistFlag) {
                    showInviteAssist();
                    showInviteAssistFlag = false;
                }
                // The top banner shows only when nothing is held by popupManager and there are at
                // least two finished entries. The size check keeps the nextInt bound positive,
                // since nextInt(0) would throw. With three entries, nextInt(2) returns 0 or 1.
                if (inviteAssistIndexBean.total_finished.size() > 1 && popupManager.getSize() <= 0) {
                    BasePopupView popupView = new XPopup.Builder(App.getInstance())
                            .isCenterHorizontal(true)
                            .offsetY(200)
                            .hasShadowBg(false)
                            .maxWidth(XPopupUtils.getAppWidth(App.getInstance()))
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new AssistTopPopup(this, inviteAssistIndexBean.total_finished.get(new Random().nextInt(inviteAssistIndexBean.total_finished.size() - 1))));
                    popupManager.put(popupView);
                }
            }
        });
        // The result popup's positive button sets isStarter and reruns the decision, so after
        // helping, the user is offered to start their own assist. Dismissing it closes the screen.
        viewModel.giveAssistBeanData.observe(this, giveAssistBean -> {
            cancelLoadingDialog();
            if (giveAssistBean != null) {
                int type = AssistStatePopup.WILL_BE_SUCCESSFUL;
                // Maps the server result to a state-popup type: 0 gives SUCCESSFUL, 403 FAIL, 406
                // FAIL_COUNT, 404 FAIL_COMPLETED. Any other code leaves WILL_BE_SUCCESSFUL, the
                // same type used for the guest popup.
                switch (giveAssistBean.failed_code) {
                    case 0:
                        type = AssistStatePopup.SUCCESSFUL;
                        break;
                    case 403:
                        type = AssistStatePopup.FAIL;
                        break;
                    case 406:
                        type = AssistStatePopup.FAIL_COUNT;
                        break;
                    case 404:
                        type = AssistStatePopup.FAIL_COMPLETED;
                        break;
                }
                statePopup = new AssistStatePopup(this, avatar, nickname, type, reward_type);
                statePopup.setCallBack(new SimplePopupCallBack() {
                    @Override
                    public void positive(View v) {
                        super.positive(v);
                        statePopup.dismiss();
                        isStarter = true;
                        showInviteAssist();
                    }

                    @Override
                    public void dismiss(View v) {
                        super.dismiss(v);
                        finish();
                    }
                });
                // Logged for every non-null result, whatever the failed code.
                AnalyticsEventHelper.logAssistEvent("help");
                popupManager.put(PopupManager.builder(statePopup));
            }
        });
        // A new assist has started. The completion popup is re-enabled for when it finishes, a
        // success popup is queued, and the index is reloaded with indexIng false so the page shows
        // the new assist.
        viewModel.assistStartData.observe(this, assistStartBean -> {
            cancelLoadingDialog();
            if (assistStartBean != null) {
                SPUtils.putBoolean("is_show_assist_complete", true);
                AssistSuccessPopup successPopup = new AssistSuccessPopup(this);
                successPopup.setData(assistStartBean.invite_assist);
                popupManager.put(PopupManager.builder(successPopup));
                showLoadingDialog();
                viewModel.indexIng = false;
                viewModel.loadIndex();
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.activity_invite_assist;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Stopping the timer ends polling, so loadIndex is not called after destruction; the popup
     * manager is cleared as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (popupManager != null) {
            popupManager.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after onShowShare has created a share popup; before that,
        // sharePopup is null and nothing is passed on.
        if (androidInterface != null && androidInterface.sharePopup != null) {
            androidInterface.sharePopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    public class AndroidInterface {
        public InviteFriendsSharePopup sharePopup;
        private Handler deliver = new Handler(Looper.getMainLooper());
        private AgentWeb agent;
        private InviteAssistActivity context;
        private InviteAssistViewModel viewModel;

        public AndroidInterface(AgentWeb agent, InviteAssistActivity context, InviteAssistViewModel viewModel) {
            this.agent = agent;
            this.context = context;
            this.viewModel = viewModel;
            // The lottery observer is tied to the activity's lifecycle. Each non-null result is
            // sent to the page as getAward, and onEndLottery later reads the same LiveData value.
            viewModel.assistLotteryData.observe(context, assistLottery -> {
                cancelLoadingDialog();
                if (assistLottery != null) {
                    AndroidtoJs("getAward", GsonConvert.toJson(assistLottery));
                }
            });
        }

        /**
         * Shows the loading dialog and reloads the index. The index observer then pushes init to
         * the page and cancels the dialog.
         */
        @JavascriptInterface
        public void loadIndex() {
            LogUtils.d("获取首页数据");
            deliver.post(() -> {
                showLoadingDialog();
                viewModel.loadIndex();
            });
        }

        /**
         * Guests are sent to login; otherwise a share popup is built from the current index data,
         * and nothing happens if no index has loaded yet. Fast repeat calls return before any work
         * is posted.
         */
        @JavascriptInterface
        public void onShowShare() {
            if (OnClickUtils.isFastClick2()) {
                return;
            }
            LogUtils.d("显示分享弹窗");
            deliver.post(() -> {
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(context);
                } else {
                    InviteAssistIndexBean indexBean = viewModel.inviteAssistIndexData.getValue();
                    if (indexBean != null) {
                        InviteIndexBean inviteIndexBean = new InviteIndexBean();
                        List<InviteIndexBean.InviteText> texts = new ArrayList<>();
                        // Each share string becomes one text entry, while share_url is overwritten
                        // on every pass. With two strings there are two entries, and share_url
                        // holds the URL found in the second.
                        for (String url : indexBean.invite_assist_share) {
                            InviteIndexBean.InviteText text = new InviteIndexBean.InviteText();
                            text.share_url_text = url;
                            inviteIndexBean.share_url = RegexUtils.findUrl(url);
                            texts.add(text);
                        }
                        inviteIndexBean.invite_text_list = texts;
                        sharePopup = new InviteFriendsSharePopup(context, inviteIndexBean);
                        popupManager.put(PopupManager.builder(sharePopup));
                    }
                }
            });
        }

        /**
         * indexIng is set to true before the fast-click check, so even a rejected call leaves it
         * true. The result arrives through the assistLotteryData observer registered in the
         * constructor.
         */
        @JavascriptInterface
        public void onStartLottery() {
            LogUtils.d("开始抽奖");
            viewModel.indexIng = true;
            if (OnClickUtils.isFastClick2()) {
                return;
            }
            deliver.post(() -> {
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    // After the login screen returns, the page is told to reinit with empty
                    // params, whatever resultCode is.
                    LoginActivity.go(context, (resultCode, data) -> AndroidtoJs("reinit",""));
                } else {
                    showLoadingDialog();
                    viewModel.startLottery();
                }
            });
        }

        /**
         * Runs a popup chain from the latest lottery result: the animation popup, then on its
         * dismiss the award popup, then on the award listener either the special-reward popups or
         * an index reload. Nothing is shown if there is no result or no reward.
         */
        @JavascriptInterface
        public void onEndLottery() {
            if (OnClickUtils.isFastClick2()) {
                return;
            }
            LogUtils.d("h5抽奖动画结束");
            deliver.post(() -> {
                InviteAssistLottery assistLottery = viewModel.assistLotteryData.getValue();
                if (assistLottery != null) {
                    InviteAssistLottery.InviteAssistRewardDTO inviteAssistReward = assistLottery.invite_assist_reward;
                    if (inviteAssistReward != null) {
                        // Popup type GIF is for a gift, GOLD for reward_type "1", and DIAMOND for
                        // anything else. The same "1" test below decides between coin and diamond.
                        int type = AssistPagPopup.GOLD;
                        if (inviteAssistReward.is_gift == 1) {
                            type = AssistPagPopup.GIF;
                        } else {
                            if (!"1".equals(inviteAssistReward.reward_type)) {
                                type = AssistPagPopup.DIAMOND;
                            }
                        }
                        AssistPagPopup assistPagPopup = new AssistPagPopup(context, type);
                        assistPagPopup.setCallBack(new SimplePopupCallBack() {
                            @Override
                            public void dismiss(View v) {
                                super.dismiss(v);
                                InviteAssistLottery.InviteAssistRewardDTO inviteAssistReward = assistLottery.invite_assist_reward;
                                CoinInfoBean coinInfoBean = new CoinInfoBean();
                                // Reward type "1" puts the amount into coin; any other value puts
                                // it into diamond. The other currency is set to "0".
                                if ("1".equals(inviteAssistReward.reward_type)) {
                                    coinInfoBean.coin = inviteAssistReward.reward_amount;
                                    coinInfoBean.diamond = "0";
                                } else {
                                    coinInfoBean.diamond = inviteAssistReward.reward_amount;
                                    coinInfoBean.coin = "0";
                                }
                                coinInfoBean.isInviteAssist = true;
                                ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(context, coinInfoBean, "", "help_receive_banner_feeds");
                                awardPopup.setListener(() -> {
                                    // When special_reward is 1, the ad popup is shown first and
                                    // then the gift box. Dismissing the gift box reveals the ad
                                    // through showUI, and dismissing the ad reloads the index. Any
                                    // other value reloads the index at once.
                                    if (assistLottery.special_reward == 1) {
                                        AssistPagPopup fire = new AssistPagPopup(context, AssistPagPopup.GIFT_BOX);
                                        AssistAdPopup assistAdPopup = new AssistAdPopup(context,"help_receive_banner_feeds");
                                        assistAdPopup.setCallBack(new SimplePopupCallBack() {
                                            @Override
                                            public void dismiss(View v) {
                                                super.dismiss(v);
                                                viewModel.indexIng = false;
                                                viewModel.loadIndex();
                                            }
                                        });
                                        fire.setCallBack(new SimplePopupCallBack() {
                                            @Override
                                            public void dismiss(View v) {
                                                super.dismiss(v);
                                                assistAdPopup.showUI();
                                            }
                                        });
                                        PopupManager.show(assistAdPopup);
                                        PopupManager.show(fire);
                                    } else {
                                        viewModel.indexIng = false;
                                        viewModel.loadIndex();
                                    }
                                });
                                popupManager.put(PopupManager.builderFullScreen(context, awardPopup));
                            }
                        });
                        popupManager.put(PopupManager.builder(assistPagPopup));
                    }
                }
            });
        }

        /**
         * Calls the page's JavaScript function named by tag with params as its argument, through
         * the activity's mAgentWeb rather than the agent field. It does nothing while mAgentWeb is
         * null.
         */
        public void AndroidtoJs(String tag, String params) {
            if (mAgentWeb != null) {
                LogUtils.d("调用js方法" + tag + "json:" + params);
                mAgentWeb.getJsAccessEntrace().quickCallJs(tag, params);
            }
        }
    }
}
