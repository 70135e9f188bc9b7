/*
 * Shows the invite-friends screen: reward rules, the user's invite code and earned rewards, with
 * entry points to the invitation record and a share popup. Data comes from viewModel.inviteIndex,
 * requested on every onResume. It arrives through the indexBean observer, which fills the binding,
 * the rules adapter and the reward labels. Guests tapping any record or invite area are sent to
 * login instead. The share popup is kept in sharePopup so activity results can be forwarded to it.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.adapter.InviteFriendsHowGetAdapter;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.InviteIndexBean;
import com.garlafen.hegs.databinding.ActivityInviteFriendsBinding;
import com.garlafen.hegs.dialog.popup.InviteFriendsQRCodePopup;
import com.garlafen.hegs.dialog.popup.InviteFriendsSharePopup;
import com.garlafen.hegs.dialog.popup.PopupManager;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.DensityUtil;
import com.garlafen.hegs.utils.OnClickUtils;
import com.garlafen.hegs.utils.QrCodeUtils;
import com.garlafen.hegs.viewmodel.InviteFriendsViewModel;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteFriendsActivity extends SimplyBaseActivity<InviteFriendsViewModel, ActivityInviteFriendsBinding> implements View.OnClickListener {

    /**
     * Lists inviteIndexBean.rules. It is created in initRecyclerView, which onCreate runs before
     * registering the observer that fills it.
     */
    private InviteFriendsHowGetAdapter adapter;
    private Bitmap qrBitmap;
    private InviteFriendsQRCodePopup mQrCodePopup;
    /**
     * Last share popup opened from onClick. It is null until the first successful invite tap and
     * is replaced on each later one.
     */
    private InviteFriendsSharePopup sharePopup;

    /**
     * Opens the screen unless OnClickUtils.isFastClick reports a rapid repeat tap.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, bindingView.viewTb);
        initListener();
        initRecyclerView();
        onObserveViewModel();
        // The loading dialog is shown once here and closed by the first indexBean emission,
        // whether that is data or null. The request itself is issued from onResume.
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, so the data is reloaded
        // whenever the user comes back here.
        viewModel.inviteIndex();
    }

    private void onObserveViewModel() {
        viewModel.indexBean.observe(this, inviteIndexBean -> {
            cancelLoadingDialog();
            // A null result only closes the dialog; whatever the binding showed before stays on
            // screen.
            if (inviteIndexBean == null) {
                return;
            }
            bindingView.setIndexBean(inviteIndexBean);
            adapter.setNewData(inviteIndexBean.rules);
            // Profiles with is_country other than 1 show the plain coin amount and hide the
            // currency label. tvUserCoin uses INVISIBLE rather than GONE, so it still takes its
            // layout space. Profiles with is_country 1 show the already-earned reward currency
            // instead.
            if (UserInfoHelper.getInstance().getUserInfoBean().is_country != 1) {
                bindingView.tvRewardCurrency.setVisibility(View.GONE);
                bindingView.tvUserRewardCurrency.setText(inviteIndexBean.coin);
                bindingView.tvUserCoin.setVisibility(View.INVISIBLE);
            } else {
                bindingView.tvUserRewardCurrency.setText(inviteIndexBean.getAlreadyInviteRewardCurrency());
            }
        });
    }

    private void initRecyclerView() {
        adapter = new InviteFriendsHowGetAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setLoadMoreEnabled(false);
        // setLoadMoreEnabled(false) turns off the project recycler view's paging, since setNewData
        // replaces the full rules list on each refresh. setHasFixedSize(false) lets the list's
        // size follow its item count.
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities launched by the share popup are passed on to the most recent
        // popup. Before any share tap sharePopup is null, and results stop after the super call.
        if (sharePopup != null) {
            sharePopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initListener() {
        bindingView.back.setOnClickListener(v -> finish());
        bindingView.llFriend.setOnClickListener(this);
        bindingView.llCoin.setOnClickListener(this);
        bindingView.llDiamond.setOnClickListener(this);
        bindingView.flInvite.setOnClickListener(this);
        // Copying has its own listener rather than going through onClick, so guests can use it
        // too. It copies whatever text tvInviteCode currently shows, which is empty before data
        // loads.
        bindingView.tvCopy.setOnClickListener(view -> {
            AnalyticsEventHelper.logInviteEvent("copy");
            CommonUtils.copyTextToClip(this, bindingView.tvInviteCode.getText().toString());
            ToastUtils.show(TH.getString("app_invite_friends_code_copy_ok"));
        });
    }


    /*生成二维码*/
    private void getCode() {
        try {
            Observable.create(new Observable.OnSubscribe<Bitmap>() {

                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    int size = DensityUtil.dp2px(160);
                    subscriber.onNext(QrCodeUtils.createQRCode("fdafaf", size, size));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Bitmap o) {
                    qrBitmap = o;
                    mQrCodePopup = new InviteFriendsQRCodePopup(InviteFriendsActivity.this, qrBitmap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Guests (is_guest 1) go to login for every view routed here: llFriend, llCoin, llDiamond
        // and flInvite.
        if (UserInfoHelper.getInstance().getUserInfoBean().is_guest == 1) {
            LoginActivity.go(InviteFriendsActivity.this);
            return;
        }
        // Every id other than fl_invite opens the invitation record.
        if (v.getId() != R.id.fl_invite) {
            InvitationRecordActivity.go(this);
        } else {
            InviteIndexBean inviteIndexBean = viewModel.indexBean.getValue();
            // Sharing needs loaded data with a non-empty invite_text_list. Otherwise the tap does
            // nothing and no event is logged.
            if (inviteIndexBean == null || !CollectionUtils.isNotEmpty(inviteIndexBean.invite_text_list)) {
                return;
            }
            AnalyticsEventHelper.logInviteEvent("invite");
            // The assignment inside the call keeps a reference that onActivityResult uses.
            PopupManager.toggle(sharePopup = new InviteFriendsSharePopup(this, inviteIndexBean));
        }
    }

    @Override
    public int setContent() {
        return R.layout.activity_invite_friends;
    }
}
