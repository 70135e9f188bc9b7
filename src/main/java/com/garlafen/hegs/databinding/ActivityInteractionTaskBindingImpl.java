/*
 * Binds the interaction-task screen, whose LinearLayout root holds a FrameLayout that hosts three
 * included layouts (error, loading and empty) next to a toolbar, back button, title,
 * ByRecyclerView and ad container that are found by id. The constructor flattens the view tree
 * into a ten-slot array, passes the typed views to the superclass and registers the three included
 * bindings as contained ones. Invalidation, pending checks, lifecycle owner and execution are then
 * forwarded to those children. The screen binds no variables of its own, so its only state is
 * mDirtyFlags, which is guarded by synchronized(this) wherever it is read or written.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityInteractionTaskBindingImpl extends ActivityInteractionTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all ten binding slots; setIncludes(1, …) places the three
        // includes inside the view at slot 1 (mboundView1) and stores their bindings in slots 2, 3
        // and 4, in the order error, loading, empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_error", "layout_loading_view", "layout_loading_empty"},
            new int[] {2, 3, 4},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        // Views reached by id take slots 5 to 9; slots 0 and 1 are the root and the FrameLayout,
        // and slots 2 to 4 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityInteractionTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the number of slots indexed below, because mapBindings fills an
        // array of exactly that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observable field ids 0 to 2, which onFieldChange maps
        // to the empty, error and loading bindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (me.jingbin.library.ByRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) bindings[4]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[2]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the children makes their property changes reach onFieldChange here and lets
        // this binding drive their rebinds.
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first frame runs executeBindings
        // on every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 is the full-invalidation bit, and it
                // replaces any narrower pending bits.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty state, so it has to be invalidated separately or its
        // views would not refresh.
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        vsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true if this binding or any included binding still has work queued.
        if (vsErrorRefresh.hasPendingBindings()) {
            return true;
        }
        if (vsLoading.hasPendingBindings()) {
            return true;
        }
        if (vsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner so that any LiveData they observe follows the same
        // lifecycle.
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole child binding changed; each case sets its own bit (0x1 empty,
        // 0x2 error, 0x4 loading) and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVsEmpty((com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsEmpty(com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding VsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during
            // execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pending bindings of the included layouts are executed synchronously, in the order error,
        // loading, empty.
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsLoading);
        executeBindingsOn(vsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsEmpty
        flag 1 (0x2L): vsErrorRefresh
        flag 2 (0x4L): vsLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
