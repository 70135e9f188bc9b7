/*
 * Shows how much of an interaction task's time has passed as a progress bar, with the coin reward
 * and continue and exit buttons. Button taps are only reported through the Listener, which decides
 * what happens next, including dismissal. setTaskTime must be called before the popup is created,
 * because onCreate reads time, maxTime and taskBean.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.PopupInteractionTaskBinding;

//交互任务弹窗
public class InteractionTaskPopup extends CenterPopupView {
    private PopupInteractionTaskBinding binding;
    private int time;
    private int maxTime;
    private Listener listener;
    private TaskIndexBean.TaskBean taskBean;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public InteractionTaskPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * s is the remaining time and is narrowed from long to int; the full duration comes from the
     * bean's reward_time.
     */
    public void setTaskTime(long s, TaskIndexBean.TaskBean taskBean) {
        this.time = (int) s;
        // Integer.parseInt throws NumberFormatException if reward_time is not a plain integer.
        maxTime = Integer.parseInt(taskBean.reward_time);
        this.taskBean = taskBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.progressBar.setMax(maxTime);
        // The bar shows elapsed time: with maxTime 30 and 10 remaining, progress is 20 of 30.
        binding.progressBar.setProgress(maxTime - time);
        binding.tvCoin.setText(taskBean.getCoinS());
        binding.tvContinue.setOnClickListener(v -> {
            // Without a listener the buttons do nothing; the popup does not dismiss itself here.
            if (listener != null) {
                listener.onContinue();
            }
        });
        binding.tvExit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExit();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_interaction_task;
    }

    public interface Listener {
        void onContinue();

        void onExit();
    }
}
