/*
 * Gives code typed access to the login error notice: a description text view and two text views
 * that serve as the exit and continue controls. No variables are bound, so callers set the
 * description text and attach click handling themselves after inflate or bind.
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
 * Binding for popup_login_error. Login error notice.
 */
public abstract class PopupLoginErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExit;

  /**
   * The fields are final and filled once from views located by the concrete subclass.
   */
  protected PopupLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue, TextView tvDesc, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
  }

  /**
   * Delegates to the data binding library, which inflates popup_login_error and returns its
   * registered binding.
   */
  @NonNull
  public static PopupLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupLoginErrorBinding>inflateInternal(inflater, R.layout.popup_login_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PopupLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from popup_login_error; the cast relies on the library returning this
   * binding type.
   */
  public static PopupLoginErrorBinding bind(@NonNull View view) {
    return (PopupLoginErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_login_error);
  }
}
