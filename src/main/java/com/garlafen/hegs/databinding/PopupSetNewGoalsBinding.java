/*
 * Holds typed references to the four text views of the popup_set_new_goals layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it, each
 * returning the concrete binding picked by the data binding library. This abstract class only
 * stores the views; the subclass finds them in the view tree and runs the bind cycle.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binding for popup_set_new_goals. Proposes a higher step goal.
 */
public abstract class PopupSetNewGoalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewStep;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives views the subclass has already located and stores each one once; the int tells the
   * base class how many observable fields it must track.
   */
  protected PopupSetNewGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvDesc, TextView tvNewStep, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvNewStep = tvNewStep;
    this.tvOk = tvOk;
  }

  @NonNull
  public static PopupSetNewGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupSetNewGoalsBinding>inflateInternal(inflater, R.layout.popup_set_new_goals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSetNewGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupSetNewGoalsBinding bind(@NonNull View view) {
    return (PopupSetNewGoalsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_set_new_goals);
  }
}
