/*
 * Coin ledger screen: it binds the current user to the layout for the header, then hands its views
 * to LedgerActivity.initLedger, which handles paging, loading and the switch between view states.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.databinding.ActivityCoinsHistoryBinding;
import com.garlafen.hegs.utils.OnClickUtils;

/**
 * Coin ledger: income and spending of coins, newest first.
 */
public class CoinsHistoryActivity extends LedgerActivity<ActivityCoinsHistoryBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, CoinsHistoryActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_coins_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.setUserbean(UserInfoHelper.getInstance().getUserInfoBean());
        // false selects the coin ledger. The views go in the order initLedger expects: back,
        // status bar spacer, content and list, then loading, error and empty.
        initLedger(false, bindingView.back, bindingView.viewTb, bindingView.llContent, bindingView.recyclerView,
                bindingView.vsLoading.getRoot(), bindingView.vsErrorRefresh.getRoot(), bindingView.vsEmpty.getRoot());
    }
}
