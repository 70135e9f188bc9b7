/*
 * Shows invite log entries as expandable rows, each holding a nested list of its reward items.
 * Tapping a row toggles its isSelect flag, clears the flag on every other row, and then redraws
 * the whole list.
 */
package com.garlafen.hegs.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.InviteLogBean;
import com.garlafen.hegs.bean.InviteLogRewardItemBean;
import com.garlafen.hegs.databinding.ItemInvitationRecordBinding;
import com.garlafen.hegs.databinding.ItemInvitationRecordListBinding;

import java.util.List;

/**
 * 邀请记录
 */
public class InvitationRecordAdapter extends BaseBindingAdapter<InviteLogBean.Log, ItemInvitationRecordBinding> {

    public InvitationRecordAdapter() {
        super(R.layout.item_invitation_record);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, InviteLogBean.Log log, ItemInvitationRecordBinding binding, int position) {
        binding.setBean(log);
        // Rows whose showArrowIcon() returns false ignore taps, so their selection state never
        // changes.
        binding.getRoot().setOnClickListener(v -> {
            if (log.showArrowIcon()) {
                checkChange(getData(), log);
            }
        });
        // A new nested adapter and layout manager are made on each bind, so a recycled row never
        // keeps the previous entry's rewards.
        InvitationRecordListAdapter adapter = new InvitationRecordListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(log.reward_data);
    }

    private void checkChange(List<InviteLogBean.Log> dataAll, InviteLogBean.Log log) {
        // The old state is read before the loop clears it. For example, tapping an open row leaves
        // every row closed, and tapping a closed row opens only that row.
        boolean isLastSelect = log.isSelect;
        for (InviteLogBean.Log logBean : dataAll) {
            logBean.isSelect = false;
        }
        log.isSelect = !isLastSelect;
        notifyDataSetChanged();
    }

    public class InvitationRecordListAdapter extends BaseBindingAdapter<InviteLogRewardItemBean, ItemInvitationRecordListBinding> {

        public InvitationRecordListAdapter() {
            super(R.layout.item_invitation_record_list);
        }

        @Override
        protected void bindView(BaseBindingHolder holder, InviteLogRewardItemBean bean, ItemInvitationRecordListBinding binding, int position) {
            binding.setBean(bean);
        }
    }
}
