/*
 * Shows a web page in an AgentWeb view, with the URL and title taken from the launch intent. Its
 * WebViewClient keeps http and https pages inside the view and routes one fixed Facebook page to
 * goFacebookMainPage. It hands other schemes to the system when an app can take them. A page that
 * opens a new window gets a WebView that is never shown, and that WebView sends its first
 * navigation to the system, so such links leave the app. isOwnPage lets callers check that an
 * outside link points at the app's own https site before opening it here.
 */
package com.garlafen.hegs.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.base.BaseActivity;
import com.garlafen.hegs.databinding.ActivityWebBinding;
import com.garlafen.hegs.utils.AppUtils;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.NoViewModel;

import java.util.Locale;

public class WebActivity extends BaseActivity<NoViewModel, ActivityWebBinding> {

    /**
     * Drops rapid repeat taps via OnClickUtils.isFastClick; url and title travel as intent extras
     * that onCreate reads.
     */
    public static void go(Context context, String url, String title) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // the install referrer opens it from the application context
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Whether a link from outside the app (a deep link or the install referrer) may open here:
     * only https pages of the app's own site, Constants.WEB_HOST or a subdomain of it.
     */
    public static boolean isOwnPage(String url) {
        // A null url parses as empty and fails. The host is lowercased and must equal WEB_HOST or
        // end with a dot followed by it. For example, shop.<WEB_HOST> passes, while an http link
        // or a host that only ends with the same letters without the dot fails.
        Uri uri = Uri.parse(url == null ? "" : url);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        return "https".equalsIgnoreCase(uri.getScheme())
                && (host.equals(Constants.WEB_HOST) || host.endsWith("." + Constants.WEB_HOST));
    }

    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0f)
                .navigationBarColorInt(Color.WHITE)
                .navigationBarDarkIcon(true, 1f)
                .init();
        showContentView();
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // The title extra may be null; in that case the page's own title is used once it arrives.
        setTitle(title);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The URL is also checked when a page starts, so a URL that began loading without
                // going through shouldOverrideUrlLoading is stopped and handed off.
                if (overrideUrl(Uri.parse(url))) {
                    view.stopLoading();
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (overrideUrl(request.getUrl())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (overrideUrl(Uri.parse(url))) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Returns true when the URL was handled outside the WebView. The fixed Facebook
            // address opens goFacebookMainPage, and http or https return false so the page loads
            // here. Any other scheme, such as tel: or mailto:, is sent as ACTION_VIEW; if no app
            // can take it, false lets the WebView try it.
            private boolean overrideUrl(Uri uri) {
                if ("https://www.facebook.com/100000000000000/".equals(uri.toString())) {
                    goFacebookMainPage();
                    return true;
                }
                if (uri.toString().toLowerCase().startsWith("https://") || uri.toString().toLowerCase().startsWith("http://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        };

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                // A non-empty title from the intent wins, and the page's own title is shown only
                // when there is none.
                if (TextUtils.isEmpty(title)) {
                    setTitle(receivedTitle);
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                //判断点击链接
                if ("https://www.facebook.com/100000000000000/".equals(view.getHitTestResult().getExtra())) {
                    goFacebookMainPage();
                    return false;//打开facebook 个人主页并且关闭
                }

                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                // The new WebView must be handed back through the transport and the message sent
                // for the page's window request to complete.
                WebView.WebViewTransport wvt = (WebView.WebViewTransport) resultMsg.obj;
                wvt.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        };

        // The AgentWeb view fills the root LinearLayout with a progress indicator in the given
        // colour, and go(url) starts loading.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) bindingView.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0xFFFF009E)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);

        // Multiple windows are enabled so that onCreateWindow is called. The User-Agent keeps the
        // default string and appends a fixed label and the app version name, which the server
        // receives with each request.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString().concat("Step GO/").concat(CommonUtils.getVersionName(this)));
    }

    @Override
    public void onBackPressed() {
        // back() steps back in the page history when it can, and the activity closes only when it
        // cannot.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tries the intent from AppUtils.newFacebookIntent first. If no activity can handle it, the
     * same address opens in any app that views web links.
     */
    public void goFacebookMainPage() {
        try {
            startActivity(AppUtils.newFacebookIntent(getPackageManager(), "https://www.facebook.com/100000000000000/"));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/100000000000000/")));
        }
    }


}
