/*
 * Exposes the recycler view and three text views of popup_setgoals as final fields and supplies
 * the inflate and bind factories that create the concrete binding through the data binding
 * library. No variable is declared and nothing here sets an adapter on recyclerView, so the list
 * content comes from code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlafen.hegs.R;

/**
 * Binding for popup_setgoals. Bottom sheet listing the goals.
 */
public abstract class PopupSetgoalsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGoalsMore;

  protected PopupSetgoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvClose, TextView tvComplete, TextView tvGoalsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvComplete = tvComplete;
    this.tvGoalsMore = tvGoalsMore;
  }

  @NonNull
  public static PopupSetgoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupSetgoalsBinding>inflateInternal(inflater, R.layout.popup_setgoals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSetgoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout parameters are not resolved
    // against a container; the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static PopupSetgoalsBinding bind(@NonNull View view) {
    return (PopupSetgoalsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_setgoals);
  }
}
