/*
 * Fills each row of the withdrawal history list from one WithdrawHistoryBean by setting it on the
 * row's generated data binding, so the item layout's binding expressions decide what is shown.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.WithdrawHistoryResp;
import com.garlafen.hegs.databinding.ItemWithdrawHistoryBinding;

/**
 * Withdrawal requests and their state.
 */
public class WithdrawHistoryAdapter extends BaseBindingAdapter<WithdrawHistoryResp.WithdrawHistoryBean, ItemWithdrawHistoryBinding> {

    public WithdrawHistoryAdapter() {
        super(R.layout.item_withdraw_history);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, WithdrawHistoryResp.WithdrawHistoryBean bean, ItemWithdrawHistoryBinding binding, int position) {
        // Only the bean is passed on, and position is ignored, so every field the row shows must
        // be reachable from the bean.
        binding.setBean(bean);
    }
}
