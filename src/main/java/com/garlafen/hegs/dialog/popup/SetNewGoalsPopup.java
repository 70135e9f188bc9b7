/*
 * Shows a centred popup that suggests a higher step goal. It displays the achieved count with the
 * current step goal, and a proposed goal 1000 steps higher. OK calls the caller's callback and
 * logs a submit event; close dismisses the popup.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.analytic.AnalyticsEventHelper;
import com.garlafen.hegs.databinding.PopupSetNewGoalsBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;

import java.util.Objects;

public class SetNewGoalsPopup extends CenterPopupView {

    private PopupSetNewGoalsBinding binding;
    private int achieved_count,step;
    private SimplePopupCallBack popupCallBack;

    public SetNewGoalsPopup(@NonNull Context context,int achieved_count,int step) {
        super(context);
        this.achieved_count = achieved_count;
        this.step = step;
    }

    public void setPopupCallBack(SimplePopupCallBack popupCallBack) {
        this.popupCallBack = popupCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AnalyticsEventHelper.logReportNewGoalEvent("setup");
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvDesc.setText(TH.getString("app_dialog_set_new_goals_desc", String.valueOf(achieved_count), String.valueOf(step)));
        // Example: a step of 8000 shows "9000". Only this text carries the new figure; the
        // callback gets the root view, not the number.
        binding.tvNewStep.setText(String.valueOf(step+1000));
        binding.tvClose.setOnClickListener(view -> dismiss());
        binding.tvOk.setOnClickListener(view -> {
            // Without a callback, OK does nothing and no submit event is logged. The popup is not
            // dismissed here in either case.
            if (Objects.nonNull(popupCallBack)){
                popupCallBack.positive(binding.getRoot());
                AnalyticsEventHelper.logReportNewGoalEvent("submit");
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_new_goals;
    }
}
