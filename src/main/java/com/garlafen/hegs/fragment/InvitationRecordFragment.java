/*
 * Lists invitation records for one status, with an adapter chosen by that status.
 * onActivityCreated reads the status, builds the list, subscribes to logBean and asks inviteLog
 * for the first batch. Scrolling to the end calls loadMore with the same status. Every non-empty
 * batch is appended. An empty batch ends load-more if rows are already shown, or shows the empty
 * view if there are none.
 */
package com.garlafen.hegs.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.adapter.InvitationRecordAdapter;
import com.garlafen.hegs.adapter.InvitationRecordWaitAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.databinding.FragmentInvitationRecordBinding;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.InvitationRecordModel;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class InvitationRecordFragment extends BaseFragment<InvitationRecordModel, FragmentInvitationRecordBinding> {

    private BaseBindingAdapter adapter;

    public static final int INVITATION_SUCCESS = 0;
    public static final int INVITATION_ACTIVATED = 1;
    private static final String INVITATION_STATUS = "status";

    /**
     * Defaults to 0, which equals INVITATION_SUCCESS, when no argument is given.
     */
    private int status;

    public static InvitationRecordFragment newInstant(int status) {
        InvitationRecordFragment fragment = new InvitationRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INVITATION_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so a fragment without this argument
            // behaves as INVITATION_SUCCESS.
            status = getArguments().getInt("status");
        }
        showContentView();
        initRecycleView();
        // Registered after initRecycleView because the observer appends into the adapter.
        onObserveViewModel();
        viewModel.inviteLog(status);
    }

    private void onObserveViewModel() {
        viewModel.logBean.observe(getViewLifecycleOwner(),bean -> {
            if (bean == null){
                return;
            }
            // Batches are only ever appended, never replaced, so ordering depends on the view
            // model delivering batches in sequence.
            if (bean.list.size()>0){
                adapter.addData(bean.list);
                bindingView.recyclerView.loadMoreComplete();
            } else if (adapter.getData() != null && adapter.getData().size() != 0) {
                bindingView.recyclerView.loadMoreEnd();
            } else {
                showEmptyView();
            }
        });
    }

    private void initRecycleView(){
        // INVITATION_SUCCESS gets InvitationRecordAdapter, and any other status value gets the
        // wait adapter.
        if (status == INVITATION_SUCCESS){
            adapter = new InvitationRecordAdapter();
        } else {
            adapter = new InvitationRecordWaitAdapter();
        }

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL)
                .setNoShowDivider(0,1).setParam(R.color.list_item_line, 1, 16, 16);
        bindingView.recyclerView.addItemDecoration(decoration);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        bindingView.recyclerView.setOnLoadMoreListener(()->{
            viewModel.loadMore(status);
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_invitation_record;
    }
}
