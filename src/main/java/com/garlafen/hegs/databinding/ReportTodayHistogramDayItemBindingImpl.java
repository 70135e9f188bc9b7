/*
 * Concrete binding for the day-item layout. The constructor asks ViewDataBinding.mapBindings to
 * walk the inflated tree into a six-slot array, using the sViewsWithIds table to put each
 * id-bearing view at a fixed index, then hands those slots to the superclass fields. The layout
 * has no variables or expressions, so the dirty-flag cycle of invalidateAll, hasPendingBindings
 * and executeBindings only sets and clears a flag and never touches a view.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ReportTodayHistogramDayItemBindingImpl extends ReportTodayHistogramDayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids use 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_step_count, 1);
        sViewsWithIds.put(R.id.iv_today, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.iv_stars, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportTodayHistogramDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportTodayHistogramDayItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each index must match the table above. For example, tv_name was put at 5, so bindings[5]
        // becomes tvName; a mismatch would cast the wrong view.
        super(bindingComponent, (android.view.View) root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first pass is scheduled even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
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
     * Keeps no value and returns true whatever id is passed.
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
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent when
        // it is called from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
