/*
 * Declares the base binding for the receive-award popup: it exposes the five layout views that
 * have ids, holds the bindable CoinInfoBean and offers static factories. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that calls
 * inflateInternal with R.layout.popup_receive_award. bind works the same way for a view that is
 * already inflated. A subclass supplies setBean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.CoinInfoBean;

public abstract class PopupReceiveAwardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ShapeLinearLayout sllInfo;

  @NonNull
  public final ShapeLinearLayout sllNext;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AppCompatTextView tvMyBalance;

  /**
   * Holds the current bean: subclasses assign it in setBean and read it while binding, and getBean
   * returns it as stored, possibly null.
   */
  @Bindable
  protected CoinInfoBean mBean;

  /**
   * Passes the local field count through to ViewDataBinding unchanged and stores each view
   * argument in its final field.
   */
  protected PopupReceiveAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ShapeLinearLayout sllInfo, ShapeLinearLayout sllNext,
      TextView tvClose, AppCompatTextView tvMyBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.sllInfo = sllInfo;
    this.sllNext = sllNext;
    this.tvClose = tvClose;
    this.tvMyBalance = tvMyBalance;
  }

  public abstract void setBean(@Nullable CoinInfoBean bean);

  @Nullable
  public CoinInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static PopupReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReceiveAwardBinding>inflateInternal(inflater, R.layout.popup_receive_award, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<PopupReceiveAwardBinding>inflateInternal(inflater, R.layout.popup_receive_award, null, false, component);
  }

  public static PopupReceiveAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReceiveAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (PopupReceiveAwardBinding)bind(component, view, R.layout.popup_receive_award);
  }
}
