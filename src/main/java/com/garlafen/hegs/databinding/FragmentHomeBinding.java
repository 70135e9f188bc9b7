/*
 * Declares the binding type for fragment_home: public final references to every view in the
 * layout, and six @Bindable variables. The variables are a BubbleIndexBean.Activity, a
 * TaskIndexBean.TaskBean, a MainViewModel, a StepInfoBean, a UserInfoBean and a HomeViewModel. A
 * subclass locates the views and passes them all to the constructor, which stores them in
 * declaration order. Setters for the six variables are abstract, so how a new value reaches the
 * views depends on the subclass. The getters here only return the protected fields. The inflate
 * and bind overloads all resolve to inflateInternal or the base bind with R.layout.fragment_home.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.BubbleIndexBean;
import com.garlafen.hegs.bean.StepInfoBean;
import com.garlafen.hegs.bean.TaskIndexBean;
import com.garlafen.hegs.bean.UserInfoBean;
import com.garlafen.hegs.view.DashboardView;
import com.garlafen.hegs.viewmodel.HomeViewModel;
import com.garlafen.hegs.viewmodel.MainViewModel;

import com.hjq.shape.layout.ShapeLinearLayout;
import me.grantland.widget.AutofitTextView;
import me.jingbin.library.ByRecyclerView;
import org.libpag.PAGView;

/**
 * Binding for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A custom DashboardView from the app's view package. Like every view field, it is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final DashboardView dashboardView;

  /**
   * This and the following FrameLayout fields are held directly, so callers reach them without a
   * findViewById lookup.
   */
  @NonNull
  public final FrameLayout flBubble1;

  @NonNull
  public final FrameLayout flBubble2;

  @NonNull
  public final FrameLayout flBubble3;

  @NonNull
  public final FrameLayout flBubble4;

  @NonNull
  public final FrameLayout flBubble4Bag;

  @NonNull
  public final FrameLayout flInteraction;

  @NonNull
  public final LinearLayout flInviteFriends;

  @NonNull
  public final FrameLayout flMyCoins;

  @NonNull
  public final FrameLayout flMyDiamond;

  @NonNull
  public final FrameLayout flScratchCard;

  @NonNull
  public final FrameLayout flSlotMachines;

  @NonNull
  public final FrameLayout flTurntable;

  /**
   * A constraint Guideline, exposed like the other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivBubble4BagIcon;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final ImageView ivGashapon;

  @NonNull
  public final ImageView ivH5;

  @NonNull
  public final ImageView ivInteractionClose;

  /**
   * Typed as PAGView rather than ImageView, unlike the other icon fields.
   */
  @NonNull
  public final PAGView ivSavingPot;

  @NonNull
  public final ImageView ivToInvite;

  @NonNull
  public final LinearLayout llGashapon;

  /**
   * Typed as a ConstraintLayout even though its name starts with ll.
   */
  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final LinearLayout llScratchCard;

  @NonNull
  public final LinearLayout llSlotMachines;

  @NonNull
  public final LinearLayout llTurntable;

  /**
   * A second PAGView, separate from ivSavingPot.
   */
  @NonNull
  public final PAGView pagView;

  /**
   * The layout's ByRecyclerView. Its adapter is not set anywhere in this class.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  /**
   * A ShapeLinearLayout from com.hjq.shape.layout, not a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout sllWithdraw;

  @NonNull
  public final TextView tvBubble1;

  @NonNull
  public final TextView tvBubble2;

  @NonNull
  public final TextView tvBubble3;

  @NonNull
  public final TextView tvBubble4;

  @NonNull
  public final TextView tvBubble4BagText;

  @NonNull
  public final TextView tvEarnCoins;

  /**
   * Typed as a LinearLayout despite the tv prefix, so it cannot be cast to TextView.
   */
  @NonNull
  public final LinearLayout tvExchange;

  @NonNull
  public final TextView tvFinishTasks;

  @NonNull
  public final TextView tvRedemptionTips;

  @NonNull
  public final TextView tvSignIn;

  /**
   * An AutofitTextView, so it can be used anywhere a TextView is expected.
   */
  @NonNull
  public final AutofitTextView tvWithdraw;

  /**
   * vBg and vTp are plain View instances with no more specific type.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vTp;

  @Bindable
  protected BubbleIndexBean.Activity mActivityBean;

  @Bindable
  protected TaskIndexBean.TaskBean mH5Bean;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected StepInfoBean mStepInfoBean;

  @Bindable
  protected UserInfoBean mUserinfo;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives the views in the same order as the fields are declared. _localFieldCount goes only to
   * the base class and is not stored here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView dashboardView,
      FrameLayout flBubble1,
      FrameLayout flBubble2,
      FrameLayout flBubble3,
      FrameLayout flBubble4,
      FrameLayout flBubble4Bag,
      FrameLayout flInteraction,
      LinearLayout flInviteFriends,
      FrameLayout flMyCoins,
      FrameLayout flMyDiamond,
      FrameLayout flScratchCard,
      FrameLayout flSlotMachines,
      FrameLayout flTurntable,
      Guideline guideline2,
      ImageView imgSign,
      ImageView ivBubble4BagIcon,
      ImageView ivExchangeIcon,
      ImageView ivGashapon,
      ImageView ivH5,
      ImageView ivInteractionClose,
      PAGView ivSavingPot,
      ImageView ivToInvite,
      LinearLayout llGashapon,
      ConstraintLayout llMoney,
      LinearLayout llScratchCard,
      LinearLayout llSlotMachines,
      LinearLayout llTurntable,
      PAGView pagView,
      ByRecyclerView recyclerView,
      ShapeLinearLayout sllWithdraw,
      TextView tvBubble1,
      TextView tvBubble2,
      TextView tvBubble3,
      TextView tvBubble4,
      TextView tvBubble4BagText,
      TextView tvEarnCoins,
      LinearLayout tvExchange,
      TextView tvFinishTasks,
      TextView tvRedemptionTips,
      TextView tvSignIn,
      AutofitTextView tvWithdraw,
      View vBg,
      View vTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardView = dashboardView;
    this.flBubble1 = flBubble1;
    this.flBubble2 = flBubble2;
    this.flBubble3 = flBubble3;
    this.flBubble4 = flBubble4;
    this.flBubble4Bag = flBubble4Bag;
    this.flInteraction = flInteraction;
    this.flInviteFriends = flInviteFriends;
    this.flMyCoins = flMyCoins;
    this.flMyDiamond = flMyDiamond;
    this.flScratchCard = flScratchCard;
    this.flSlotMachines = flSlotMachines;
    this.flTurntable = flTurntable;
    this.guideline2 = guideline2;
    this.imgSign = imgSign;
    this.ivBubble4BagIcon = ivBubble4BagIcon;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivGashapon = ivGashapon;
    this.ivH5 = ivH5;
    this.ivInteractionClose = ivInteractionClose;
    this.ivSavingPot = ivSavingPot;
    this.ivToInvite = ivToInvite;
    this.llGashapon = llGashapon;
    this.llMoney = llMoney;
    this.llScratchCard = llScratchCard;
    this.llSlotMachines = llSlotMachines;
    this.llTurntable = llTurntable;
    this.pagView = pagView;
    this.recyclerView = recyclerView;
    this.sllWithdraw = sllWithdraw;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvBubble4BagText = tvBubble4BagText;
    this.tvEarnCoins = tvEarnCoins;
    this.tvExchange = tvExchange;
    this.tvFinishTasks = tvFinishTasks;
    this.tvRedemptionTips = tvRedemptionTips;
    this.tvSignIn = tvSignIn;
    this.tvWithdraw = tvWithdraw;
    this.vBg = vBg;
    this.vTp = vTp;
  }

  /**
   * Abstract: the subclass decides how storing this value marks the binding for a rebind.
   */
  public abstract void setActivityBean(@Nullable BubbleIndexBean.Activity activityBean);

  @Nullable
  public BubbleIndexBean.Activity getActivityBean() {
    // Returns the stored field without copying it, so the caller and the binding share one object.
    return mActivityBean;
  }

  /**
   * Abstract setter for the TaskIndexBean.TaskBean variable. The subclass stores it into mH5Bean.
   */
  public abstract void setH5Bean(@Nullable TaskIndexBean.TaskBean h5Bean);

  @Nullable
  public TaskIndexBean.TaskBean getH5Bean() {
    return mH5Bean;
  }

  /**
   * Abstract setter for the MainViewModel variable, implemented by the subclass.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Abstract setter for the StepInfoBean variable, implemented by the subclass.
   */
  public abstract void setStepInfoBean(@Nullable StepInfoBean stepInfoBean);

  @Nullable
  public StepInfoBean getStepInfoBean() {
    return mStepInfoBean;
  }

  /**
   * Abstract setter for the UserInfoBean variable. The accessor names use the lowercase spelling
   * userinfo.
   */
  public abstract void setUserinfo(@Nullable UserInfoBean userinfo);

  @Nullable
  public UserInfoBean getUserinfo() {
    return mUserinfo;
  }

  /**
   * Abstract setter for the HomeViewModel variable, implemented by the subclass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed through to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view's binding was created for fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
