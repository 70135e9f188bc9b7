/*
 * Binds the fragment_report_month layout, filling three text views with fixed texts. It has no
 * variables or observables. The constructor maps 13 views into slots, keeps the root
 * NestedScrollView and two text views as private fields, clears the tags of the bound views and
 * calls invalidateAll. That sets bit 0x1 and requests a rebind, and executeBindings consumes the
 * bit and sets all three texts in one pass.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class FragmentReportMonthBindingImpl extends FragmentReportMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_step_info_view, 4);
        sViewsWithIds.put(R.id.ll_set_goals, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.ll_reach, 7);
        sViewsWithIds.put(R.id.iv_reach_close, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
        sViewsWithIds.put(R.id.iv_pre, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentReportMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12, the highest being calendarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReportMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because no observable is registered, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garlafen.hegs.view.MyStepInfoView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Of the inherited views, only tvTips2 gets an expression, so only its tag is cleared
        // here.
        this.tvTips2.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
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
        // Taking and clearing the flags under the lock means an invalidateAll during binding sets
        // the bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAppReportMonthTips = null;
        java.lang.String stringAppReportSetGoalsTitle = null;
        java.lang.String stringAppReportMonthFantastic = null;

        // Fetches all three strings before setting any of them. Example: mboundView1 gets the
        // TH.getString result for app_report_set_goals_title, mboundView2 the one for
        // app_report_month_fantastic, and tvTips2 the one for app_report_month_tips.
        if ((dirtyFlags & 0x1L) != 0) {

            stringAppReportMonthTips = com.garlafen.hegs.TH.getString("app_report_month_tips");
            stringAppReportSetGoalsTitle = com.garlafen.hegs.TH.getString("app_report_set_goals_title");
            stringAppReportMonthFantastic = com.garlafen.hegs.TH.getString("app_report_month_fantastic");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringAppReportSetGoalsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringAppReportMonthFantastic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips2, stringAppReportMonthTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
