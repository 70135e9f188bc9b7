/*
 * Centered newcomer-guide dialog whose only action, the start-making-money button, dismisses it.
 * It binds its layout in onCreate and holds no other state, so whatever the guide shows comes from
 * the layout itself.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.PopupHomeNewComerGuideBinding;

public class NewcomerGuidePopup extends CenterPopupView {
    private PopupHomeNewComerGuideBinding binding;

    public NewcomerGuidePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding=DataBindingUtil.bind(getPopupImplView());
        binding.tvStartMakingMoney.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_new_comer_guide;
    }
}
