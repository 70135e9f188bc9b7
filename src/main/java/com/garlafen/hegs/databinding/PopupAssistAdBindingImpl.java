/*
 * Maps the six views of popup_assist_ad and writes one text: the receive button's label, from
 * TH.getString. Four views are found by id, and the root and the receive button by tag. A single
 * dirty bit, set by invalidateAll, decides whether a pass writes the label.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class PopupAssistAdBindingImpl extends PopupAssistAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 5; slots 0 and 1 come from tags instead.
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.iv_light, 3);
    sViewsWithIds.put(R.id.iv_bottom, 4);
    sViewsWithIds.put(R.id.fl_ad_container, 5);
  }

  public PopupAssistAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots: 0 is the root FrameLayout, 1 tvReceive, 2 tvClose, 3 ivLight, 4
    // ivBottom and 5 flAdContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupAssistAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[1]
        );
    // Only the two tagged views need their tags cleared; the id-mapped views never had one.
    this.flRoot.setTag(null);
    this.tvReceive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the sole flag and drives the label write.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable is kept, so any id is ignored and true is returned.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so an invalidateAll during the pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction dirtyFlags is 0x1, so the label is written. A second pass
    // with flags at 0 leaves the label as it is.
    if ((dirtyFlags & 0x1L) != 0) {

        TextViewBindingAdapter.setText(this.tvReceive, TH.getString("app_assist_state_popup_to_receive_btn"));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
