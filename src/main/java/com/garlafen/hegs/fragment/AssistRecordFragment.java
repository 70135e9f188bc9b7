/*
 * Shows a paged list of assist records for one invite assist id. onActivityCreated stores the id
 * from the arguments in the view model, then builds the list and subscribes to view model data.
 * Becoming visible resets page to 1 and loads, while scrolling to the end increments page and
 * loads again. Results replace the list on page 1 and are appended on later pages. A missing id
 * skips the request and shows the empty view.
 */
package com.garlafen.hegs.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.adapter.AssistRecordAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentAssistRecordBinding;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.AssistRecordViewModel;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class AssistRecordFragment extends BaseFragment<AssistRecordViewModel, FragmentAssistRecordBinding> {

    private AssistRecordAdapter adapter;

    /**
     * Stores the id under the same key that onActivityCreated reads back.
     */
    public static AssistRecordFragment newInstant(String invite_assist_id) {
        AssistRecordFragment fragment = new AssistRecordFragment();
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
        // Order matters: the observer uses the adapter created by initRecycleView.
        initRecycleView();
        onObserveViewModel();
        showContentView();
    }

    /**
     * Shared by onVisible and loadMore. A null id turns the list into its empty state and removes
     * load-more, so no requests are made; otherwise loadData fetches the page currently set in the
     * view model.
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
        // page is reset in onVisible, so each time the fragment becomes visible it reloads from
        // the first page.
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
        // Each result carries its own page number, which decides whether it replaces or extends
        // the list.
        viewModel.data.observe(getViewLifecycleOwner(), bean -> {
            cancelLoadingDialog();
            if (bean != null) {
                showContentView();
                if (bean.page == 1) {
                    if (bean.list != null && bean.list.size() > 0) {
                        bindingView.recyclerView.setEmptyViewEnabled(false);
                        // Load-more is re-enabled on a non-empty first page because an earlier
                        // empty result may have detached it.
                        bindingView.recyclerView.setOnLoadMoreListener(this::loadMore);
                        adapter.setNewData(bean.list);
                        bindingView.recyclerView.loadMoreComplete();
                        // Load-more ends when page_site is at most page. For example, with
                        // page_site 2, page 1 leaves it open and page 2 ends it.
                        if (bean.page_site <= bean.page) {
                            bindingView.recyclerView.loadMoreEnd();
                        }
                    } else {
                        // A first page with no items switches to the empty view and stops
                        // load-more.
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
                // A null result shows the error view instead of the list.
                showError();
            }
        });
    }

    private void initRecycleView(){
        adapter=new AssistRecordAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL).setNoShowDivider(1, 1).setParam(R.color.list_line, 1, 0, 0);
        bindingView.recyclerView.addItemDecoration(decoration);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setEmptyView(R.layout.item_assist_record_list_empty);
        // The empty layout is set up front but disabled, so it only appears after an empty first
        // page.
        bindingView.recyclerView.setEmptyViewEnabled(false);
        bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        bindingView.recyclerView.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_assist_record;
    }
}
