/*
 * Shows one page of withdraw options taken from a WithdrawViewModel scoped to the activity,
 * selected by the position argument, with a footer listing hint strings. The list and footer are
 * built only when getItemList returns options for that position. The fragment then watches the
 * shared checked item, clears checks in its own options when the checked item belongs elsewhere,
 * and redraws its rows.
 */
package com.garlafen.hegs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.adapter.WithdrawAdapter;
import com.garlafen.hegs.base.BaseFragment;
import com.garlafen.hegs.bean.WithdrawItemBean;
import com.garlafen.hegs.databinding.FooterWithdrawBinding;
import com.garlafen.hegs.databinding.FragmentWithdrawBinding;
import com.garlafen.hegs.databinding.ItemWithdrawHintBinding;
import com.garlafen.hegs.viewmodel.NoViewModel;
import com.garlafen.hegs.viewmodel.WithdrawViewModel;

import java.util.List;

public class WithdrawFragment extends BaseFragment<NoViewModel, FragmentWithdrawBinding> {

    private String name;
    private int position;
    private List<WithdrawItemBean> beans;
    private WithdrawAdapter adapter;
    private FooterWithdrawBinding mFooterBinding;
    private WithdrawViewModel withdrawViewModel;

    /**
     * name and position travel in the arguments and are read back in onActivityCreated.
     */
    public static WithdrawFragment newInstant(String name, int position){
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString("name");
            position = getArguments().getInt("position");
        }
        showContentView();
        // Obtained from the activity rather than the fragment, so every fragment of that activity
        // sees the same options and the same checked item.
        withdrawViewModel = new ViewModelProvider(activity).get(WithdrawViewModel.class);
        // When this is non-null, withdrawBeanMutableLiveData must already hold a value, because
        // its deposit_news is read right after.
        beans = withdrawViewModel.getItemList(position);
        initRecycleView();
        // The footer exists only when initRecycleView found this page's options.
        if (beans != null) fillHintView(withdrawViewModel.withdrawBeanMutableLiveData.getValue().deposit_news);

        // Fires whenever any page changes the checked item, not only this one.
        withdrawViewModel.checkBeanLiveData.observe(getViewLifecycleOwner(),it->{
            // Nothing to sync when this page has no options or nothing is checked.
            if (beans == null || beans.size() == 0 || it == null){
                return;
            }
            // If the user checks an option on another page, it is not in this page's list, so this
            // page's checks are cleared. The redraw then shows the new state.
            if (!beans.contains(it)){
                withdrawViewModel.clearCheck(beans);
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void initRecycleView(){
        if(beans == null){
            return;
        }
        // Inflated with no parent, then attached below the list through addFooterView.
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.footer_withdraw, null, false);
        adapter=new WithdrawAdapter(getActivity(),withdrawViewModel);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.addFooterView(mFooterBinding.getRoot());
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setNewData(beans);
    }

    /**
     * Hides the hint container for a null or empty list. Otherwise it clears existing rows first,
     * so repeat calls do not duplicate hints, then adds one inflated row per string.
     */
    private void fillHintView(List<String> hints) {
        if (hints == null || hints.isEmpty()) {
            mFooterBinding.llHint.setVisibility(View.GONE);
            return;
        }
        mFooterBinding.llHint.setVisibility(View.VISIBLE);
        mFooterBinding.llHint.removeAllViews();
        for (String str : hints) {
            ItemWithdrawHintBinding itemBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_withdraw_hint, mFooterBinding.llHint, false);
            itemBind.setMsg(str);
            mFooterBinding.llHint.addView(itemBind.getRoot());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_withdraw;
    }
}
