/*
 * Gives code typed access to the saving pot popup's close control, ad reward row, task button and
 * tips text, and holds a bindable PiggyBoxBean. The concrete subclass's setBean stores the bean
 * and schedules a redraw of the coin and diamond values taken from it. getBean returns the last
 * bean stored, or null before any call.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.PiggyBoxBean;

/**
 * Binding for popup_saving_pot. Saving pot with its stored reward.
 */
public abstract class PopupSavingPotBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llAdGet;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTips;

  /**
   * Protected so the concrete subclass can store it; read during each binding pass, and null until
   * setBean runs.
   */
  @Bindable
  protected PiggyBoxBean mBean;

  protected PopupSavingPotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, LinearLayout llAdGet, TextView tvGoTask, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAdGet = llAdGet;
    this.tvGoTask = tvGoTask;
    this.tvTips = tvTips;
  }

  /**
   * Abstract so the concrete subclass handles the dirty flag and rebind that follow a new bean.
   */
  public abstract void setBean(@Nullable PiggyBoxBean bean);

  @Nullable
  public PiggyBoxBean getBean() {
    return mBean;
  }

  /**
   * Delegates to the data binding library, which inflates popup_saving_pot and returns its
   * registered binding.
   */
  @NonNull
  public static PopupSavingPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupSavingPotBinding>inflateInternal(inflater, R.layout.popup_saving_pot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PopupSavingPotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_saving_pot; the cast relies on the library returning this
   * binding type.
   */
  public static PopupSavingPotBinding bind(@NonNull View view) {
    return (PopupSavingPotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_saving_pot);
  }
}
