/*
 * Shows one ranking list, friends or overall, chosen by the type that newInstant stores in its
 * arguments. Each time the page becomes visible, it compares the activity-wide MainViewModel's
 * step count with the last uploaded count. When they differ it uploads first, and only then asks
 * ReportTopListViewModel for the ranking. A date published on MainViewModel.topCalendar reloads
 * the list from page one for that day. Responses arrive through viewModel.data: page one replaces
 * the list or shows the empty view, later pages are appended, load-more ends at the last page, and
 * the header shows the user's icon and step summary.
 */
package com.garlafen.hegs.fragment.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.adapter.ReportTopAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.databinding.FragmentReportTopListBinding;
import com.garlafen.hegs.databinding.ReportTopListHeaderBinding;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.view.MySimpleLoadMoreView;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.ReportTopListViewModel;

import me.jingbin.library.decoration.SpacesItemDecoration;

// 好友和Top10排行榜 的fragment
public class TopListFragment extends BaseFragment<ReportTopListViewModel, FragmentReportTopListBinding> {
    private static final String TOP_TYPE = "type";
    /**
     * Ranking types passed to newInstant and then on to loadData.
     */
    public static final int TOP_FRIEND = 1;
    public static final int TOP_TOTAL = 2;

    private int type;// 选择的哪一个top 要传的参数是多少

    /**
     * Header row above the list, refreshed on each non-null response with the user's icon and tip
     * text.
     */
    private ReportTopListHeaderBinding mHeaderBinding;
    private ReportTopAdapter adapter;

    /**
     * 是否尚未加载过数据
     */
    private boolean isFirst = true;

    /**
     * Stores the ranking type in the arguments so onActivityCreated can read it back; a fragment
     * created without arguments keeps type 0.
     */
    public static TopListFragment newInstant(int type) {
        TopListFragment fragment = new TopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TOP_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments() != null) {
            type = getArguments().getInt(TOP_TYPE);
        }

        // Scoped to the host activity, so this is the same instance the activity's other fragments
        // get, holding the step count and the selected date.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

        // The adapter and header must exist before onObserveViewModel runs, since its data
        // callback writes to both.
        initRecycleView();
        onObserveViewModel();

        showContentView();
    }

    /**
     * 联网获取数据
     */
    private void initData() {
        // Requests the current viewModel.page for the date held in viewModel.mDate.
        viewModel.loadData(type, viewModel.mDate);
    }
    
    private void loadMore() {
        // The page is raised before the request, and the data observer appends any page above 1.
        viewModel.page ++;
        initData();
    }
    
    private MainViewModel mainViewModel;

    @Override
    protected void onVisible() {
        super.onVisible();
        // A null step count is treated as 0.
        int stepCount = mainViewModel.stepCount.getValue() == null ? 0 : mainViewModel.stepCount.getValue();
        // Equal counts need no upload, so the list is fetched only on the first visit and later
        // visits keep the data already shown.
        if (mainViewModel.uploaded_steps == stepCount) {
            LogUtils.d("步数相等");
            if (isFirst) {
                LogUtils.d("步数相等 第一次加载");
                initData();
            }
        } else {
            // When the counts differ, the ranking is requested only after stepUpdate's result
            // emits, so the list includes the new steps.
            mainViewModel.stepUpdate(stepCount, null).observe(getViewLifecycleOwner(), unused -> {
                LogUtils.d("上传新步数");
                initData();
            });
        }
    }


    private void onObserveViewModel() {
        mainViewModel.topCalendar.observe(getViewLifecycleOwner(), calendar -> {
            if(calendar == null) return;
            int year =  calendar.getYear();
            // Month and day are zero-padded, so month 3 and day 7 give the year followed by 0307.
            String month = String.format("%02d",calendar.getMonth());
            String day = String.format("%02d",calendar.getDay());
            showLoadingDialog();
            viewModel.page = 1; // another day's ranking starts from its first page
            viewModel.loadData(type, year + month + day);
        });
        
        viewModel.data.observe(getViewLifecycleOwner(), data -> {
            cancelLoadingDialog();
            if (data != null) {
                // Cleared only on a non-null response, so a failed first load is retried on the
                // next visit with unchanged steps.
                isFirst = false;
                showContentView();

                if(data.page == 1) {
                    if(data.list != null && data.list.size() > 0) {
                        bindingView.recyclerView.setEmptyViewEnabled(false);
                        // Re-arms load-more, since an earlier empty first page may have removed
                        // the listener.
                        bindingView.recyclerView.setOnLoadMoreListener(() -> loadMore());
                        adapter.setNewData(data.list);
                        bindingView.recyclerView.loadMoreComplete();
                        // 加载更多结束
                        if(data.page_site <= data.page) {
                            // page_site marks the last page: with page_site 3, pages 1 and 2 leave
                            // load-more open and page 3 ends it.
                            bindingView.recyclerView.loadMoreEnd();
                        }
                    } else {
                        // An empty first page shows the empty view and drops load-more, so no
                        // further pages are requested.
                        bindingView.recyclerView.setEmptyViewEnabled(true);
                        bindingView.recyclerView.setOnLoadMoreListener(null);
                    }

                } else {
                    // Pages after the first are appended to the rows that page one set.
                    adapter.addData(data.list);
                    bindingView.recyclerView.loadMoreComplete();
                    if(data.page_site <= data.page) {
                        bindingView.recyclerView.loadMoreEnd();
                    }
                }

                // header更新
                mHeaderBinding.setIcon(UserInfoHelper.getInstance().getUserInfoBean().img);
                // The tip text takes the user's step_count and top_n_s as its two arguments.
                mHeaderBinding.tvDesc.setText(TH.htmlDecode("app_report_top_tips", String.valueOf(data.step_count), String.valueOf(data.top_n_s)));

            } else {
                // A null response shows the error view and leaves isFirst unchanged.
                showError();
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initRecycleView() {
        adapter = new ReportTopAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration dividerItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL)
                .setNoShowDivider(1, 1)
                .setParam(R.color.home_task_list_line, 1, 0F, 0F);
        bindingView.recyclerView.addItemDecoration(dividerItemDecoration);
        bindingView.recyclerView.setAdapter(adapter);

        // 创建头部
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.report_top_list_header, (ViewGroup) bindingView.recyclerView.getParent(), false);

        // The header is inflated against the list's parent only for its layout params, not
        // attached there, and is then added as the list header.
        bindingView.recyclerView.addHeaderView(mHeaderBinding.getRoot());

        // 空view
        bindingView.recyclerView.setEmptyView(R.layout.item_reward_record_list_empty);
        // The empty view stays off until a first page comes back empty.
        bindingView.recyclerView.setEmptyViewEnabled(false);

        // 设置load more的view
        bindingView.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        // Load-more is armed from the start; the data observer may later remove it or set it
        // again.
        bindingView.recyclerView.setOnLoadMoreListener(() -> loadMore());
        
    }

    @Override
    public int setContent() {
        return R.layout.fragment_report_top_list;
    }
}
