/*
 * Binds the report date-selection popup, whose views carry ids but no binding expressions. The
 * constructor maps five slots, the root in 0 and the arrows, label and calendar in 1 to 4, and the
 * binding pass only clears the dirty mask. setDate stores the Calendar without setting a bit or
 * requesting a rebind, so a date change never updates a view here.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;

public class PopupReportTopDateSelectionBindingImpl extends PopupReportTopDateSelectionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers set the bindings array indexes that the private constructor passes to
        // the base class.
        sViewsWithIds.put(R.id.iv_pre, 1);
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupReportTopDateSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupReportTopDateSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a pass, which does nothing but clear the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7 is accepted, and other ids return false. A value that isn't a Calendar makes
        // the cast throw ClassCastException.
        if (7 == variableId) {
            setDate((com.haibin.calendarview.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable com.haibin.calendarview.Calendar Date) {
        this.mDate = Date;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the pass only resets the mask that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
