/*
 * Shared base of the coin and diamond ledger screens. A subclass calls initLedger once from
 * onCreate with its views. initLedger stores them, wires back, retry and load-more, subscribes to
 * the view model's data and sends the page-1 request. The view model's page counter is the shared
 * state: load-more increments it, loadData resets it to 1, and each response's page decides
 * whether the list is replaced or appended to.
 */
package com.garlafen.hegs.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlafen.hegs.adapter.CoinsDiamondsHistoryAdapter;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.CoinHistoryViewModel;
import com.gyf.immersionbar.ImmersionBar;

import me.jingbin.library.ByRecyclerView;

/**
 * The coin and the diamond ledger screens: a paged list with loading, error and empty states.
 * Subclasses hand over their layout's views in initLedger.
 */
public abstract class LedgerActivity<SV extends ViewDataBinding> extends SimplyBaseActivity<CoinHistoryViewModel, SV> {
    private final CoinsDiamondsHistoryAdapter adapter = new CoinsDiamondsHistoryAdapter();
    private ByRecyclerView recyclerView;
    private View content, loading, error, empty;

    protected void initLedger(boolean diamond, View back, View viewTb, View content, ByRecyclerView recyclerView,
                              View loading, View error, View empty) {
        // The views go into fields before anything else, because show() and the observer use them;
        // show() needs all four to be non-null.
        this.recyclerView = recyclerView;
        this.content = content;
        this.loading = loading;
        this.error = error;
        this.empty = empty;
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false, 0).init();
        ImmersionBar.setStatusBarView(this, viewTb);
        back.setOnClickListener(v -> onBackPressed());
        error.setOnClickListener(v -> loadData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(this));
        recyclerView.setOnLoadMoreListener(() -> {
            viewModel.page++;
            viewModel.loadData();
        });

        // page 1 replaces the list (empty -> empty view), later pages are appended
        viewModel.data.observe(this, resp -> {
            // Any null response, on the first page or a later one, hides the list and shows the
            // error view, whose click restarts from page 1.
            if (resp == null) {
                show(this.error);
                return;
            }
            if (resp.page <= 1) {
                if (resp.list == null || resp.list.isEmpty()) {
                    show(this.empty);
                    return;
                }
                show(this.content);
                adapter.setNewData(resp.list);
            } else {
                adapter.addData(resp.list);
            }
            recyclerView.loadMoreComplete();
            // With page_site 3, the response for page 3 ends load-more, while the one for page 2
            // leaves it open.
            if (resp.page_site <= resp.page) {
                recyclerView.loadMoreEnd();
            }
        });
        // The ledger kind is set before the first request, so page 1 comes from the right ledger.
        viewModel.setDiamond(diamond);
        loadData();
    }

    private void loadData() {
        show(loading);
        viewModel.page = 1;
        viewModel.loadData();
    }

    // shows one of content / loading / error / empty
    private void show(View shown) {
        for (View v : new View[]{content, loading, error, empty}) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }
}
