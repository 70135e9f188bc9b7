/*
 * Pages through the withdraw log endpoint; the base PageViewModel holds the page counter and the
 * LiveData, and respMutableLiveData is the same object as data, not a copy.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garlafen.hegs.bean.WithdrawHistoryResp;
import com.garlafen.hegs.net.Url;

/**
 * Withdrawal requests, paged.
 */
public class WithdrawHistoryViewModel extends PageViewModel<WithdrawHistoryResp> {
    // the name the history screen observes
    public final MutableLiveData<WithdrawHistoryResp> respMutableLiveData = data;

    public WithdrawHistoryViewModel(@NonNull Application application) {
        super(application, Url.withdraw_log, WithdrawHistoryResp.class);
    }

    /**
     * Raises the inherited page by one before calling loadData; nothing in this class lowers it
     * again.
     */
    public void loadMore() {
        page++;
        loadData();
    }
}
