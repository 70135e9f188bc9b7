/*
 * Shows a centered popup for an assist result from a CurrInviteAssistBean, which setData must
 * supply before the popup is created. When status is 1 with a positive countdown, a timer shows
 * the time left and pauses the button's scale animation. When the timer reaches 0, it shows the
 * cancel button, changes the button text and starts the animation. Pressing the main button
 * dismisses the popup and reports dismiss while counting, otherwise positive.
 */
package com.garlafen.hegs.dialog.popup;

import android.animation.AnimatorSet;
import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.CurrInviteAssistBean;
import com.garlafen.hegs.databinding.PopupAssistCompleteBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.AnimUtils;
import com.garlafen.hegs.utils.CountdownUtils;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.utils.TimeUtils;

public class AssistCompletePopup extends CenterPopupView {
    private PopupAssistCompleteBinding binding;
    private SimplePopupCallBack callBack;
    private AnimatorSet animatorSet;
    private CountdownUtils countdownUtils;
    private CurrInviteAssistBean data;
    /**
     * True while the countdown runs; chooses which callback btnGet reports.
     */
    private boolean countdownFlag = false;

    public AssistCompletePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(data);
        // Pulsing scale on btnGet, paused during the countdown and started when it ends.
        animatorSet = AnimUtils.scale(binding.btnGet, 0, 1500);
        // Without this case no timer is made, countdownFlag stays false, and btnGet reports
        // positive.
        if (data.status == 1 && data.countdown > 0) {
            countdownFlag = true;
            countdownUtils = new CountdownUtils(data.countdown, (remain -> {
                LogUtils.d("倒计时" + remain);
                if (remain > 0) {
                    // Remaining units are multiplied by 1000 into milliseconds; for example, 65
                    // becomes 65000.
                    binding.tvTime.setText(TimeUtils.length2time1(remain * 1000l));
                    binding.tvTimeDesc.setText(TH.getString("app_assist_complete_popup_next_time"));
                    binding.btnGet.setText(TH.getString("app_assist_complete_popup_btn_ok"));
                    animatorSet.pause();
                } else {
                    countdownFlag = false;
                    binding.tvTime.setText(TimeUtils.length2time1(0));
                    binding.btnCancel.setVisibility(VISIBLE);
                    binding.btnGet.setText(TH.getString("app_assist_complete_popup_btn_open"));
                    animatorSet.start();
                }
            }));
        }

        binding.btnGet.setOnClickListener(view -> {
            // Dismisses before notifying, so the callback runs after the popup begins closing.
            dismiss();
            if (countdownFlag) {
                if (callBack != null)
                    callBack.dismiss(getPopupImplView());
            } else {
                if (callBack != null)
                    callBack.positive(getPopupImplView());
            }

        });
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            if (callBack != null)
                callBack.dismiss(getPopupImplView());
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        LogUtils.d("开始显示");
        if (countdownUtils != null)
            countdownUtils.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stops the timer and animation so neither touches the views after dismissal.
        if (countdownUtils != null)
            countdownUtils.stop();
        if (animatorSet != null)
            animatorSet.cancel();
    }

    public void setData(CurrInviteAssistBean data) {
        this.data = data;
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_complete;
    }
}
