/*
 * Declares the typed binding for the layout_digging_treasure_winner layout. It holds one bindable
 * MysteriousTreasureIndexBean.Winner and offers static helpers that inflate or attach the layout
 * through the default component. The concrete subclass shows the winner's content string in the
 * layout's text view.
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
import com.garlafen.hegs.bean.MysteriousTreasureIndexBean;

/**
 * Binding for layout_digging_treasure_winner. One winner line in the treasure flipper.
 */
public abstract class LayoutDiggingTreasureWinnerBinding extends ViewDataBinding {
  /**
   * Set only through setBean and read at the start of each binding pass.
   */
  @Bindable
  protected MysteriousTreasureIndexBean.Winner mBean;

  protected LayoutDiggingTreasureWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable MysteriousTreasureIndexBean.Winner bean);

  @Nullable
  public MysteriousTreasureIndexBean.Winner getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutDiggingTreasureWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDiggingTreasureWinnerBinding>inflateInternal(inflater, R.layout.layout_digging_treasure_winner, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiggingTreasureWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; the caller places it, for example into a
    // flipper.
    return inflate(inflater, null, false);
  }

  public static LayoutDiggingTreasureWinnerBinding bind(@NonNull View view) {
    return (LayoutDiggingTreasureWinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_digging_treasure_winner);
  }
}
