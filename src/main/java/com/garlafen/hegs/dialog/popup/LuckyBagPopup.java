/*
 * Centered lucky-bag dialog that shows the LuckbagData passed to its constructor through data
 * binding. The continue button and the close icon both only dismiss it, so it reports no choice
 * back to the caller.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.LuckbagData;
import com.garlafen.hegs.databinding.PopupLuckBagBinding;

public class LuckyBagPopup extends CenterPopupView {

    private LuckbagData luckbagData;
    private PopupLuckBagBinding binding;

    public LuckyBagPopup(Context context,LuckbagData luckbagData) {
        super(context);
        this.luckbagData=luckbagData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // The bean is bound once in onCreate, so it must be given to the constructor before the
        // popup is first shown.
        binding.setLuckbagData(luckbagData);
        binding.tvContinue.setOnClickListener(v -> {
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_luck_bag;
    }
}
