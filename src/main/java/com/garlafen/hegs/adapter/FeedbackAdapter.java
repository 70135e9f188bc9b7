/*
 * Shows the user's feedback entries with item_feedback. Each FeedbackBean goes unchanged to the
 * layout's data binding, which fills the row; the adapter keeps no state and sets no click
 * handling.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.FeedbackResp;
import com.garlafen.hegs.databinding.ItemFeedbackBinding;

/**
 * The user's feedback and the replies.
 */
public class FeedbackAdapter extends BaseBindingAdapter<FeedbackResp.FeedbackBean, ItemFeedbackBinding> {

    public FeedbackAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, FeedbackResp.FeedbackBean bean, ItemFeedbackBinding binding, int position) {
        binding.setBean(bean);
    }
}
