/*
 * Base binding for a popup holding a ProgressBar and three TextViews. These are exposed as public
 * final fields for callers to drive directly, because the layout declares no variables to feed
 * them. Both inflate overloads and bind resolve R.layout.popup_interaction_task with the default
 * binding component.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for popup_interaction_task. Asks to keep browsing an interaction task.
 */
public abstract class PopupInteractionTaskBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExit;

  /**
   * The subclass supplies these from mapped slots 1 to 4. They are assigned once and are never
   * touched by a binding pass.
   */
  protected PopupInteractionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvCoin, TextView tvContinue, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvCoin = tvCoin;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
  }

  @NonNull
  public static PopupInteractionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupInteractionTaskBinding>inflateInternal(inflater, R.layout.popup_interaction_task, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupInteractionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static PopupInteractionTaskBinding bind(@NonNull View view) {
    return (PopupInteractionTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_interaction_task);
  }
}
