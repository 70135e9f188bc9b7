/*
 * Gives code typed access to the lucky bag popup's close image and continue text, and holds a
 * bindable LuckbagData. The layout's expressions read that data for the reward display. The
 * concrete subclass implements setLuckbagData and decides how a new value triggers a redraw;
 * getLuckbagData returns whatever was last stored, or null before any call.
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

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.LuckbagData;

/**
 * Binding for popup_luck_bag. Lucky bag popup: the bag reward from luckbagData.
 */
public abstract class PopupLuckBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  /**
   * Protected so the concrete subclass can store it directly; it is null until setLuckbagData
   * runs.
   */
  @Bindable
  protected LuckbagData mLuckbagData;

  protected PopupLuckBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
  }

  /**
   * Abstract so the concrete subclass controls how storing new data schedules an update of the
   * views.
   */
  public abstract void setLuckbagData(@Nullable LuckbagData luckbagData);

  @Nullable
  public LuckbagData getLuckbagData() {
    return mLuckbagData;
  }

  /**
   * Delegates to the data binding library, which inflates popup_luck_bag and returns its
   * registered binding.
   */
  @NonNull
  public static PopupLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupLuckBagBinding>inflateInternal(inflater, R.layout.popup_luck_bag, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PopupLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_luck_bag; the cast relies on the library returning this binding
   * type.
   */
  public static PopupLuckBagBinding bind(@NonNull View view) {
    return (PopupLuckBagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_luck_bag);
  }
}
