/*
 * Shows the days of the sign-in week with item_home_sign_in_item. Each DayInfo is handed to the
 * layout's data binding, which draws the day; the adapter keeps no state and handles no clicks.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.SignPageBean;
import com.garlafen.hegs.databinding.ItemHomeSignInItemBinding;

/**
 * Days of the sign-in week (sign-in screen and money tab).
 */
public class HomeSignInAdapter extends BaseBindingAdapter<SignPageBean.DayInfo, ItemHomeSignInItemBinding> {

    public HomeSignInAdapter() {
        super(R.layout.item_home_sign_in_item);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, SignPageBean.DayInfo bean, ItemHomeSignInItemBinding binding, int position) {
        binding.setBean(bean);
    }
}
