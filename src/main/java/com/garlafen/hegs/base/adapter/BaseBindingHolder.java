/*
 * View holder that inflates its layout with DataBindingUtil and keeps the resulting binding in a
 * public final field. On each bind it first calls the subclass's onBindingView and then
 * executePendingBindings. As a result, the bound values are applied before RecyclerView measures
 * the row.
 */
package com.garlafen.hegs.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByViewHolder;

public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends me.jingbin.library.adapter.BaseByViewHolder<T> {
    public final B binding;

    public BaseBindingHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // Fetches the binding that the inflate call attached to the root view, so the constructor
        // keeps only the root it passed to super.
        this.binding = DataBindingUtil.getBinding(itemView);
    }

    @Override
    protected void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position) {
        onBindingView(this, bean, position);
        // Forces bindings to apply now instead of on the next frame, so the row is drawn with its
        // data.
        binding.executePendingBindings();
    }

    protected abstract void onBindingView(BaseBindingHolder holder, T bean, int position);
}
