/*
 * Shows a centred popup with a rules text passed at construction. OK dismisses it, and its width
 * is capped at 90% of the app width.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.PopupSweepstakesRulesBinding;

public class SweepstakesRulesPopup extends CenterPopupView {

    private PopupSweepstakesRulesBinding binding;
    private String rule;


    public SweepstakesRulesPopup(@NonNull Context context, String rule) {
        super(context);

        this.rule = rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvOk.setOnClickListener(view -> dismiss());
        binding.autoTvRule.setText(rule);

    }

    @Override
    protected int getMaxWidth() {//最大宽度
        // Example: an app width of 1080 px gives 972. The cast truncates any fraction.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sweepstakes_rules;
    }

}
