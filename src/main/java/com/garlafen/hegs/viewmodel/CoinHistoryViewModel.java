/*
 * Paged coin history from the coin log endpoint; setDiamond switches the same view model to the
 * diamond log.
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garlafen.hegs.bean.CoinHistoryResp;
import com.garlafen.hegs.net.Url;

/**
 * Coin ledger (default) or diamond ledger, paged.
 */
public class CoinHistoryViewModel extends PageViewModel<CoinHistoryResp> {

    public CoinHistoryViewModel(@NonNull Application application) {
        super(application, Url.coin_log, CoinHistoryResp.class);
    }

    /**
     * Takes effect on the next loadData; page is left unchanged.
     */
    public void setDiamond(boolean diamond) {
        url = diamond ? Url.diamond_log : Url.coin_log;
    }
}
