/*
 * RecyclerView adapter for a single layout used with data binding. onCreateViewHolder always
 * builds the private ViewHolder from mLayoutId. On each bind, the holder attaches the optional
 * item click listener to the binding root and then hands the typed binding to the subclass's
 * bindView. BaseBindingHolder then runs the pending bindings.
 */
package com.garlafen.hegs.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.base.OnItemClickListener;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T,
        BaseBindingHolder<T, B>> {

    /**
     * One layout serves every row, because onCreateViewHolder ignores viewType.
     */
    private int mLayoutId;
    private OnItemClickListener<T> itemClickListener;

    public BaseBindingAdapter(int layoutId) {
        super();
        mLayoutId = layoutId;
    }

    public BaseBindingAdapter(int layoutId, List<T> list) {
        super(list);
        mLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, mLayoutId);
    }

    private class ViewHolder extends BaseBindingHolder<T, B> {

        ViewHolder(ViewGroup container, int layout) {
            super(container, layout);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, T bean, int position) {
            if (itemClickListener != null) {
                // A new listener is attached on each bind and captures the bean and position of
                // that bind.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, not the holder's position at
                        // the moment of the click.
                        itemClickListener.onClick(bean, position);
                    }
                });
            }
            // Called through BaseBindingAdapter.this so the subclass receives the binding typed as
            // B.
            BaseBindingAdapter.this.bindView(holder, bean, binding, position);
        }
    }

    protected abstract void bindView(BaseBindingHolder holder, T bean, B binding, int position);
}
