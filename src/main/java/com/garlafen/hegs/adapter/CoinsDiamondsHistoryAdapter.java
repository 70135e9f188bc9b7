/*
 * Renders coin and diamond ledger entries with the item_coins_diamonds_history layout. bindView
 * only passes each CoinHistoryBean to the binding, so any formatting of the amount, including its
 * sign, is done outside this class.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.CoinHistoryResp;
import com.garlafen.hegs.databinding.ItemCoinsDiamondsHistoryBinding;

/**
 * Ledger rows of the coin and diamond history screens: +amount for income, -amount for spending.
 */
public class CoinsDiamondsHistoryAdapter extends BaseBindingAdapter<CoinHistoryResp.CoinHistoryBean, ItemCoinsDiamondsHistoryBinding> {

    public CoinsDiamondsHistoryAdapter() {
        super(R.layout.item_coins_diamonds_history);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, CoinHistoryResp.CoinHistoryBean bean, ItemCoinsDiamondsHistoryBinding binding, int position) {
        binding.setBean(bean);
    }
}
