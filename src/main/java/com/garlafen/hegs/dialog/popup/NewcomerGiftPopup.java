/*
 * Newcomer-gift dialog with two modes set by the constructor's state: LOG_IN asks the user to log
 * in and claim, and WITHDRAWAL points to the withdraw screen. onCreate picks the tip and button
 * texts for the mode and wires the buttons. beforeShow runs on each show and binds the inviting
 * parent's info fetched from the server, or clears it when the user has no parent_uid. In
 * WITHDRAWAL mode, closing goes through hidden(), which posts to the server before dismissing; in
 * LOG_IN mode the popup just closes.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.activity.WithdrawActivity;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.bean.ParentUserInfoBean;
import com.garlafen.hegs.databinding.PopupHomeNewcomerGiftBinding;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class NewcomerGiftPopup extends CenterPopupView {
    public static final int LOG_IN = 0;
    public static final int WITHDRAWAL = 1;

    private PopupHomeNewcomerGiftBinding binding;
    /**
     * Defaults to LOG_IN, but the constructor always overwrites it.
     */
    private int state=LOG_IN;

    public NewcomerGiftPopup(Context context,int state) {
        super(context);
        this.state=state;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTips.setText(TH.getString(state==LOG_IN?"app_popup_newcomer_gift_tips_gold":"app_popup_newcomer_gift_tips_ok"));
        binding.tvSubmit.setText(TH.getString(state==LOG_IN?"app_popup_newcomer_gift_login_and_claim":"app_popup_newcomer_gift_to_withdraw"));

        binding.ivClose.setOnClickListener(v -> {
            if (state==WITHDRAWAL){
                hidden();
            }else {
                dismiss();
            }
        });
        binding.rlSubmit.setOnClickListener(v -> {
            if (state==LOG_IN){
                logEvent("receive");
                LoginActivity.go(getContext());
                dismiss();
            }else {
                logEvent("withdraw");
                hidden();
                WithdrawActivity.go(getContext());
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Runs before each showing, so the parent info is fetched again every time. An empty or
        // null parent_uid binds null instead of making a request.
        if (TextUtils.isEmpty(UserInfoHelper.getInstance().getUserInfoBean().parent_uid)){
            binding.setParentinfo(null);
        }else {
            getParentInfo();
        }
    }

    private void getParentInfo(){
        Map<String,Object> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.get(Url.parent_user_info)
                .addAll(map)
                .asResponse(ParentUserInfoBean.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean -> {
                    binding.setParentinfo(bean);
                }, (OnError) error -> {
                    error.show();
                });
    }

    private void hidden(){
        Map<String,Object> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.new_user_award_hidden)
                .addAll(map)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean -> {
                    dismiss();
                }, (OnError) error -> {
                    error.show();
                    dismiss();
                });
    }

    private void logEvent(String param_name){
        AnalyticsEventHelper.logNewComerEvent(param_name);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_newcomer_gift;
    }
}
