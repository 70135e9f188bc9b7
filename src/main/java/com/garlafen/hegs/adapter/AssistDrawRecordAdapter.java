/*
 * Shows the lottery records of an invite assist as a list. The base adapter inflates
 * assist_draw_record_item for each row, and bindView hands the record to the layout's data
 * binding, which draws every field; rows take no clicks.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.InviteAssistLotteryRecordBean;
import com.garlafen.hegs.databinding.AssistDrawRecordItemBinding;

/**
 * Lottery draws of an invite assist.
 */
public class AssistDrawRecordAdapter extends BaseBindingAdapter<InviteAssistLotteryRecordBean.LotteryRecordBean, AssistDrawRecordItemBinding> {

    public AssistDrawRecordAdapter() {
        super(R.layout.assist_draw_record_item);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, InviteAssistLotteryRecordBean.LotteryRecordBean bean, AssistDrawRecordItemBinding binding, int position) {
        binding.setBean(bean);
    }
}
