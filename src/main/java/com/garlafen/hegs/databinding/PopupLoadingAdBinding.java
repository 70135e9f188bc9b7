/*
 * Gives code typed access to the ad countdown popup layout: an inner linear container, a close
 * control and the text view for the remaining time. The layout declares no bindable variables.
 * Code must therefore update the countdown text and handle close directly, through the public
 * fields, after inflate or bind.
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
 * Binding for popup_loading_ad. Countdown shown before an interstitial ad.
 */
public abstract class PopupLoadingAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views located by the concrete subclass; the fields are final, so they always point at
   * this layout's views.
   */
  protected PopupLoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, TextView ivClose, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
  }

  /**
   * Delegates to the data binding library, which inflates popup_loading_ad and returns its
   * registered binding.
   */
  @NonNull
  public static PopupLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupLoadingAdBinding>inflateInternal(inflater, R.layout.popup_loading_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent; the caller adds the root where it is needed.
   */
  @NonNull
  public static PopupLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_loading_ad; the cast relies on the library returning this
   * binding type.
   */
  public static PopupLoadingAdBinding bind(@NonNull View view) {
    return (PopupLoadingAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_loading_ad);
  }
}
