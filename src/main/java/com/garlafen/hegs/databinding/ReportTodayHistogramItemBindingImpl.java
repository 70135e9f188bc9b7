/*
 * Concrete binding for the recycler-view layout, whose root is the ByRecyclerView itself.
 * mapBindings fills a one-slot array from the tagged root, and the constructor passes slot 0 up as
 * recyclerView. The dirty-flag methods only toggle a single bit, because nothing in this layout is
 * bound to data.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReportTodayHistogramItemBindingImpl extends ReportTodayHistogramItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views need mapping, since the root is found by its binding tag.
        sViewsWithIds = null;
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ReportTodayHistogramItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the slot count: only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReportTodayHistogramItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, (android.view.View) root, 0
            , (me.jingbin.library.ByRecyclerView) bindings[0]
            );
        // Clears the tag used to map the root during inflation. setRootTag then records this
        // binding on the root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
