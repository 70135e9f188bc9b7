/*
 * Gives access to the auto-fitting rule text view and the OK text view of popup_sweepstakes_rules,
 * plus the static factories that inflate the layout or bind a view already inflated from it. No
 * variable feeds the rule text, so its content comes from the layout or from code that holds
 * autoTvRule.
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
import me.grantland.widget.AutofitTextView;

/**
 * Binding for popup_sweepstakes_rules. Game rules text.
 */
public abstract class PopupSweepstakesRulesBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView autoTvRule;

  @NonNull
  public final TextView tvOk;

  protected PopupSweepstakesRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutofitTextView autoTvRule, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTvRule = autoTvRule;
    this.tvOk = tvOk;
  }

  @NonNull
  public static PopupSweepstakesRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupSweepstakesRulesBinding>inflateInternal(inflater, R.layout.popup_sweepstakes_rules, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSweepstakesRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from popup_sweepstakes_rules, since the lookup is keyed
   * by that layout id.
   */
  public static PopupSweepstakesRulesBinding bind(@NonNull View view) {
    return (PopupSweepstakesRulesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_sweepstakes_rules);
  }
}
