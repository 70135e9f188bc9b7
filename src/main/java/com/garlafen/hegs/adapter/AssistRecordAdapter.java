/*
 * Lists the records of friends who helped an invite assist. Each RecordBean is handed to the
 * assist_record_item layout through its data binding, which renders the whole row; the adapter
 * adds no click or state logic.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.InviteAssistRecordBean;
import com.garlafen.hegs.databinding.AssistRecordItemBinding;

/**
 * Friends who helped an invite assist.
 */
public class AssistRecordAdapter extends BaseBindingAdapter<InviteAssistRecordBean.RecordBean, AssistRecordItemBinding> {

    public AssistRecordAdapter() {
        super(R.layout.assist_record_item);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, InviteAssistRecordBean.RecordBean bean, AssistRecordItemBinding binding, int position) {
        binding.setBean(bean);
    }
}
