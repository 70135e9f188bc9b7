/*
 * Binds each task to the home_task_item_liner row, gives the binding the task and a lifecycle
 * owner, and registers tv_status as the row's clickable child.
 */
package com.garlafen.hegs.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.garlafen.hegs.R;
import com.garlafen.hegs.base.adapter.BaseBindingAdapter;
import com.garlafen.hegs.base.adapter.BaseBindingHolder;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.HomeTaskItemLinerBinding;

public class HomeTaskAdapter extends BaseBindingAdapter<TaskIndexBean.TaskBean, HomeTaskItemLinerBinding> {

    private LifecycleOwner lifecycleOwner;

    public HomeTaskAdapter(LifecycleOwner lifecycleOwner) {
        super(R.layout.home_task_item_liner);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, TaskIndexBean.TaskBean bean, HomeTaskItemLinerBinding binding, int position) {
        binding.setBean(bean);
        // Without a lifecycle owner, LiveData used in the row's binding expressions would not
        // refresh the views after binding.
        binding.setLifecycleOwner(lifecycleOwner);
        holder.addOnClickListener(R.id.tv_status);
    }
}
