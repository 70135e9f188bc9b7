package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.ParentUserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the newcomer gift popup. It holds seven views and a bindable parent info bean.
 */
public abstract class PopupHomeNewcomerGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rlSubmit;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Stays null until setParentinfo runs. getParentinfo returns this field as is.
   */
  @Bindable
  protected ParentUserInfoBean mParentinfo;

  /**
   * Views are matched by position, not by type. imageView2 and ivClose share a type, and so do
   * tvSubmit and tvTips, so swapped arguments still compile.
   */
  protected PopupHomeNewcomerGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView ivClose, FrameLayout rlSubmit,
      ShapeTextView tvGold, TextView tvSubmit, TextView tvTips, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.rlSubmit = rlSubmit;
    this.tvGold = tvGold;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.userIcon = userIcon;
  }

  /**
   * Get the value of the parentinfo property value
   */
  public ParentUserInfoBean getParentinfo() {
    return mParentinfo;
  }

  /**
   * getParentinfo reads mParentinfo, so an implementation has to store the value there.
   */
  public abstract void setParentinfo(ParentUserInfoBean Parentinfo);

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param parent The parent view that the root view will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to parent
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewcomerGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent) {
    // Uses the default component from DataBindingUtil. With attachToParent false, the caller must
    // attach the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with imp {@link View} defined in view prop to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param parent The parent view that the root view will be attached to.
   * @param attachToParent Whether the inflated layout should be attached to parent
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupHomeNewcomerGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, @NonNull final boolean attachToParent,
      @Nullable final Object component) {
    // The cast holds only when popup_home_newcomer_gift resolves to a subclass of this binding.
    return (PopupHomeNewcomerGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_newcomer_gift, parent, attachToParent, component);
  }

  /**
   * Inflate the layout with default imp {@link View} to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewcomerGiftBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, root layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with imp {@link View} defined in view prop to get the root view
   * and binding it to databinding framework.
   *
   * @param inflater A LayoutInflater object
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupHomeNewcomerGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return (PopupHomeNewcomerGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_newcomer_gift, null, false, component);
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @return The newly bound View, or `null` if not successful
   */
  public static PopupHomeNewcomerGiftBinding bind(@NonNull View view) {
    // For a view already inflated from popup_home_newcomer_gift.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a ViewElement which is customized by yourself.
   *
   * @param view the root view that will be bound to the binding
   * @param component The DataBindingComponent that needs to bind with this layout
   * @return The newly bound View, or `null` if not successful
   */
  @Deprecated
  public static PopupHomeNewcomerGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the binder builds for this view.
    return (PopupHomeNewcomerGiftBinding)bind(component, view, R.layout.popup_home_newcomer_gift);
  }
}
