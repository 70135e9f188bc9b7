/*
 * Loads the same home task index endpoint as HomeViewModel.taskIndex but publishes only
 * adfly_config. Before publishing, it removes each adfly_config task whose task_id is referenced
 * by a task_extra entry's task params. taskData then gets the filtered list, or null on failure
 * along with error.show().
 */
package com.garlafen.hegs.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.garlafen.hegs.base.BaseViewModel;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.net.EncryptHttpParams;
import com.garlafen.hegs.net.Url;
import com.garlafen.hegs.net.entity.OnError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class InteractionTaskViewModel extends BaseViewModel {

    public MutableLiveData<List<TaskIndexBean.TaskBean>> taskData = new MutableLiveData<>();

    public InteractionTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTask() {
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);

        RxHttp.postForm(Url.home_task_index)
                .addAll(params)
                .asResponse(TaskIndexBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(taskIndexBean -> {
                    if (!taskIndexBean.task_extra.isEmpty()) {  //去掉已在 task_extra 中出现的任务
                        for (TaskIndexBean.TaskBean taskExtraBean : taskIndexBean.task_extra) {
                            if (taskExtraBean.getTaskParams() != null) {

                                // Iterator.remove lets entries be dropped during the walk;
                                // removing through the list inside a for-each would throw
                                // ConcurrentModificationException. Every match is removed, not
                                // just the first.
                                Iterator<TaskIndexBean.TaskBean> iterator = taskIndexBean.adfly_config.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().task_id.equals(taskExtraBean.getTaskParams().task_id)) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    // The list is filtered in place and the same list object from the response
                    // bean is published.
                    taskData.setValue(taskIndexBean.adfly_config);
                }, (OnError) error -> {
                    taskData.setValue(null);         //任务列表失败
                    error.show();
                });
    }
}
