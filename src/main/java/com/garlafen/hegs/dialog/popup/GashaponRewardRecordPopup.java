/*
 * Shows a paged list of reward records in a centered popup, fetched over HTTP one page at a time.
 * beforeShow resets the page to 1 and calls loadlog. loadlog signs the page parameter, requests
 * the record URL and posts the parsed bean, or null on failure, into the LiveData. The observer
 * registered in onCreate then replaces or appends the list and drives the recycler's load-more
 * state. loadMore only advances the page and reloads, and a failed later page is rolled back so
 * the next scroll asks for it again. A progress dialog covers each request and is closed by the
 * observer.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.BaseRewardRecordBean2;
import com.garlafen.hegs.bean.RewardRecordItemBean2;
import com.garlafen.hegs.databinding.ItemRewardRecordList2Binding;
import com.garlafen.hegs.databinding.PopupRewardRecordBinding;
import com.garlafen.hegs.dialog.DialogUtils;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;
import com.garlafen.hegs.view.MySimpleLoadMoreView;

import java.util.HashMap;
import java.util.Map;

import me.jingbin.library.decoration.SpacesItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * 转盘获取记录
 */
public class GashaponRewardRecordPopup extends CenterPopupView {
    private PopupRewardRecordBinding binding;
    private Dialog loadDialog;
    private String url = Url.gashapon_record;//链接
    /**
     * Carries each page's response to the observer; null means the request failed, so the observer
     * still closes the progress dialog.
     */
    private MutableLiveData<BaseRewardRecordBean2> data = new MutableLiveData<>();
    private RewardRecordListAdapter adapter;
    /**
     * 1-based number of the page being requested; the observer decides replace versus append from
     * the response's own page field, not from this one.
     */
    private int page;

    public GashaponRewardRecordPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        adapter = new RewardRecordListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL).setNoShowDivider(0, 1).setParam(R.color.home_task_list_line, 1, 0f, 0f);
        binding.recyclerView.addItemDecoration(spacesItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(R.layout.item_reward_record_list_empty);
        binding.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        // Scrolling to the end calls loadMore, which increments page before requesting.
        binding.recyclerView.setOnLoadMoreListener(this::loadMore);
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
        });
        // Registered last because the observer uses both the binding and the adapter set up above.
        onObserve();
    }

    private void onObserve() {
        // The popup is passed as the lifecycle owner, so updates arrive only while the popup is
        // active.
        data.observe(this, data -> {
            cancelLoadingDialog();
            if (data == null) {
                return;
            }
            // Page 1 replaces the adapter contents; any other page is appended.
            if (data.page == 1) {
                if (data.list != null && data.list.size() > 0) {
                    binding.recyclerView.setEmptyViewEnabled(false);
                    adapter.setNewData(data.list);
                    binding.recyclerView.loadMoreComplete();
                    // page_site is treated as the last page: with page_site 3, page 3 calls
                    // loadMoreEnd and no further pages are requested, while page 2 leaves
                    // load-more open.
                    if (data.page_site <= data.page) {
                        binding.recyclerView.loadMoreEnd();
                    }
                } else {
                    binding.recyclerView.setEmptyViewEnabled(true);
                    // An empty first page shows the empty view and drops the load-more listener,
                    // so scrolling cannot request page 2.
                    binding.recyclerView.setOnLoadMoreListener(null);
                }
            } else {
                adapter.addData(data.list);
                binding.recyclerView.loadMoreComplete();
                if (data.page_site <= data.page) {
                    binding.recyclerView.loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Every show restarts at page 1, so reopening the popup reloads the first page instead of
        // appending to the old list.
        if (url != null) {
            page = 1;
            loadlog();
        }
    }

    private void loadlog() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The map is signed before it is added to the request, so any entries sign adds are sent
        // with the page.
        EncryptHttpParams.sign(map);
        RxHttp.get(url)
                .addAll(map)
                .asResponse(BaseRewardRecordBean2.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean ->
                        data.setValue(bean), (OnError) onError -> {
                    // A failed later page steps page back: if page 3 fails, page returns to 2 and
                    // the next load-more asks for 3 again.
                    if (page > 1) {
                        page -= 1;
                        binding.recyclerView.loadMoreComplete();
                    }
                    // Posting null makes the observer cancel the progress dialog and return
                    // without touching the list.
                    data.setValue(null);
                    onError.show();
                });
    }

    private void loadMore() {
        page += 1;
        loadlog();
    }

    public void showLoadingDialog() {
        // Any earlier dialog is closed first so only one progress dialog is tracked at a time.
        cancelLoadingDialog();
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            // Cleared so that a later cancel call does nothing.
            loadDialog = null;
        }
    }

    /**
     * Binds each record item to the item layout through data binding's setItem.
     */
    public class RewardRecordListAdapter extends BaseBindingAdapter<RewardRecordItemBean2, ItemRewardRecordList2Binding> {

        public RewardRecordListAdapter() {
            super(R.layout.item_reward_record_list_2);
        }

        @Override
        protected void bindView(BaseBindingHolder baseViewHolder, RewardRecordItemBean2 item, ItemRewardRecordList2Binding binding, int position) {
            binding.setItem(item);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reward_record;
    }
}
