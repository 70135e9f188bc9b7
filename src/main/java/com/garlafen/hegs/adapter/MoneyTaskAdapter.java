/*
 * Renders a mixed task list in three row styles chosen from each task's task_type string.
 * getItemViewType maps "1" and "2" to their own view types and anything else, including null, to
 * 0; onCreateViewHolder maps those numbers to holder classes, so the two switches must stay in
 * step. Type 0 rows are drawn as grouped cards by checking their neighbours' isCommonTasks(). Only
 * these rows receive the lifecycle owner.
 */
package com.garlafen.hegs.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.HomeTaskItemLinerBinding;
import com.garlafen.hegs.databinding.MoneyTaskItemLiner1Binding;
import com.garlafen.hegs.databinding.MoneyTaskItemLiner2Binding;
import com.garlafen.hegs.utils.DensityUtil;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * 赚钱任务 适配器
 */
public class MoneyTaskAdapter extends BaseByRecyclerViewAdapter<TaskIndexBean.TaskBean, BaseByViewHolder<TaskIndexBean.TaskBean>> {

    private LifecycleOwner lifecycleOwner;

    public MoneyTaskAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewType(int position) {
        TaskIndexBean.TaskBean bean = getItemData(position);
        int itemViewType;
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (bean.task_type == null) {
            itemViewType = 0;
        } else {
            switch (bean.task_type) {
                case "1":
                    itemViewType = 1;
                    break;
                case "2":
                    itemViewType = 2;
                    break;
                default:
                    itemViewType = 0;
                    break;
            }
        }
        return itemViewType;
    }

    @Override
    public BaseByViewHolder<TaskIndexBean.TaskBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new TaskViewHolder2(parent);
            case 1:
                return new TaskViewHolder1(parent);
            case 0:
                return new TaskViewHolder(parent, lifecycleOwner);
            // A new view type must get a case here as well as in getItemViewType.
            default:
                return null;
        }
    }

    private class TaskViewHolder extends BaseBindingHolder<TaskIndexBean.TaskBean, HomeTaskItemLinerBinding> {

        private LifecycleOwner lifecycleOwner;

        TaskViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner) {
            super(parent, R.layout.home_task_item_liner);
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, TaskIndexBean.TaskBean bean, int position) {
            binding.setBean(bean);
            binding.setLifecycleOwner(lifecycleOwner);
            holder.addOnClickListener(R.id.tv_status);
            // The position == 0 test runs first, so getItemData(-1) is never called. For example,
            // with common tasks at positions 2–4 and a non-common task at 1, position 2 is a top
            // row and 3 is not.
            boolean isTop = position == 0 || !getItemData(position - 1).isCommonTasks(); //index=0||上一条不是普通任务，则为顶部
            // The last-index test likewise guards position + 1. In the same example, 4 is the
            // bottom row if it is last or 5 is not common, and 3, being neither, gets the plain
            // middle background.
            boolean isBottom = position == getItemCount() - 1 || !getItemData(position + 1).isCommonTasks(); //index=count-1||下一条不是普通任务，则为底部
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.llRoot.getLayoutParams();
            // The divider shows only on rows that have another grouped row below them (top and
            // middle rows), never on bottom or standalone rows.
            if (isTop && isBottom) { //独立背景
                binding.llRoot.setBackgroundResource(R.drawable.bg_cornel_10);
                binding.vLine.setVisibility(View.GONE);
            } else if (isTop) { //顶部背景
                binding.llRoot.setBackgroundResource(R.drawable.bg_cornel_top_10);
                binding.vLine.setVisibility(View.VISIBLE);
            } else if (isBottom) { //底部背景
                binding.llRoot.setBackgroundResource(R.drawable.bg_cornel_bottom_10);
                binding.vLine.setVisibility(View.GONE);
            } else {
                binding.llRoot.setBackgroundResource(R.drawable.bg_cornel);
                binding.vLine.setVisibility(View.VISIBLE);
            }
            //是否需要边距
            layoutParams.setMargins(0, isTop ? DensityUtil.dp2px(10) : 0, 0, isBottom ? DensityUtil.dp2px(10) : 0);
            // Setting the edited params again applies the new margins: 10dp above a group's first
            // row and 10dp below its last, with none between rows.
            binding.llRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Row for task_type "1"; the whole cl_root container is its single click target.
     */
    private class TaskViewHolder1 extends BaseBindingHolder<TaskIndexBean.TaskBean, MoneyTaskItemLiner1Binding> {

        TaskViewHolder1(ViewGroup parent) {
            super(parent, R.layout.money_task_item_liner_1);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, TaskIndexBean.TaskBean bean, int position) {
            binding.setBean(bean);
            holder.addOnClickListener(R.id.cl_root);
        }
    }

    private class TaskViewHolder2 extends BaseBindingHolder<TaskIndexBean.TaskBean, MoneyTaskItemLiner2Binding> {

        TaskViewHolder2(ViewGroup parent) {
            super(parent, R.layout.money_task_item_liner_2);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, TaskIndexBean.TaskBean bean, int position) {
            binding.setBean(bean);
            // INVISIBLE rather than GONE keeps the space of an absent third slot when task_id_3 is
            // null.
            binding.ivBg3.setVisibility(bean.task_id_3 != null ? View.VISIBLE : View.INVISIBLE);
            binding.tvName3.setVisibility(bean.task_id_3 != null ? View.VISIBLE : View.INVISIBLE);
            binding.btn3.setVisibility(bean.task_id_3 != null ? View.VISIBLE : View.INVISIBLE);
            holder.addOnClickListener(R.id.iv_bg_2);
            holder.addOnClickListener(R.id.iv_bg_3);
        }
    }
}
