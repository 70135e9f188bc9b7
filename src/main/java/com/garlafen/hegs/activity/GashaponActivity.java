/*
 * Hosts a gashapon (capsule-prize) draw page that runs as a bundled HTML asset inside an AgentWeb
 * view, and bridges that page to native code. The activity loads the page, adds the app version to
 * the user agent and registers an AndroidInterface object under the name "android". The page calls
 * its annotated methods, which post work to the main thread and trigger view-model loads, guest
 * login redirects or ad flows. Results arrive back through LiveData observers and are pushed into
 * the page as JSON through named JavaScript functions such as "init" and "getAward".
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.qr.adlib.base.BannerType;
import com.qr.adlib.base.QxADListener;
import com.qr.adlib.utils.GsonConvert;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.bean.GashaponAwardBean;
import com.garlafen.hegs.bean.GashaponJsBean;
import com.garlafen.hegs.databinding.ActivityGashaponBinding;
import com.garlafen.hegs.dialog.popup.GashaponRewardRecordPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.dialog.popup.SweepstakesRulesPopup;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.LanguageUtil;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.view.NavBarRightButton;
import com.garlafen.hegs.viewmodel.GashaponViewModel;

public class GashaponActivity extends BaseActivity<GashaponViewModel, ActivityGashaponBinding> {
    private AgentWeb mAgentWeb;
    private AndroidInterface androidInterface;

    /**
     * Entry point for this screen: repeated fast taps are ignored before any analytics event is
     * logged or the activity is started, and the page URL always points at the bundled asset
     * index.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        AnalyticsEventHelper.logGashaponEvent("home");
        Intent intent = new Intent(context, GashaponActivity.class);
        intent.putExtra("url", "file:///android_asset/vue/gashapon/index.html");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gashapon);
        ImmersionBar.with(this).statusBarDarkFont(false, 0).init();
        showContentView();

        // The URL comes from the extra that go() sets, so starting this activity any other way
        // without that extra passes null to the web view.
        String url = getIntent().getStringExtra("url");
        String title = TH.getString("app_gashapon_title");
        setTitle(title, Color.WHITE);
        setActionbarColor(Color.parseColor("#4728cc"), Color.parseColor("#4728cc"));
        setBackImg(R.mipmap.my_icon_return_w);

        // The right title-bar button shows or hides the rules popup with localized rule text.
        setRightButton(new NavBarRightButton(R.mipmap.titlebar_icon_rule, () -> {
            PopupManager.toggle(new SweepstakesRulesPopup(this, TH.getString("app_gashapon_rule")));
        }));

        WebViewClient client = new WebViewClient() {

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

        // Handles the page title and requests for new windows from the page.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // The page's own title is used only when the localized title above is empty.
                if (TextUtils.isEmpty(title))
                    setTitle(webTitle);
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A new-window request opens the URL under the last touched element in an external
                // viewer through ACTION_VIEW, and returning false tells WebView not to create a
                // child window.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                Context context = view.getContext();
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                context.startActivity(browser);
                return false;
            }
        };

        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(bindingView.flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout
                // ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .closeIndicator()
                .setWebViewClient(client)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // WebView calls onCreateWindow above only when multiple-window support is turned on, so
        // this line is what routes new-window links to the external viewer.
        settings.setSupportMultipleWindows(true);
        String userAgent = settings.getUserAgentString();
        // The marker and the app version name are appended to the existing user agent, so every
        // request made by the page carries the version.
        userAgent = userAgent.concat("Step GO/").concat(CommonUtils.getVersionName(this));
        settings.setUserAgentString(userAgent);

        androidInterface = new AndroidInterface(mAgentWeb, this, viewModel);
        // Registered only after the view model is available, because the interface starts
        // observing it in its constructor; the page reaches it as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);

        loadBanner();
    }

    private void loadBanner() {
        AdLoadUtil.loadBannerAd(this, bindingView.flAdContainer, "withdraw_list_banner_banner", BannerType.BANNER, null);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web page history and only closes the activity when there is nothing
        // left to go back to.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bridge object for the page: native results go to the page through AndroidtoJs, and page
     * events arrive through the JavascriptInterface methods.
     */
    public class AndroidInterface {

        /**
         * WebView runs JavascriptInterface methods on a background thread, so every dialog,
         * navigation and view-model call is posted to the main looper through this handler.
         */
        private Handler deliver = new Handler(Looper.getMainLooper());

        private AgentWeb agent;
        private GashaponActivity context;
        private GashaponViewModel viewModel;

        public AndroidInterface(AgentWeb agent, GashaponActivity context, GashaponViewModel viewModel) {
            this.agent = agent;
            this.context = context;
            this.viewModel = viewModel;

            //监听抽奖数据
            this.viewModel.awardData.observe(this.context, gashaponAwardBean -> {
                cancelLoadingDialog();
                if (gashaponAwardBean != null) {
                    GashaponJsBean bean = new GashaponJsBean();
                    bean.award_type = gashaponAwardBean.award_type;
                    // The amount field is chosen by type, for example type 3 takes
                    // coinInfo.diamond and type 4 takes coinInfo.step; any other type leaves award
                    // at the bean's default.
                    switch (bean.award_type) {
                        case 1:
                        case 2:
                            bean.award = gashaponAwardBean.coinInfo.coin;
                            break;
                        case 3:
                            bean.award = gashaponAwardBean.coinInfo.diamond;
                            break;
                        case 4:
                            bean.award = gashaponAwardBean.coinInfo.step;
                            break;
                    }
                    AndroidtoJs("getAward", GsonConvert.toJson(bean));
                    AnalyticsEventHelper.logGashaponEvent("1st");
                }

            });

            //页面数据
            this.viewModel.data.observe(GashaponActivity.this, gashaponIndexBean -> {
                cancelLoadingDialog();
                if (gashaponIndexBean != null) {
                    gashaponIndexBean.language = LanguageUtil.getAppLanguageCode();
                    AndroidtoJs("init", GsonConvert.toJson(gashaponIndexBean));
                }
            });
        }

        //==========================android call js==========================

        public void AndroidtoJs(String jscall_fun, String jscall_json) {
            // quickCallJs invokes the named page function with the JSON string as its single
            // argument; nothing is sent if the outer web instance is null.
            if (mAgentWeb != null) {
                LogUtils.d("调用js方法" + jscall_fun + "json:" + jscall_json);
                mAgentWeb.getJsAccessEntrace().quickCallJs(jscall_fun, jscall_json);
            }
        }


        @JavascriptInterface
        public void loadIndex() {
            LogUtils.d("获取数据");
            deliver.post(() -> {
                showLoadingDialog();
                viewModel.loadIndex();
            });
        }

        @JavascriptInterface
        public void onAward() {
            // Fast repeated calls are dropped before anything is posted; guest users (is_guest
            // equal to 1) are sent to login and no draw is requested.
            if (OnClickUtils.isFastClick2()) return;
            LogUtils.d("获取奖励");
            deliver.post(() -> {
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(context);
                    return;
                }
                showLoadingDialog();
                viewModel.award();
            });
        }

        @JavascriptInterface
        public void onComplete() {
            LogUtils.d("抽奖完成");
            // After a 1300 ms delay, the award popup is built from the last award value and the
            // index is reloaded so the page shows fresh counts; if no award has arrived yet, only
            // the reload happens.
            deliver.postDelayed(() -> {
                GashaponAwardBean gashaponAwardBean = viewModel.awardData.getValue();

                if (gashaponAwardBean != null) {
                    PopupManager.builderFullScreen(context, new ReceiveAwardPopup(
                            context,
                            gashaponAwardBean.coinInfo,
                            "gashapon_machines_video_encourages", "gashapon_machines_banner_feeds")).toggle();
                }
                viewModel.loadIndex();
            }, 1300);

        }

        @JavascriptInterface
        public void rewardRecord() {
            if (OnClickUtils.isFastClick2()) return;
            LogUtils.d("奖励记录");
            deliver.post(() -> {
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(context);
                    return;
                }
                PopupManager.toggle(new GashaponRewardRecordPopup(context));
            });
        }

        @JavascriptInterface
        public void loadVideo() {
            if (OnClickUtils.isFastClick2()) return;
            LogUtils.d("加载广告");
            deliver.post(() -> {
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(context);
                    return;
                }

                // A rewarded interstitial is tried first, and a completed play requests a draw; if
                // that ad fails, a rewarded video is loaded instead.
                AdLoadUtil.loadRewardInterstitial(context, "lottery_list_interstitial_incentive", new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        showLoadingDialog();
                        viewModel.award();
                    }

                    @Override
                    public void onError(String msg) {
                        AdLoadUtil.loadVideo(context, "gashapon_number_videor_encourages", new QxADListener() {
                            // Set when the video finishes playing, so that a draw is requested on
                            // close only if the user watched to the end.
                            private boolean complete = false;

                            @Override
                            public void onClosed() {
                                QxADListener.super.onClosed();
                                if (complete) {
                                    showLoadingDialog();
                                    viewModel.award();
                                }
                            }

                            @Override
                            public void onPlayComplete() {
                                QxADListener.super.onPlayComplete();
                                complete = true;
                            }
                        });
                    }
                });
            });
        }
    }
}
