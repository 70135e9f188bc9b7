/*
 * Binds one task object into a popup. setTask stores a nullable TaskBean, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings shows the task's coin amount as a plus-prefixed string.
 * Two fixed texts come from TH.getString and are written only on a full refresh (bit 0x2, set by
 * invalidateAll), while the coin text is rewritten when either bit is set. Every method reads or
 * writes the shared dirty bitmask only inside synchronized(this).
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.bean.TaskIndexBean;

public class PopupClickAdsToEarnCoinsBindingImpl extends PopupClickAdsToEarnCoinsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag get slots after the tagged ones: the close icon
    // takes slot 4 and the ad container slot 5. That is why mapBindings is asked for six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.fl_ad_container, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // Binding Impl
  public PopupClickAdsToEarnCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupClickAdsToEarnCoinsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 and 4 are passed in the superclass parameter order, container first and close icon
    // second.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27 is the task property id. Other ids return false, and a value that is not a TaskBean fails
    // the cast.
    if (27 == variableId) {
      setTask((TaskIndexBean.TaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTask(@Nullable TaskIndexBean.TaskBean Task) {
    this.mTask = Task;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int taskCoin = 0;
    java.lang.String javaLangStringTaskCoin = null;
    TaskIndexBean.TaskBean Task = mTask;
    // Only a full refresh rewrites mboundView1 and mboundView3, so a later setTask alone leaves
    // them untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, TH.getString("app_home_popup_click_ads_to_earn_coins_title"));
      TextViewBindingAdapter.setText(this.mboundView3, TH.getString("app_common_gold_2"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null task keeps taskCoin at 0, so the label reads "+0"; a coin of 50 gives "+50".
      if (Task != null) {
        // read Task.coin
        taskCoin = Task.coin;
      }
      // read ("+") + (Task.coin)
      javaLangStringTaskCoin = ("+") + (taskCoin);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, javaLangStringTaskCoin);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): task
      flag 1 (0x2L): null
  flag mapping end*/
}
