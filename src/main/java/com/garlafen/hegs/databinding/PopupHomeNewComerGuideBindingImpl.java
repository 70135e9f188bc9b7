/*
 * Sets one ImageView's image and one TextView's text when the binding is first run and after each
 * invalidateAll, then leaves them alone. The binding has no data variables, so its only dirty bit
 * is 0x1. invalidateAll sets that bit, and executeBindings reads and clears it under
 * synchronized(this).
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.utils.CustomBindingAdapter;

public class PopupHomeNewComerGuideBindingImpl extends PopupHomeNewComerGuideBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imageView3 is found by id and placed in slot 3. The root, mboundView1 and the button text
    // are found by binding tag and take slots 0, 1 and 2.
    sViewsWithIds.put(R.id.imageView3, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // Binding Impl
  public PopupHomeNewComerGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupHomeNewComerGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvStartMakingMoney.setTag(null);
    setRootTag(root);
    // The field starts as all ones and invalidateAll sets 0x1, so the first executeBindings always
    // applies the image and the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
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
    // Both values come from TH calls with fixed string keys, so they are rewritten only on a full
    // refresh. No setter in this class sets this bit.
    if ((dirtyFlags & 0x1L) != 0) {
      CustomBindingAdapter.setImageResource(this.mboundView1, TH.getMipmapIdByName("app_img_pup_guidance_txt_title"));
      TextViewBindingAdapter.setText(this.tvStartMakingMoney, TH.getString("app_home_popup_newcomer_guide_btn"));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
