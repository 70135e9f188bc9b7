/*
 * Shows a home-page activity popup: a background image from the task bean, a confirm button
 * labelled with the task's button text, and a close button. Creating the popup stores today's date
 * under a fixed key. Confirming hands the task bean to the Router and then dismisses.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.PopupHomeActivityBinding;
import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.utils.MMKVUtil;
import com.garlafen.hegs.utils.TimeUtils;

//首页活动
public class HomeActivityPopup extends CenterPopupView {

    private PopupHomeActivityBinding binding;
    private TaskIndexBean.TaskBean taskBean;

    public HomeActivityPopup(@NonNull Context context, TaskIndexBean.TaskBean taskBean) {
        super(context);
        this.taskBean = taskBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Written at creation, so the date is stored even if the user only closes the popup.
        MMKVUtil.putString("pop_home_activity_time", TimeUtils.getToday());
        Glide.with(binding.ivBg)
                .load(taskBean.task_back_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide continue its own failure handling; the
                        // confirm button is not shown in this case.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The confirm button becomes visible only after the background image has
                        // loaded, so a failed load leaves it as the layout defines it.
                        binding.tvConfirm.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(binding.ivBg);
        binding.tvConfirm.setOnClickListener(v -> {
            // The whole task bean goes to the Router, which decides where to navigate; the popup
            // closes afterwards.
            Router.getInstance().dispatch(taskBean);
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvConfirm.setText(taskBean.btn_text);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_activity;
    }
}
