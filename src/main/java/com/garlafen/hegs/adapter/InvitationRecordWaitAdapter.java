/*
 * Binds each invite log entry to the item_wait_invitation_record layout by passing the whole entry
 * to the binding's bean variable; it registers no click targets and keeps no state of its own.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.InviteLogBean;
import com.garlafen.hegs.databinding.ItemWaitInvitationRecordBinding;

/**
 * 未生效的邀请记录
 */
public class InvitationRecordWaitAdapter extends BaseBindingAdapter<InviteLogBean.Log, ItemWaitInvitationRecordBinding> {

    public InvitationRecordWaitAdapter() {
        super(R.layout.item_wait_invitation_record);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, InviteLogBean.Log bean, ItemWaitInvitationRecordBinding binding, int position) {
        binding.setBean(bean);
    }
}
