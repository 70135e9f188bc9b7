/*
 * Concrete main binding. It maps 6 slots, passes the container and the four tabs to the parent and
 * keeps the root locally. setMainViewModel, called directly or through setVariable with id 18,
 * only stores the model. It sets no dirty bit and requests no rebind, and executeBindings does
 * nothing but clear the flags, so no view reads the model.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, so rad_report is slot 3 and rad_money is slot 4; the
        // constructor reorders them for the parent.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.rad_home, 2);
        sViewsWithIds.put(R.id.rad_report, 3);
        sViewsWithIds.put(R.id.rad_money, 4);
        sViewsWithIds.put(R.id.rad_my, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus five id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.garlafen.hegs.view.CheckableFrameLayout) bindings[2]
            , (com.garlafen.hegs.view.CheckableFrameLayout) bindings[4]
            , (com.garlafen.hegs.view.CheckableFrameLayout) bindings[5]
            , (com.garlafen.hegs.view.CheckableFrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks everything dirty.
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
        boolean variableSet = true;
        // 18 is the variable id for the main view model; any other id returns false and the value
        // is dropped.
        if (18 == variableId) {
            setMainViewModel((com.garlafen.hegs.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.garlafen.hegs.viewmodel.MainViewModel MainViewModel) {
        // Only keeps the reference for getMainViewModel: no flag, no property notification and no
        // rebind follow.
        this.mMainViewModel = MainViewModel;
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
        // Takes and clears the flags; no view update follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
