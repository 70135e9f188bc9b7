/*
 * Concrete binding for a withdraw history row. It maps six views and keeps the current record in
 * mBean. setBean and invalidateAll mark dirty bits and request a rebind. executeBindings clears
 * the bits under the lock. It first reads the amount, account, creation time, status text and
 * color, and cause from the record, and then pushes all of them into the views. A null record
 * leaves every value at its default: null texts, color 0, and a false visibility flag for the
 * cause view.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawHistoryBindingImpl extends ItemWithdrawHistoryBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root, four text views, and tvStatus. No included layouts or id
        // table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the status view. It is handed to the parent constructor, so the public
        // tvStatus field is set before the private views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags on the mapped views, including tvStatus, are cleared once the views have been
        // collected.
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 stays set, which forces every view to be rewritten
                // on the next pass.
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
        // Only id 3 is accepted. Its value must be a WithdrawHistoryBean or null, or the cast
        // throws ClassCastException.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.WithdrawHistoryResp.WithdrawHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.WithdrawHistoryResp.WithdrawHistoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so a setBean that arrives during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.WithdrawHistoryResp.WithdrawHistoryBean bean = mBean;
        java.lang.String beanMoney = null;
        java.lang.String beanGetAccountS = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanGetStatueTvMsg = null;
        int beanStatueTvColor = 0;
        java.lang.String beanGetCause = null;
        int beanGetCauseTextColor = 0;
        boolean beanHasCause = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no record, every local keeps its default, and the views below are cleared
                // rather than left with an earlier row's data.
                if (bean != null) {
                    beanMoney = bean.money;
                    beanGetAccountS = bean.getAccountS();
                    beanCreateTime = bean.create_time;
                    beanGetStatueTvMsg = bean.getStatueTvMsg();
                    // getStatueTvColor supplies a color resource id. It is turned into a color int
                    // using tvStatus's context, unlike the cause color, which is used as returned.
                    beanStatueTvColor = getColorFromResource(this.tvStatus, bean.getStatueTvColor());
                    beanGetCause = bean.getCause();
                    beanGetCauseTextColor = bean.getCauseTextColor();
                    // getCause is called again here. The flag is true only when it returns a
                    // non-empty string, so a null or "" cause gives false.
                    beanHasCause = !android.text.TextUtils.isEmpty(bean.getCause());
                }
        }
        // This uses the same 0x3 mask as the reads above, so views are written only in a pass that
        // has just reread the record.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetAccountS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanGetStatueTvMsg);
            com.garlafen.hegs.utils.CustomBindingAdapter.setTextColorInt(this.tvStatus, beanStatueTvColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetCause);
            com.garlafen.hegs.utils.CustomBindingAdapter.setTextColorInt(this.mboundView5, beanGetCauseTextColor);
            // The cause view's visibility follows beanHasCause, which is set together with its
            // text and color in the same pass.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView5, beanHasCause);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
