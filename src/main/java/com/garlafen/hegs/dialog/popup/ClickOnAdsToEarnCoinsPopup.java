/*
 * Shows a centered task popup with a native ad loaded into its container and reports the task as
 * complete when the user clicks that ad. The activity and task are fixed in the constructor.
 * onCreate binds the task and starts the ad load. The ad listener's click handler sets a flag and
 * notifies the optional OnTaskCompleteListener, and the close button only dismisses.
 */
package com.garlafen.hegs.dialog.popup;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.qr.adlib.base.QxADListener;
import com.garlafen.hegs.R;
import com.garlafen.hegs.ad.AdLoadUtil;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.databinding.PopupClickAdsToEarnCoinsBinding;

public class ClickOnAdsToEarnCoinsPopup extends CenterPopupView {

    private PopupClickAdsToEarnCoinsBinding binding;
    private Activity activity;
    private OnTaskCompleteListener onTaskCompleteListener;
    /**
     * Starts false and is set true on an ad click; nothing resets it.
     */
    private boolean isClickAd;
    private TaskIndexBean.TaskBean task;

    public ClickOnAdsToEarnCoinsPopup(@NonNull Activity activity, TaskIndexBean.TaskBean task) {
        super(activity);
        this.activity = activity;
        isClickAd = false;
        this.task = task;
    }

    public void setOnTaskCompleteListener(OnTaskCompleteListener onTaskCompleteListener) {
        this.onTaskCompleteListener = onTaskCompleteListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setTask(task);
        loadBanner();
        // Closing does not report completion; only an ad click does.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    private void loadBanner() {
        AdLoadUtil.AdHoldView adHoldView = new AdLoadUtil.AdHoldView(binding.flAdContainer);
        // The ad is requested for the placement name "task_Point_banner_feeds" and drawn into
        // flAdContainer through the AdHoldView wrapper.
        AdLoadUtil.loadNativeCustom(activity, adHoldView, 3, "task_Point_banner_feeds", new QxADListener() {
            @Override
            public void onClick(String id) {
                QxADListener.super.onClick(id);
                isClickAd = true;
                // The listener is called on every ad click, so repeated clicks report completion
                // repeatedly. With no listener set, the click is only recorded in the flag.
                if (isClickAd && onTaskCompleteListener != null) {
                    onTaskCompleteListener.onComplete();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_click_ads_to_earn_coins;
    }

    public interface OnTaskCompleteListener {
        void onComplete();
    }
}
