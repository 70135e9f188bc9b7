/*
 * Gives typed access to the item_help_title layout, which shows the name of one HelpBean. Callers
 * inflate or bind a view and then call setBean. The value is kept in mBean for getBean and for the
 * subclass's rebinding. No views are exposed as fields.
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
import com.garlafen.hegs.bean.HelpBean;

/**
 * Binding for item_help_title. A help category title.
 */
public abstract class ItemHelpTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBean and read when rebinding; null clears the title.
   */
  @Bindable
  protected HelpBean mBean;

  protected ItemHelpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable HelpBean bean);

  @Nullable
  public HelpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_help_title with the default binding component; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemHelpTitleBinding>inflateInternal(inflater, R.layout.item_help_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing view; the layout id selects this binding for it.
   */
  public static ItemHelpTitleBinding bind(@NonNull View view) {
    return (ItemHelpTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_title);
  }
}
