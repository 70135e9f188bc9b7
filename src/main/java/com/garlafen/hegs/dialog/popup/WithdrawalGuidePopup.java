/*
 * Shows a centred popup whose texts, image and reward amounts come from a
 * WithdrawalGuideViewModel. The caller builds the model with one of the four factory methods and
 * passes it to setViewModel before the popup is created. Every show sends a status update request
 * whose reply is ignored. The main button is debounced and hands the popup itself to the callback.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.databinding.PopupWithdrawalGuideBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.ErrorInfo;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

public class WithdrawalGuidePopup extends CenterPopupView {

    private PopupWithdrawalGuideBinding binding;
    /**
     * Read only once, in onCreate. A model set after that is not bound.
     */
    private WithdrawalGuideViewModel viewModel;


    public WithdrawalGuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The field is bound as it stands at this point, so setViewModel has to come first.
        binding.setViewModel(viewModel);

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the popup instance, so it can dismiss it; this listener
                // does not.
                if (DebouncingUtils.isValid(binding.tvBtn)){
                     if (callBack != null){
                         callBack.positive(WithdrawalGuidePopup.this);
                     }
                }
            }
        });
    }


    @Override
    protected void onShow() {
        super.onShow();
        // onShow runs on every showing, so the status request is sent each time the popup appears.
        updateStatus();
    }

    /**
     * Signs an empty parameter map and sends a GET, discarding the result. RxLife ties the request
     * to the content view; errors go to ErrorInfo.show.
     */
    private void updateStatus(){
        HashMap<String, String> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.get(Url.update_regress_toast_status)
                .addAll(params)
                .asResponse(Object.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(obj->{

                },(OnError) ErrorInfo::show);
    }

    private SimplePopupCallBack callBack ;
    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    public void setViewModel(WithdrawalGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * An inner class, so instances need an enclosing popup. The factory methods below create them
     * from within it.
     */
    public class WithdrawalGuideViewModel{
        public int titleImg;
        public String title,content,tips,gold,diamond,btnText;
        public boolean showAdIcon;//是否显示看广告赚图标

        public WithdrawalGuideViewModel(int titleImg, String title, String content, String tips, String gold, String diamond, String btnText) {
            // The shorter form always leaves the ad icon off.
            this(titleImg,title,content,tips,gold,diamond,btnText,false);
        }

        public WithdrawalGuideViewModel(int titleImg, String title, String content, String tips, String gold, String diamond, String btnText,boolean showAdIcon) {
            this.titleImg = titleImg;
            this.title = title;
            this.content = content;
            this.tips = tips;
            this.gold = gold;
            this.diamond = diamond;
            this.btnText = btnText;
            this.showAdIcon = showAdIcon;
        }

        /**
         * Adds a "+" prefix to the raw string. A null gold becomes "+null" through string
         * concatenation; isShowGold returns false for that case.
         */
        public String getGold() {
            return "+"+gold;
        }

        public String getDiamond() {
            return "+"+diamond;
        }

        public boolean isShowGold(){
             // Hides the amount for null, empty or exactly "0". Other forms such as "0.0" still
             // count as shown.
             return !StringUtils.isEmpty(gold) && !"0".equals(gold);
        }

        public boolean isShowDiamond(){
            return !StringUtils.isEmpty(diamond) && !"0".equals(diamond);
        }

        /***
         * 是否显示奖励部分
         */
        public boolean isShowAward(){
            // The award section shows if either amount passes its own check.
            return isShowGold() || isShowDiamond();
        }
    }





    /**
     * The "come back tomorrow" screen for the no-small-withdrawal case. It has a tips line, and
     * the ad icon stays off because the shorter constructor is used.
     */
    public WithdrawalGuideViewModel noSmallWithdrawalsBackHome(String gold,String diamond){
        return new WithdrawalGuideViewModel(R.mipmap.pup_icon_benefits_more,
                                            TH.getString("app_home_popup_watch_video_demo_download_more"),
                                            TH.getString("app_assist_success_popup_btn"),
                                            TH.getString("app_withdrawal_guide_return_tomorrow"),
                                            gold,diamond,
                                            TH.getString("app_digging_treasure_come_back_tomorrow"));
    }

    /**
     * The next-day reward screen for the no-small-withdrawal case. Tips is empty, and the caller
     * chooses the ad icon.
     */
    public WithdrawalGuideViewModel noSmallWithdrawalsNextDay(String gold,String diamond,boolean showAdIcon){
        return new WithdrawalGuideViewModel(R.mipmap.pup_reward_icon_coins_currency,
                                            TH.getString("app_popup_receive_award_receive_award"),
                                            TH.getString("app_withdrawal_guide_return_tomorrow_award"),
                                            "",
                                            gold,diamond,
                                            TH.getString("app_assist_state_popup_to_receive_btn"), showAdIcon);
    }

    /**
     * withdrawn switches the content, tips and button text keys together.
     */
    public WithdrawalGuideViewModel smallWithdrawalsBackHome(boolean withdrawn,String gold,String diamond){
        // Shares the image and title with noSmallWithdrawalsBackHome. The ad icon is always off.
        return new WithdrawalGuideViewModel(R.mipmap.pup_icon_benefits_more,
                TH.getString("app_home_popup_watch_video_demo_download_more"),
                TH.getString(withdrawn ? "app_withdrawal_guide_withdrawn_again" :"app_luck_bag_popup_can_receive"),
                TH.getString(withdrawn ?"app_withdrawal_guide_tomorrow_again" :"app_withdrawal_guide_withdrawal_opportunity"),
                gold,diamond,
                TH.getString(withdrawn ? "app_digging_treasure_come_back_tomorrow" :"app_popup_newcomer_gift_to_withdraw"));
    }

    /**
     * Same image, title and content as noSmallWithdrawalsNextDay. Only the button key differs, and
     * the ad icon is always off.
     */
    public WithdrawalGuideViewModel smallWithdrawalsNextDay(String gold,String diamond){
        return new WithdrawalGuideViewModel(R.mipmap.pup_reward_icon_coins_currency,
                TH.getString("app_popup_receive_award_receive_award"),
                TH.getString("app_withdrawal_guide_return_tomorrow_award"),
                "",
                gold,diamond,
                TH.getString("app_popup_newcomer_gift_to_withdraw"));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdrawal_guide;
    }
}
