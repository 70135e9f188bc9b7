/*
 * Collects the coin and diamond containers, their amount text views, and the download and refuse
 * buttons of popup_watch_video_download_demo as final fields. The static inflate and bind methods
 * create the concrete binding through the library's default component; with no variables declared,
 * showing or hiding the coin and diamond rows and filling their amounts is left to code that holds
 * the binding.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for popup_watch_video_download_demo. Download-task offer.
 */
public abstract class PopupWatchVideoDownloadDemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Each field is assigned exactly once from the views the subclass located; the parameter order
   * here is fixed and must match the subclass's call.
   */
  protected PopupWatchVideoDownloadDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoin, LinearLayout llDiamond, TextView tvCoin, TextView tvDiamond,
      TextView tvDownload, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoin = llCoin;
    this.llDiamond = llDiamond;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvDownload = tvDownload;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static PopupWatchVideoDownloadDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupWatchVideoDownloadDemoBinding>inflateInternal(inflater, R.layout.popup_watch_video_download_demo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWatchVideoDownloadDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWatchVideoDownloadDemoBinding bind(@NonNull View view) {
    return (PopupWatchVideoDownloadDemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_watch_video_download_demo);
  }
}
