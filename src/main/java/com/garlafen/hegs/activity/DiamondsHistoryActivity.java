/*
 * Diamond ledger screen, the twin of the coin ledger: it binds the current user for the header and
 * lets LedgerActivity.initLedger drive the paged list and its four view states.
 */
package com.garlafen.hegs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.databinding.ActivityDiamondsHistoryBinding;
import com.garlafen.hegs.utils.OnClickUtils;

/**
 * Diamond ledger: income and spending of diamonds, newest first.
 */
public class DiamondsHistoryActivity extends LedgerActivity<ActivityDiamondsHistoryBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, DiamondsHistoryActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_diamonds_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.setUserbean(UserInfoHelper.getInstance().getUserInfoBean());
        // true selects the diamond ledger. initLedger also sends the first page-1 request, so the
        // user bean is bound just before any data can arrive.
        initLedger(true, bindingView.back, bindingView.viewTb, bindingView.llContent, bindingView.recyclerView,
                bindingView.vsLoading.getRoot(), bindingView.vsErrorRefresh.getRoot(), bindingView.vsEmpty.getRoot());
    }
}
