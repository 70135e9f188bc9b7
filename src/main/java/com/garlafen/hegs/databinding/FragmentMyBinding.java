/*
 * Declares the view references and the single bindable view model for the fragment_my layout,
 * which contains a refresh layout, a banner, an ad container and several RelativeLayout rows. The
 * static inflate methods build the view tree through ViewDataBinding and return the binding, while
 * bind attaches to an existing view. setViewmodel is left for a subclass, and getViewmodel returns
 * whatever that subclass stored, or null before any value.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garlafen.hegs.R;
import com.garlafen.hegs.viewmodel.MyViewModel;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final MaterialHeader freshHeader;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relAppCommit;

  @NonNull
  public final RelativeLayout relHelp;

  @NonNull
  public final RelativeLayout relInviteCode;

  @NonNull
  public final RelativeLayout relInviteFriends;

  @NonNull
  public final RelativeLayout relSet;

  @NonNull
  public final TextView testLaunch;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Read by getViewmodel and written by the subclass setter.
   */
  @Bindable
  protected MyViewModel mViewmodel;

  /**
   * Stores each view exactly as passed, and a subclass maps layout slots to these parameters in
   * this order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout flAdContainer, MaterialHeader freshHeader, ImageView imgSign,
      LinearLayout llUserinfo, LinearLayout llWithdraw, SmartRefreshLayout refreshLayout,
      RelativeLayout relAppCommit, RelativeLayout relHelp, RelativeLayout relInviteCode,
      RelativeLayout relInviteFriends, RelativeLayout relSet, TextView testLaunch,
      TextView tvDiamond, CircleImageView userIcon) {
    // Forwards the component, the root and the observable-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flAdContainer = flAdContainer;
    this.freshHeader = freshHeader;
    this.imgSign = imgSign;
    this.llUserinfo = llUserinfo;
    this.llWithdraw = llWithdraw;
    this.refreshLayout = refreshLayout;
    this.relAppCommit = relAppCommit;
    this.relHelp = relHelp;
    this.relInviteCode = relInviteCode;
    this.relInviteFriends = relInviteFriends;
    this.relSet = relSet;
    this.testLaunch = testLaunch;
    this.tvDiamond = tvDiamond;
    this.userIcon = userIcon;
  }

  /**
   * Abstract, so the subclass decides how the view model is stored and how a rebind is scheduled.
   */
  public abstract void setViewmodel(@Nullable MyViewModel viewmodel);

  @Nullable
  public MyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the root's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fragment_my selects which binding inflateInternal builds, and that binding is
    // returned as a FragmentMyBinding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, parent, attachToParent, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
