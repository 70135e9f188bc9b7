/*
 * Defines the typed view holder for the invite-friends layout: header views (back button, title
 * bar and invite container), three LinearLayout sections, a ByRecyclerView, several TextViews for
 * codes and balances, and a bindable InviteIndexBean held in mIndexBean. setIndexBean is abstract,
 * so the concrete subclass decides how the bean's data is applied to these views. The static
 * inflate and bind overloads resolve R.layout.activity_invite_friends through ViewDataBinding and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.InviteIndexBean;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for activity_invite_friends.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flInvite;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvRewardCurrency;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final TextView tvUserRewardCurrency;

  @NonNull
  public final View viewTb;

  /**
   * mIndexBean is null until setIndexBean is called, and it is what the subclass reads when it
   * rebinds.
   */
  @Bindable
  protected InviteIndexBean mIndexBean;

  /**
   * The twelve views arrive already located, in this parameter order; a subclass must pass them in
   * the same order because the types alone do not tell them apart.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout flInvite,
      LinearLayout llCoin,
      LinearLayout llDiamond,
      LinearLayout llFriend,
      ByRecyclerView recyclerView,
      TextView tvCopy,
      TextView tvInviteCode,
      TextView tvRewardCurrency,
      TextView tvUserCoin,
      TextView tvUserRewardCurrency,
      View viewTb) {
    // The superclass records the component, the root and the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flInvite = flInvite;
    this.llCoin = llCoin;
    this.llDiamond = llDiamond;
    this.llFriend = llFriend;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvRewardCurrency = tvRewardCurrency;
    this.tvUserCoin = tvUserCoin;
    this.tvUserRewardCurrency = tvUserRewardCurrency;
    this.viewTb = viewTb;
  }

  /**
   * Implementations are expected to store the bean and schedule a rebind.
   */
  public abstract void setIndexBean(@Nullable InviteIndexBean indexBean);

  @Nullable
  public InviteIndexBean getIndexBean() {
    // Returns the last bean set, or null.
    return mIndexBean;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_invite_friends.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
