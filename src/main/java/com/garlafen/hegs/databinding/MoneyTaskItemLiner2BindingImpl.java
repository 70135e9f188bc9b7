/*
 * Fills the two task tiles of money_task_item_liner_2 from a TaskBean. setBean records the bean
 * and a dirty bit, requestRebind schedules a pass, and executeBindings copies ten string fields of
 * the bean into the text, colour and image adapters. The bits in mDirtyFlags are the only state
 * shared between the setter and the binding pass, and both read and write them under the object's
 * lock. The constructor marks the binding dirty, so the first pass runs even if setBean is never
 * called.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoneyTaskItemLiner2BindingImpl extends MoneyTaskItemLiner2Binding {

  /**
   * There are no included layouts and no id lookup, so mapBindings finds all seven views through
   * their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MoneyTaskItemLiner2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has seven slots. Index 0 is the ConstraintLayout root; 1 to 3 are ivBg2, tvName2
    // and btn2; 4 to 6 are ivBg3, tvName3 and btn3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MoneyTaskItemLiner2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.btn2.setTag(null);
    this.btn3.setTag(null);
    this.ivBg2.setTag(null);
    this.ivBg3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName2.setTag(null);
    this.tvName3.setTag(null);
    // Links the root view back to this binding so the root can be traced to it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit from the flag map below. It falls inside the 0x3 mask, so
        // the next pass reads the bean and rewrites every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a bean change or a full invalidate, means a pass is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted, and it is routed to setBean, which notifies that same id. An object
    // of the wrong type fails the cast with ClassCastException. Any other id returns false and
    // stores nothing.
    if (3 == variableId) {
      setBean((com.garlafen.hegs.bean.TaskIndexBean.TaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.garlafen.hegs.bean.TaskIndexBean.TaskBean Bean) {
    // The field is written before the flag, so the pass that the flag triggers reads the new bean.
    // A null bean is allowed and leaves every value passed to the views null.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so every change report is
    // declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets the flags under the lock. A setBean arriving after this point sets a
    // fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanBtnText = null;
    java.lang.String beanBtnTxtColor = null;
    java.lang.String beanBtnTxtColor3 = null;
    java.lang.String beanBg = null;
    java.lang.String beanTaskName3 = null;
    java.lang.String beanTaskName = null;
    java.lang.String beanTaskImg = null;
    java.lang.String beanBtnText3 = null;
    java.lang.String beanBg3 = null;
    java.lang.String beanTaskImg3 = null;
    com.garlafen.hegs.bean.TaskIndexBean.TaskBean bean = mBean;

    // Mask 0x3 covers both bits. Example: after setBean alone, dirtyFlags is 0x1, and 0x1 & 0x3 =
    // 0x1, so the bean is read. With dirtyFlags at 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean all ten locals stay null and are still passed to every adapter below.
        if (bean != null) {
            // read bean.btn_text
            beanBtnText = bean.btn_text;
            // read bean.btn_txt_color
            beanBtnTxtColor = bean.btn_txt_color;
            // read bean.btn_txt_color_3
            beanBtnTxtColor3 = bean.btn_txt_color_3;
            // read bean.btn_bg_color
            beanBg = bean.btn_bg_color;
            // read bean.task_name_3
            beanTaskName3 = bean.task_name_3;
            // read bean.task_name
            beanTaskName = bean.task_name;
            // read bean.task_img
            beanTaskImg = bean.task_img;
            // read bean.btn_text_3
            beanBtnText3 = bean.btn_text_3;
            // read bean.btn_bg_color_3
            beanBg3 = bean.btn_bg_color_3;
            // read bean.task_img_3
            beanTaskImg3 = bean.task_img_3;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Tile 2 uses the unsuffixed bean fields and tile 3 the _3 fields. Each button's text
        // colour and background colour go to CustomBindingAdapter together, and both image calls
        // pass 0 as the third argument.
        TextViewBindingAdapter.setText(this.btn2, beanBtnText);
        com.garlafen.hegs.utils.CustomBindingAdapter.setShapeTextAndBgColor(this.btn2, beanBtnTxtColor, beanBg);
        TextViewBindingAdapter.setText(this.btn3, beanBtnText3);
        com.garlafen.hegs.utils.CustomBindingAdapter.setShapeTextAndBgColor(this.btn3, beanBtnTxtColor3, beanBg3);
        com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.ivBg2, beanTaskImg, 0);
        com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.ivBg3, beanTaskImg3, 0);
        TextViewBindingAdapter.setText(this.tvName2, beanTaskName);
        TextViewBindingAdapter.setText(this.tvName3, beanTaskName3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
