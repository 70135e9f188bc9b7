/*
 * Holds references to the views of a three-part progress row and binds no data itself. Each part
 * is a frame, a ring progress view, a value text and a unit text, and all twelve views are handed
 * to the ItemMyStepInfoProgressBinding base constructor so callers can fill them directly.
 * Construction maps the views into slots, stores the root LinearLayout, tags the root with this
 * binding and requests one rebind. With no variables or expressions, that rebind only clears the
 * dirty flag.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ItemMyStepInfoProgressBindingImpl extends ItemMyStepInfoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are found by view id in groups of four (frame, ring, value, unit); slot 0,
        // the root, is found by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl1, 1);
        sViewsWithIds.put(R.id.soc_progress1, 2);
        sViewsWithIds.put(R.id.tv_value1, 3);
        sViewsWithIds.put(R.id.tv_unit1, 4);
        sViewsWithIds.put(R.id.fl2, 5);
        sViewsWithIds.put(R.id.soc_progress2, 6);
        sViewsWithIds.put(R.id.tv_value2, 7);
        sViewsWithIds.put(R.id.tv_unit2, 8);
        sViewsWithIds.put(R.id.fl3, 9);
        sViewsWithIds.put(R.id.soc_progress3, 10);
        sViewsWithIds.put(R.id.tv_value3, 11);
        sViewsWithIds.put(R.id.tv_unit3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyStepInfoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyStepInfoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: in each group
        // the unit text (slots 4, 8, 12) comes before the value text (slots 3, 7, 11). The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.garlafen.hegs.view.RingProgressView) bindings[2]
            , (com.garlafen.hegs.view.RingProgressView) bindings[6]
            , (com.garlafen.hegs.view.RingProgressView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings read, after the reference has been taken.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here; assigning it replaces the all-ones start value.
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
        // Nothing is stored; every id is reported as set.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so a rebind requested during this call is not
        // lost; with no expressions, nothing else follows.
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
