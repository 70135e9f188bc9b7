/*
 * Shows feedback types with item_feedback_type and, under an expanded type, its sub-types in a
 * nested list built by the inner ChildAdapter. Expansion state lives in each bean's isOpen flag,
 * so it survives rebinding. A tap on a parent flips the flag and rebinds the whole list. A tap on
 * a leaf or on a sub-type goes through check to the listener set by setOnItemCheckListener.
 */
package com.garlafen.hegs.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.FeedbackTypeResp;
import com.garlafen.hegs.databinding.ItemFeedbackTypeBinding;
import com.garlafen.hegs.databinding.ItemFeedbackTypeChildBinding;

/**
 * Feedback types as a two-level tree: a type with sub-types opens and closes its list, a type
 * without sub-types (or a sub-type) is picked through OnItemCheckListener.
 */
public class FeedbackTypeAdapter extends BaseBindingAdapter<FeedbackTypeResp.FeedbackType, ItemFeedbackTypeBinding> {
    private final Context context;
    private OnItemCheckListener onItemCheckListener;

    public FeedbackTypeAdapter(Context context) {
        super(R.layout.item_feedback_type);
        this.context = context;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, FeedbackTypeResp.FeedbackType bean, ItemFeedbackTypeBinding binding, int position) {
        binding.setBean(bean);
        // A type shows as open only if it has sub-types and its flag is set, so a stale isOpen on
        // a leaf never opens an empty list.
        boolean open = bean.isHaveChild() && bean.isOpen;
        binding.ivArrow.setRotation(open ? 180 : 0);
        binding.recyclerView.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            // A fresh ChildAdapter and layout manager are made on every bind of an open row,
            // because a recycled holder's nested list may still hold another type's sub-types.
            ChildAdapter children = new ChildAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(children);
            children.setNewData(bean.items);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (bean.isHaveChild()) {
                bean.isOpen = !bean.isOpen;
                // notifyDataSetChanged rebinds every row, which redraws the arrow and the nested
                // list from the new flag.
                notifyDataSetChanged();
            } else {
                check(bean);
            }
        });
    }

    private void check(FeedbackTypeResp.FeedbackType bean) {
        // Picks are dropped silently while no listener is set.
        if (onItemCheckListener != null) onItemCheckListener.onCheck(bean);
    }

    /**
     * As an inner class it can call the outer check, so sub-type taps reach the same listener as
     * taps on leaf types.
     */
    private class ChildAdapter extends BaseBindingAdapter<FeedbackTypeResp.FeedbackType, ItemFeedbackTypeChildBinding> {
        ChildAdapter() {
            super(R.layout.item_feedback_type_child);
        }

        @Override
        protected void bindView(BaseBindingHolder holder, FeedbackTypeResp.FeedbackType bean, ItemFeedbackTypeChildBinding binding, int position) {
            binding.setBean(bean);
            binding.getRoot().setOnClickListener(v -> check(bean));
        }
    }

    public interface OnItemCheckListener {
        void onCheck(FeedbackTypeResp.FeedbackType bean);
    }
}
