/*
 * Binds each rule from the invite index data to the item_invite_friends_how_get layout through the
 * binding's rule variable; it registers no click children and keeps no state.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.InviteIndexBean;
import com.garlafen.hegs.databinding.ItemInviteFriendsHowGetBinding;

public class InviteFriendsHowGetAdapter extends BaseBindingAdapter<InviteIndexBean.Rule, ItemInviteFriendsHowGetBinding> {

    public InviteFriendsHowGetAdapter() {
        super(R.layout.item_invite_friends_how_get);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, InviteIndexBean.Rule bean, ItemInviteFriendsHowGetBinding binding, int position) {
        binding.setRule(bean);
    }
}
