/*
 * Shows a paged list of assist draw records for one invite assist id, loaded through the view
 * model and shown as pages arrive. onActivityCreated copies the id from the arguments into the
 * view model, builds the list and starts observing. onVisible sets page to 1 and requests data,
 * and each load-more scroll bumps page and requests again. The observer replaces the list on page
 * 1 and appends on later pages. Without an id, no request is made and the empty view is shown.
 */
package com.garlafen.hegs.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.adapter.AssistDrawRecordAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentAssistDrawRecordBinding;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.AssistDrawRecordViewModel;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class AssistDrawRecordFragment extends BaseFragment<AssistDrawRecordViewModel, FragmentAssistDrawRecordBinding> {

    private AssistDrawRecordAdapter adapter;

    /**
     * Packs the id into the arguments, where it is read back in onActivityCreated.
     */
    public static AssistDrawRecordFragment newInstant(String invite_assist_id) {
        AssistDrawRecordFragment fragment = new AssistDrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("invite_assist_id", invite_assist_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            viewModel.invite_assist_id = getArguments().getString("invite_assist_id");
        }
        // The adapter must exist before the observer is registered, because the observer writes
        // into it.
        initRecycleView();
        onObserveViewModel();
        showContentView();
    }

    /**
     * Common entry for first load and load-more. With a null id it stops the loading footer, shows
     * the empty view and detaches the listener, so further scrolling triggers nothing; otherwise
     * the view model fetches whatever page it currently holds.
     */
    private void initData(){
        if(viewModel.invite_assist_id==null){
            bindingView.recyclerView.loadMoreComplete();
            bindingView.recyclerView.setEmptyViewEnabled(true);
            bindingView.recyclerView.setOnLoadMoreListener(null);
        }else{
            viewModel.loadData();
        }
    }

    private void loadMore() {
        // onVisible resets page to 1, so becoming visible again reloads the list from the first
        // page.
        viewModel.page++;
        initData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        viewModel.page = 1;
        initData();
    }

    private void onObserveViewModel() {
        // bean.page says which page a result belongs to. Page 1 replaces the adapter contents; any
        // other page is appended.
        viewModel.data.observe(getViewLifecycleOwner(), bean -> {
            cancelLoadingDialog();
            if (bean != null) {
                showContentView();
                if (bean.page == 1) {
                    if (bean.list != null && bean.list.size() > 0) {
                        bindingView.recyclerView.setEmptyViewEnabled(false);
                        // The listener is attached again here because an earlier empty result or a
                        // missing id may have removed it.
                        bindingView.recyclerView.setOnLoadMoreListener(this::loadMore);
                        adapter.setNewData(bean.list);
                        bindingView.recyclerView.loadMoreComplete();
                        // Once page_site is no greater than page, load-more is closed. For
                        // example, page_site 1 on page 1 closes it at once, and page_site 3 keeps
                        // it open until page 3 arrives.
                        if (bean.page_site <= bean.page) {
                            bindingView.recyclerView.loadMoreEnd();
                        }
                    } else {
                        // An empty first page shows the empty view and detaches load-more, so no
                        // page 2 is requested.
                        bindingView.recyclerView.loadMoreComplete();
                        bindingView.recyclerView.setEmptyViewEnabled(true);
                        bindingView.recyclerView.setOnLoadMoreListener(null);
                    }
                } else {
                    adapter.addData(bean.list);
                    bindingView.recyclerView.loadMoreComplete();
                    if (bean.page_site <= bean.page) {
                        bindingView.recyclerView.loadMoreEnd();
                    }
                }
            } else {
                // A null result is treated as a failed load.
                showError();
            }
        });
    }

    private void initRecycleView(){
        adapter=new AssistDrawRecordAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL).setNoShowDivider(1, 1).setParam(R.color.list_line, 1, 0, 0);
        bindingView.recyclerView.addItemDecoration(decoration);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setEmptyView(R.layout.item_assist_draw_record_list_empty);
        // The empty view is registered but stays off until a first page actually comes back empty,
        // so it does not flash before data arrives.
        bindingView.recyclerView.setEmptyViewEnabled(false);
        bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        bindingView.recyclerView.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_assist_draw_record;
    }
}
