/*
 * Paged reward-history dialog for one of five game logs, chosen by the type given to the
 * constructor. beforeShow resets to page 1 and loads. Each response, or null on failure, goes into
 * a LiveData whose observer fills the list, appends pages, ends load-more or shows the empty view.
 * Scrolling to the bottom bumps the page and loads again, and a progress dialog is shown during
 * each request.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.BaseRewardRecordBean;
import com.garlafen.hegs.bean.RewardRecordItemBean;
import com.garlafen.hegs.databinding.ItemRewardRecordListBinding;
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

public class RewardRecordPopup extends CenterPopupView {
    private PopupRewardRecordBinding binding;
    private RewardRecordListAdapter adapter;

    private String url;

    private MutableLiveData<BaseRewardRecordBean> data;

    private int page;

    public RewardRecordPopup(Context context,int type) {
        super(context);
        // Types 0 to 4 map to the turntable, scratch, slot machine, gashapon and mysterious
        // treasure logs. Any other type leaves url null, and beforeShow then loads nothing.
        switch (type){
            case 0:
                url = Url.turntable_log_list;
                break;
            case 1:
                url = Url.scratch_log;
                break;
            case 2:
                url = Url.slot_machine_log;
                break;
            case 3:
                url = Url.gashapon_record;
                break;
            case 4:
                url = Url.mysterious_treasure_log;
                break;
        }
        this.data = new MutableLiveData<BaseRewardRecordBean>();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding=DataBindingUtil.bind(getPopupImplView());
        adapter = new RewardRecordListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration spaceItem = new SpacesItemDecoration(getContext(), RecyclerView.VERTICAL)
                .setNoShowDivider(0, 1)
                .setParam(R.color.home_task_list_line, 1, 0F, 0F);
        binding.recyclerView.addItemDecoration(spaceItem);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingMoreView(new MySimpleLoadMoreView(getContext()));
        // The empty view is shown only when the first page comes back with no items, because the
        // observer enables it only then.
        binding.recyclerView.setEmptyView(R.layout.item_reward_record_list_empty);
        binding.recyclerView.setOnLoadMoreListener(() -> {
            loadMore();
        });
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
        });
        onObserve();
    }

    private void onObserve(){
        data.observe(this, bean -> {
            cancelLoadingDialog();
            // A failed request sets null. For a later page the counter steps back, so the next
            // load-more retries the same page. Example: failing on page 3 returns page to 2, and
            // scrolling again asks for 3.
            if (bean==null){
                if (page>1){
                    page--;
                    binding.recyclerView.loadMoreComplete();
                }
                return;
            }
            // Branches on the page number the server echoes, not on the local counter.
            if (bean.page==1){
                if (bean.list!=null&&bean.list.size()>0){
                    binding.recyclerView.setEmptyViewEnabled(false);
                    adapter.setNewData(bean.list);
                    binding.recyclerView.loadMoreComplete();
                    // A page_site at or below the returned page means there are no more pages.
                    // With page_site 2, page 2 ends load-more and page 1 keeps it open.
                    if (bean.page_site<=bean.page){
                        binding.recyclerView.loadMoreEnd();
                    }
                }else {
                    binding.recyclerView.setEmptyViewEnabled(true);
                    // An empty first page removes the load-more listener, so no further pages are
                    // requested.
                    binding.recyclerView.setOnLoadMoreListener(null);
                }
            }else {
                adapter.addData(bean.list);
                binding.recyclerView.loadMoreComplete();
                if (bean.page_site<=bean.page){
                    binding.recyclerView.loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        if (url!=null){
            // Each showing restarts from the first page, and setNewData in the observer then
            // replaces what an earlier showing loaded.
            page=1;
            loadlog();
        }
    }

    private void loadlog(){
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        EncryptHttpParams.sign(params);
        RxHttp.get(url)
                .addAll(params)
                .asResponse(BaseRewardRecordBean.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) error -> {
                    data.setValue(null);
                    error.show();
                });
    }

    private void loadMore(){
        // The counter moves before the request so the page parameter names the new page; the
        // observer undoes this on failure.
        page++;
        loadlog();
    }

    /*** loading*/
    private Dialog loadDialog;

    public void showLoadingDialog() {
        // Dismisses any earlier dialog first, so overlapping requests leave only the newest dialog
        // on screen.
        cancelLoadingDialog();
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        loadDialog.show();
    }

    public void cancelLoadingDialog() {
        // The reference is cleared only when the dialog was showing. A built but hidden dialog is
        // kept until the next showLoadingDialog replaces it.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reward_record;
    }

    public class RewardRecordListAdapter extends BaseBindingAdapter<RewardRecordItemBean, ItemRewardRecordListBinding> {

        public RewardRecordListAdapter() {
            super(R.layout.item_reward_record_list);
        }

        @Override
        protected void bindView(BaseBindingHolder baseBindingHolder, RewardRecordItemBean bean, ItemRewardRecordListBinding binding, int position) {
            binding.setItem(bean);
            // The coin text comes from the item's getShowText rather than from the layout binding.
            binding.tvCoin.setText(bean.getShowText());
        }
    }
}
