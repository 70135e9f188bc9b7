/*
 * Gives typed access to the item_feedback_type_child layout, which shows one FeedbackType. It
 * exposes tvName so outside code can reach the label directly. The bean given to setBean is stored
 * in mBean and read back by getBean and by the subclass when it rebinds the label.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.FeedbackTypeResp;

/**
 * Binding for item_feedback_type_child. A child feedback type.
 */
public abstract class ItemFeedbackTypeChildBinding extends ViewDataBinding {
  /**
   * The subclass overwrites this text from bean.name on every rebind, so text set directly lasts
   * only until the next bind.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected FeedbackTypeResp.FeedbackType mBean;

  /**
   * The concrete subclass passes the TextView it found at binding index 1.
   */
  protected ItemFeedbackTypeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable FeedbackTypeResp.FeedbackType bean);

  @Nullable
  public FeedbackTypeResp.FeedbackType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_feedback_type_child with the default binding component; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemFeedbackTypeChildBinding>inflateInternal(inflater, R.layout.item_feedback_type_child, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackTypeChildBinding bind(@NonNull View view) {
    return (ItemFeedbackTypeChildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_type_child);
  }
}
