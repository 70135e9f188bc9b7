/*
 * Shows FAQ entries in one list with two row kinds, chosen by whether the bean's item is null, and
 * also serves as the StickyHeaderAdapter for StickyHeaderDecoration. Each row reports its bean's
 * id as its header id, so consecutive rows sharing an id share one pinned header. That header is
 * drawn from the name of the first visible row. A question row toggles its own isOpen in place
 * without notifying the adapter, so only that row changes.
 */
package com.garlafen.hegs.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.adapter.stickyheader.StickyHeaderAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.HelpBean;
import com.garlafen.hegs.databinding.HeaderHelpBinding;
import com.garlafen.hegs.databinding.ItemHelpContentBinding;
import com.garlafen.hegs.databinding.ItemHelpTitleBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

/**
 * FAQ list: a title row per category (item == null) and a question row per FAQ that opens to
 * show its answer. The category of the first visible row is pinned on top (header_help).
 */
public class HelpAdapter extends BaseByRecyclerViewAdapter<HelpBean, BaseBindingHolder<HelpBean, ViewDataBinding>>
        implements StickyHeaderAdapter<HelpAdapter.HeaderHolder> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    @Override
    public int getItemViewType(int position) {
        // A bean with a null item becomes a title row and any other bean a content row; the view
        // type then picks the layout in onCreateViewHolder.
        return getItemData(position).item == null ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public BaseBindingHolder<HelpBean, ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, viewType == TYPE_TITLE ? R.layout.item_help_title : R.layout.item_help_content);
    }

    @Override
    public long getHeaderId(int position) {
        // Positions out of range return -1, which the decoration treats as no header.
        return position >= 0 && position < getItemCount() ? getItemData(position).id : -1;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(HeaderHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header text is the name of the row the decoration passes, which is the first visible
        // row, whether that row is a title or a question.
        holder.binding.tvTitle.setText(getItemData(position).name);
        holder.binding.executePendingBindings();
    }

    private static class Holder extends BaseBindingHolder<HelpBean, ViewDataBinding> {
        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, HelpBean bean, int position) {
            // The binding's class tells the two layouts apart, since Holder is created with either
            // one.
            if (binding instanceof ItemHelpTitleBinding) {
                ((ItemHelpTitleBinding) binding).setBean(bean);
                return;
            }
            ItemHelpContentBinding content = (ItemHelpContentBinding) binding;
            content.setBean(bean);
            content.ivArrow.setRotation(bean.isOpen ? 180 : 0);
            // The click rebinds this row only and runs the pending bindings at once, so the answer
            // and the arrow change immediately without a list refresh.
            content.getRoot().setOnClickListener(v -> {
                bean.isOpen = !bean.isOpen;
                content.setBean(bean);
                content.ivArrow.setRotation(bean.isOpen ? 180 : 0);
                content.executePendingBindings();
            });
        }
    }

    /**
     * Holds the header_help binding so onBindHeaderViewHolder can set its title.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        final HeaderHelpBinding binding;

        HeaderHolder(HeaderHelpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
