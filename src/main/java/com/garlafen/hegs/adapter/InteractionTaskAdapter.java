/*
 * Binds each task to the interaction_task_item_liner row and registers tv_status as its clickable
 * child; unlike the home task list, it sets no lifecycle owner on the binding.
 */
package com.garlafen.hegs.adapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.InteractionTaskItemLinerBinding;

/**
 * 互动任务 适配器
 */
public class InteractionTaskAdapter extends BaseBindingAdapter<TaskIndexBean.TaskBean, InteractionTaskItemLinerBinding> {

    public InteractionTaskAdapter() {
        super(R.layout.interaction_task_item_liner);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, TaskIndexBean.TaskBean bean, InteractionTaskItemLinerBinding binding, int position) {
        binding.setBean(bean);
        holder.addOnClickListener(R.id.tv_status);
    }
}
