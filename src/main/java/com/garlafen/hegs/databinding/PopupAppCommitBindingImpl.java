/*
 * Fills the fixed texts of popup_app_commit. The constructor maps five views, clears their binding
 * tags and marks the binding dirty. The first executeBindings pass then writes the title, message
 * and confirm label from TH.getString. Nothing can be set afterwards, so a later pass writes text
 * only after invalidateAll sets bit 0x1 again.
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

public class PopupAppCommitBindingImpl extends PopupAppCommitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The rating bar is found by its id into slot 4 rather than by a tag, which is why it gets no
    // setTag(null) below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ratingBar, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public PopupAppCommitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has five slots: 0 is the FrameLayout root, 1 and 2 are the title and message text
    // views, 3 is tvOk and 4 is the rating bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupAppCommitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it makes the next pass rewrite all three texts.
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
      // No variable is held, so the id and value are ignored and true is returned.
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
    // Taking and clearing the flags together under the lock lets an invalidateAll during the pass
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Texts are applied only while bit 0x1 is set, that is, on the first pass and on any pass
    // after invalidateAll. With flags at 0 the views keep their current text.
    if ((dirtyFlags & 0x1L) != 0) {

        // Each text comes from TH.getString with a fixed key, so the views show whatever that call
        // returns when the pass runs.
        TextViewBindingAdapter.setText(this.mboundView1, TH.getString("app_my_app_commit_title"));
        TextViewBindingAdapter.setText(this.mboundView2, TH.getString("app_my_app_commit_msg"));
        TextViewBindingAdapter.setText(this.tvOk, TH.getString("app_my_app_commit_commit"));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
