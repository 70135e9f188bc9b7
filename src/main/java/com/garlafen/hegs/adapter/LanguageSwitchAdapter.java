/*
 * Binds each language entry to the item_language row through the binding's bean variable; the
 * adapter registers no click children and keeps no selection state.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.LanguageBean;
import com.garlafen.hegs.databinding.ItemLanguageBinding;

public class LanguageSwitchAdapter extends BaseBindingAdapter<LanguageBean, ItemLanguageBinding> {

    public LanguageSwitchAdapter() {
        super(R.layout.item_language);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, LanguageBean bean, ItemLanguageBinding binding, int position) {
        binding.setBean(bean);
    }
}
