/*
 * Shows a centred popup with a task's coin and diamond reward. The download button loads an
 * interstitial ad, and its callbacks drive the caller's OnTaskCompleteListener. Ad start maps to
 * onStart, an ad click marks the task done through onComplete, and the end of playback dismisses
 * the popup. Refuse simply dismisses.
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
import com.garlafen.hegs.databinding.PopupWatchVideoDownloadDemoBinding;

public class WatchVideoDownloadDemoPopup extends CenterPopupView {

    private PopupWatchVideoDownloadDemoBinding binding;
    /**
     * Set to false at construction and true only when the ad reports a click. It is read only in
     * that same callback.
     */
    private boolean isClickAd;
    private TaskIndexBean.TaskBean bean;
    /**
     * The Activity is kept because AdLoadUtil.loadInterstitial takes it, not a plain Context.
     */
    private Activity context;
    private OnTaskCompleteListener onTaskCompleteListener;

    public interface OnTaskCompleteListener{
        void onStart();
        void onComplete();
    }

    public WatchVideoDownloadDemoPopup(@NonNull Activity context, TaskIndexBean.TaskBean bean) {
        super(context);
        this.bean = bean;
        this.context = context;
        isClickAd = false;
    }

    public void setOnTaskCompleteListener(OnTaskCompleteListener onTaskCompleteListener) {
        this.onTaskCompleteListener = onTaskCompleteListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // A reward row is hidden when its amount is 0 or less. Its "+amount" text is still set.
        binding.llCoin.setVisibility(bean.coin > 0 ?VISIBLE: GONE);
        binding.llDiamond.setVisibility(bean.diamond > 0 ?VISIBLE: GONE);
        binding.tvCoin.setText("+"+bean.coin);
        binding.tvDiamond.setText("+"+bean.diamond);
        binding.tvDownload.setOnClickListener(view -> {
            // Each tap issues a new load request with its own listener, under the fixed placement
            // key shown.
            AdLoadUtil.loadInterstitial(context,"download_demo_Insert_feeds",new QxADListener(){

                @Override
                public void onStart() {
                    QxADListener.super.onStart();
                    if (onTaskCompleteListener != null){
                        onTaskCompleteListener.onStart();
                    }
                }

                @Override
                public void onClick(String adId) {
                    QxADListener.super.onClick(adId);
                    isClickAd = true;
                    // The flag is set just before this check, so only the listener null check
                    // decides. onComplete runs once for each click the ad library reports.
                    if (isClickAd && onTaskCompleteListener != null){
                        onTaskCompleteListener.onComplete();
                    }
                }

                @Override
                public void onPlayComplete() {
                    QxADListener.super.onPlayComplete();
                    // The qualified this is needed inside the anonymous listener. The popup closes
                    // only when playback finishes, not on a click.
                    WatchVideoDownloadDemoPopup.this.dismiss();
                }
            });
        });

        binding.tvRefuse.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_watch_video_download_demo;
    }

}
