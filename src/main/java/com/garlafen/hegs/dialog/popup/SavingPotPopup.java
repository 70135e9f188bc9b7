/*
 * Shows a centred popup for a saving-pot bean and picks a tip by whether today is the stored
 * first-login day. The claim button is debounced. A bean whose status is 0 gets a "come back
 * tomorrow" toast; any other status is passed to the caller through the callback. The other two
 * buttons only dismiss the popup.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.PiggyBoxBean;
import com.garlafen.hegs.databinding.PopupSavingPotBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;
import com.garlafen.hegs.utils.MMKVUtil;

import java.util.Date;

public class SavingPotPopup extends CenterPopupView {

    private PopupSavingPotBinding binding;
    private PiggyBoxBean piggyBoxBean;
    private SimplePopupCallBack callBack;

    public SavingPotPopup(@NonNull Context context, PiggyBoxBean piggyBoxBean, SimplePopupCallBack callBack) {
        super(context);
        this.piggyBoxBean = piggyBoxBean;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is created here, and the click listeners below read it, so they work only
        // after onCreate has run.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setBean(piggyBoxBean);
        String firstLoginTime = MMKVUtil.getString("first_login_time");
        // The stored value matches only when it uses the same eight-digit year-month-day form that
        // TimeUtils produces for today. Any other stored value selects the next-day tip.
        String tip = firstLoginTime.equals(TimeUtils.date2String(new Date(),"yyyyMMdd")) ? "app_saving_pot_first_day" : "app_saving_pot_next_day";
        binding.tvTips.setText(TH.getString(tip));
        binding.llAdGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DebouncingUtils.isValid ignores repeated taps on this view that come within its
                // debounce window, so one quick double tap reaches the callback at most once.
                if (DebouncingUtils.isValid(binding.llAdGet )){
                    // A status of 0 ends the tap at the toast. The popup stays open, and the
                    // caller is not told.
                    if (piggyBoxBean.status == 0){
                        ToastUtils.show(TH.getString("app_saving_pot_get_tomorrow"));
                        return;
                    }
                    // The popup is not dismissed here, so closing it after a claim is the
                    // callback's job.
                    callBack.positive(view);
                }

            }
        });

        binding.tvGoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_saving_pot;
    }
}
