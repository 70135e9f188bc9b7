/*
 * Daily check-in screen. It loads the sign page through SignViewModel into a six-column grid and a
 * reminder text, and disables the sign-in button once today's status is non-zero. Tapping sign-in
 * plays a rewarded video; when the video closes, sign() is called, the user info and page are
 * reloaded, and an award popup is shown, followed by an ad popup when it is dismissed. onCreate
 * calls initRecyclerView before initData because the data observer fills the adapter that
 * initRecyclerView creates.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.adapter.HomeSignInAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.databinding.ActivitySignInBinding;
import com.garlafen.hegs.dialog.popup.LoadingAdPoupup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.dialog.popup.ReceiveAwardPopup;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.viewmodel.SignViewModel;

public class SignInActivity extends SimplyBaseActivity<SignViewModel, ActivitySignInBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);

        // The analytics event is logged only when the screen was actually started, not on an
        // ignored fast click.
        AnalyticsEventHelper.logEvent("Signin");
    }

    @Override
    public int setContent() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0f)
                .init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        initListener();
        initRecyclerView();
        // The first load passes true. The reload after a successful sign-in passes false to
        // signPage.
        initData(true);
    }


    /**
     * Set in initRecyclerView. initData's observer dereferences it, so initRecyclerView must run
     * first.
     */
    private HomeSignInAdapter adapter;

    private void initData(boolean loadData) {
        showLoadingDialog();
        viewModel.signPage(loadData).observe(this, signPageBean -> {
            cancelLoadingDialog();
            // A null page leaves the grid, the text and the button exactly as they were.
            if (signPageBean == null) {
                return;
            }
            // setNewData replaces the whole grid list each time, so a reload does not append
            // duplicate days.
            adapter.setNewData(signPageBean.list);
            bindingView.tvGetCoins.setText(signPageBean.signInToReceiveReminder);

            // Any non-zero sign_status_today marks the day as done: the text changes, the icon is
            // removed, the shadow is hidden and clicks stop. There is no else branch, so once
            // disabled the button stays that way for this screen instance.
            if (signPageBean.sign_status_today != 0) {
                bindingView.tvSignIn.setText(TH.getString("app_sign_in_complete"));
                bindingView.tvSignIn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                bindingView.shadowLayoutSignIn.setShadowHidden(true);
                bindingView.shadowLayoutSignIn.setClickable(false);

            }
        });
    }

    private void signIn(){
        showLoadingDialog();
        viewModel.sign().observe(this, coinInfoBean -> {
            cancelLoadingDialog();
            if (coinInfoBean == null) {
                return;
            }
            // After a successful sign-in, the user info is refreshed and the page reloads through
            // initData(false), which turns the button off.
            viewModel.loadUserInfo();
            initData(false);
            // isSignIn is set on the coin info before it is handed to ReceiveAwardPopup.
            coinInfoBean.coinInfo.isSignIn = true;
            ReceiveAwardPopup awardPopup = new ReceiveAwardPopup(this, coinInfoBean.coinInfo, "daily_checkin_video_encourages", "daily_checkin_banner_feeds");
            // The award popup opens full screen. When it is dismissed, an ad popup is shown next.
            PopupManager.builderFullScreen(this, awardPopup, new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    LoadingAdPoupup popup = new LoadingAdPoupup(SignInActivity.this, "general_back_Insert_feeds");
                    PopupManager.show(popup);
                }
            }).toggle();
        });
    }

    private void initListener() {
        // Back goes straight through onBackPressed, with no ad popup on the way out.
        bindingView.back.setOnClickListener(view -> onBackPressed());


        bindingView.shadowLayoutSignIn.setOnClickListener(view -> {
            // isFastClick2 drops repeat taps. Sign-in is requested only from onClosed, so it runs
            // when the video closes whether or not playback finished; onPlayComplete does nothing
            // beyond the default.
            if (OnClickUtils.isFastClick2()){
                return;
            }

            //加载广告
            AdLoadUtil.loadVideo(this, "day_checkin_video_encourages", new QxADListener() {
                @Override
                public void onPlayComplete() {
                    QxADListener.super.onPlayComplete();

                }

                @Override
                public void onClosed() {
                    QxADListener.super.onClosed();
                    signIn();
                }
            });

        });
    }

    private void initRecyclerView() {
        // Six columns, with vertical scrolling turned off so the grid lays out in full inside its
        // parent instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new HomeSignInAdapter();
        bindingView.recyclerView.setLayoutManager(layoutManager);
        // Load-more is off because each reload replaces the whole list through setNewData.
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
    }


}
