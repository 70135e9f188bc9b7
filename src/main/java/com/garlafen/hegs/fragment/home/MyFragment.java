/*
 * Builds the user's profile page by binding MyViewModel to the layout and feeding it the user bean
 * held by the UserInfoHelper singleton. The helper's LiveData pushes every new bean into the view
 * model and ends any pull-to-refresh. Reloads come from three triggers: becoming visible,
 * pull-to-refresh, and the "new_day" bus event. All taps go through one onClick, which sends
 * guests to login for most entries before opening the matching screen.
 */
package com.garlafen.hegs.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.HelpActivity;
import com.garlafen.hegs.activity.InviteCodeActivity;
import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.SetActivity;
import com.garlafen.hegs.activity.SignInActivity;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.activity.test.TestActivity;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentMyBinding;
import com.garlafen.hegs.dialog.AppHintPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.viewmodel.MyViewModel;

public class MyFragment extends BaseFragment<MyViewModel, FragmentMyBinding> implements View.OnClickListener {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();

        // Setting the lifecycle owner before the view model lets the binding's LiveData
        // expressions update the layout. The cached bean is applied right away, so the page is
        // filled before any reload returns.
        bindingView.setLifecycleOwner(this);
        bindingView.setViewmodel(viewModel);
        viewModel.setUserInfo(UserInfoHelper.getInstance().getUserInfoBean());
        initListener();
        UserInfoHelper.getInstance().getUserInfoLiveData().observe(getViewLifecycleOwner(), bean -> {
            viewModel.setUserInfo(bean);
            // A new bean arriving is the only place the refresh spinner is stopped.
            bindingView.refreshLayout.finishRefresh();
        });
        loadBanner();

        // The rating entry is read once here when cs is 1, so a later change to cs does not toggle
        // it until the fragment is recreated.
        bindingView.relAppCommit.setVisibility(UserInfoHelper.getInstance().getUserInfoBean().cs == 1 ? View.VISIBLE : View.GONE);

        eventListener();

        // There is no else branch, so when is_country is not 1 the withdraw row keeps whatever
        // visibility the layout gives it.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_country == 1)
            bindingView.llWithdraw.setVisibility(View.VISIBLE);
    }

    private void eventListener() {
        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so a new day only reloads while the page exists.
        LiveEventBus.get("new_day").observe(getViewLifecycleOwner(), o -> {
            viewModel.loadUserInfo();
        });
    }


    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

    private void initListener() {
        bindingView.relInviteFriends.setOnClickListener(this);
        bindingView.relInviteCode.setOnClickListener(this);
        bindingView.relHelp.setOnClickListener(this);
        bindingView.relSet.setOnClickListener(this);
        bindingView.userIcon.setOnClickListener(this);
        bindingView.llUserinfo.setOnClickListener(this);
        bindingView.llWithdraw.setOnClickListener(this);
        bindingView.tvDiamond.setOnClickListener(this);
        bindingView.imgSign.setOnClickListener(this);
        bindingView.testLaunch.setOnClickListener(this);
        bindingView.relAppCommit.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadUserInfo();
        });
    }

    private void loadBanner() {
        // Loads a native ad into flAdContainer under the "my_list_banner_feeds" placement key,
        // with no callback.
        AdLoadUtil.loadNativeCustom(activity, new AdLoadUtil.AdHoldView(bindingView.flAdContainer), 3, "my_list_banner_feeds", null);
    }

    @Override
    protected void onVisible() {
        viewModel.loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Guests may only open the test screen, invite friends and settings; any other tap sends
        // them to login and stops here.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1 && v.getId() != R.id.test_launch && v.getId() != R.id.rel_invite_friends && v.getId() != R.id.rel_set) {
            LoginActivity.go(activity);
            return;
        }
        switch (v.getId()) {
            case R.id.test_launch:
                TestActivity.go(activity);
                break;
            case R.id.img_sign://签到
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1)
                    LoginActivity.go(activity);
                else
                    SignInActivity.go(activity);
                break;
            case R.id.rel_help://帮助与反馈
                HelpActivity.go(activity);
                break;
            case R.id.rel_invite_friends:
                InviteFriendsActivity.go(activity);
                break;
            case R.id.rel_app_commit://给app评分
                CommonUtils.rateUs(activity);
                break;
            case R.id.rel_invite_code://邀请码
                InviteCodeActivity.go(activity);
                break;
            case R.id.rel_set://设置
                SetActivity.go(activity);
                break;
            // For a non-guest, tapping the avatar or the info row does nothing.
            case R.id.user_icon:
            case R.id.ll_userinfo://用户信息点击
                if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1)
                    LoginActivity.go(activity);
                break;
            case R.id.ll_withdraw://提现
                WithdrawActivity.go(activity);
                break;
            case R.id.tv_diamond://钻石说明
                // The title, body and button text of the diamond explanation all come from TH
                // localized strings.
                PopupManager.toggle(new AppHintPopup(activity, TH.getString("app_my_diamond_what"), TH.getString("app_my_diamond_content"), TH.getString("app_my_diamond_know")));
                break;
        }
    }
}
