/*
 * Fills one row of an assist draw record list from an
 * InviteAssistLotteryRecordBean.LotteryRecordBean, showing an icon and three texts: name, creation
 * time and reward amount. setBean, or setVariable with id 3, stores the bean, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings
 * takes and clears the flags under the lock. It then reads the four values from one snapshot of
 * the bean and pushes them to the views through binding adapters.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssistDrawRecordItemBindingImpl extends AssistDrawRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AssistDrawRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 the icon, and 2 to 4 the three
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssistDrawRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at index 1 goes to the base constructor. That is why it is reached
        // afterwards as ivIcon, while the TextViews stay private fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after all views are stored, so the first rebind finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag in the mapping below, kept apart from the bean flag
                // 0x1L. Either one makes executeBindings redraw the row.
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
        // Id 3 is the same id setBean passes to notifyPropertyChanged. Any other id is ignored and
        // reported as false.
        if (3 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears the bean.
            setBean((com.garlafen.hegs.bean.InviteAssistLotteryRecordBean.LotteryRecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.InviteAssistLotteryRecordBean.LotteryRecordBean Bean) {
        // Stored before the flag is set, so the rebind the flag triggers reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified before the rebind is scheduled. Repeated calls
        // before it runs only OR the same bit, so the views update once, with the latest bean.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is copied once into a local, so all four values come from the same bean even if
        // setBean runs during this pass.
        com.garlafen.hegs.bean.InviteAssistLotteryRecordBean.LotteryRecordBean bean = mBean;
        // If bean is null these defaults stay in place: icon 0 and null strings are what reach the
        // adapters.
        int beanGetIcon = 0;
        java.lang.String beanGetName = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanGetRewardAmount = null;

        // The mask 0x3L covers both flags. After only setBean the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the values are read; after invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    beanGetIcon = bean.getIcon();
                    beanGetName = bean.getName();
                    // create_time is read as a field, while the other three values come through
                    // getters.
                    beanCreateTime = bean.create_time;
                    beanGetRewardAmount = bean.getReward_amount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes as an int through the app's CustomBindingAdapter; the texts go through
            // the library's TextViewBindingAdapter.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.ivIcon, beanGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetRewardAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
