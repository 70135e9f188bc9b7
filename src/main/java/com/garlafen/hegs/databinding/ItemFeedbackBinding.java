/*
 * Gives typed access to the item_feedback layout, which shows one FeedbackBean. Callers get an
 * instance from inflate or bind, then pass a bean to setBean. The bean is kept in mBean so that
 * getBean and the subclass's rebinding read the same value. No views are exposed as fields, so
 * every screen update goes through the bean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.FeedbackResp;

/**
 * Binding for item_feedback. One feedback with its reply.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which writes it in setBean and reads it when pushing text into the
   * views; null is allowed and blanks the item.
   */
  @Bindable
  protected FeedbackResp.FeedbackBean mBean;

  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable FeedbackResp.FeedbackBean bean);

  @Nullable
  public FeedbackResp.FeedbackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_feedback with the default binding component. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding to
   * build for it.
   */
  public static ItemFeedbackBinding bind(@NonNull View view) {
    return (ItemFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback);
  }
}
