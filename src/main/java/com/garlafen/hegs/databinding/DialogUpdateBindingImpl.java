/*
 * Binds the update dialog layout: a root LinearLayout, two text views filled from an UpdateInfo,
 * and two more views looked up by id. Setting the UpdateInfo stores it, raises bit 0x1 of
 * mDirtyFlags under a lock and requests a rebind. invalidateAll raises bit 0x2 instead.
 * executeBindings takes a snapshot of the flags, clears them, and copies the title and text into
 * the two text views when either bit is set.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_cancel goes to slot 3 and tv_ok to slot 4 of the array that mapBindings fills. The
        // private constructor reads those exact indexes.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated because the private constructor reads indexes 0 through 4. A
        // smaller count would make those reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and the two text views are cleared once mapping has found them.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2. That bit still falls inside
                // the 0x3 mask, so the next pass rewrites both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, which is the same id that setUpdateInfo notifies with. A
        // non-UpdateInfo object throws ClassCastException. Any other id returns false and stores
        // nothing.
        if (30 == variableId) {
            setUpdateInfo((com.garlafen.hegs.bean.UpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateInfo(@Nullable com.garlafen.hegs.bean.UpdateInfo UpdateInfo) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the
        // new value.
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step. A setter that runs meanwhile
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.UpdateInfo updateInfo = mUpdateInfo;
        java.lang.String updateInfoTitle = null;
        java.lang.String updateInfoText = null;

        // For example, after setUpdateInfo alone the flags are 0x1, and 0x1 & 0x3 is not zero. If
        // the UpdateInfo is null, both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (updateInfo != null) {
                // read updateInfo.title
                updateInfoTitle = updateInfo.title;
                // read updateInfo.text
                updateInfoText = updateInfo.text;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, updateInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, updateInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
