/*
 * Gives typed access to the item_help_content layout, which shows one HelpBean as a question row
 * with an arrow. It exposes ivArrow so outside code can reach it. The bean given to setBean is
 * stored in mBean, and the subclass reads it there to fill the title and answer.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.HelpBean;

/**
 * Binding for item_help_content. One help question; the answer shows while isOpen.
 */
public abstract class ItemHelpContentBinding extends ViewDataBinding {
  /**
   * The binding never writes to this view; outside code handles it directly.
   */
  @NonNull
  public final ImageView ivArrow;

  @Bindable
  protected HelpBean mBean;

  /**
   * The subclass passes the ImageView it found by id at binding index 3.
   */
  protected ItemHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  public abstract void setBean(@Nullable HelpBean bean);

  @Nullable
  public HelpBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_help_content with the default binding component; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemHelpContentBinding>inflateInternal(inflater, R.layout.item_help_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHelpContentBinding bind(@NonNull View view) {
    return (ItemHelpContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_help_content);
  }
}
