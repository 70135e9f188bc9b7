/*
 * Gives typed access to the item_feedback_type layout, which shows one FeedbackType as a name and
 * an arrow. Unlike the plain feedback item, it exposes ivArrow, recyclerView and tvName as fields,
 * so an adapter can reach them directly. The bean set with setBean drives the name and the arrow.
 * The nested list in recyclerView is filled by outside code, not by the binding.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.FeedbackTypeResp;

/**
 * Binding for item_feedback_type. A feedback type; recyclerView is for its children (the adapter
 * sets it up).
 */
public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {
  /**
   * Its visibility is set from the bean during rebinding; outside code may also change it
   * directly.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * The binding never writes to this view; it is only exposed so that callers can attach an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its text is overwritten from bean.name on every rebind, so text set directly is lost at the
   * next bind.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected FeedbackTypeResp.FeedbackType mBean;

  /**
   * The subclass passes the views it found in the layout, and they are stored as final fields for
   * the life of the binding.
   */
  protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable FeedbackTypeResp.FeedbackType bean);

  @Nullable
  public FeedbackTypeResp.FeedbackType getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedbackTypeBinding>inflateInternal(inflater, R.layout.item_feedback_type, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackTypeBinding bind(@NonNull View view) {
    return (ItemFeedbackTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_type);
  }
}
