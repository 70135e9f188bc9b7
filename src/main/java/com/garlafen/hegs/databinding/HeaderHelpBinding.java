/*
 * Holds the tvTitle TextView of header_help and static creators: inflate builds the tree from
 * R.layout.header_help, bind wraps one already inflated. Overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take it.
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
 * Binding for header_help.
 */
public abstract class HeaderHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is final, so it keeps the view the subclass passed.
   */
  protected HeaderHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHelpBinding>inflateInternal(inflater, R.layout.header_help, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent.
    return ViewDataBinding.<HeaderHelpBinding>inflateInternal(inflater, R.layout.header_help, null, false, component);
  }

  public static HeaderHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for view before the cast to this type.
    return (HeaderHelpBinding)bind(component, view, R.layout.header_help);
  }
}
