/*
 * Concrete binding that fills one reward entry from an InviteLogRewardItemBean: a received-state
 * icon, a remote icon, a description, and coin and diamond texts that are shown or hidden by the
 * bean's flags. setBean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock, reads each bean
 * value once, and applies them through the binding adapters in a fixed order.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvitationRecordListBindingImpl extends ItemInvitationRecordListBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemInvitationRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six tagged views and none with an id, so the array holds slots 0 to 5 and
        // the base class gets no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view, with null bean values if
        // setBean has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 invalidate-all bit; executeBindings tests the mask 0x3, so
                // this bit alone forces every view to be written.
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
        // 3 is the variable id for bean; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.InviteLogRewardItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.InviteLogRewardItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is ORed in so a pending 0x2 bit survives; the lock matches the snapshot
            // taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the bean is observed (the local field count is 0), so a change inside the
        // same bean object reaches the views only through setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setBean arriving during this
        // pass marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.InviteLogRewardItemBean bean = mBean;
        int beanGetReceivedIcon = 0;
        java.lang.String beanIcon = null;
        java.lang.String beanDesc = null;
        java.lang.String beanGetCoin = null;
        boolean beanShowCoin = false;
        java.lang.String beanGetDiamond = null;
        boolean beanShowDiamond = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the defaults: icon 0, null texts and false for both
                // visibility flags.
                if (bean != null) {
                    beanGetReceivedIcon = bean.getReceivedIcon();
                    beanIcon = bean.icon;
                    beanDesc = bean.desc;
                    beanGetCoin = bean.getCoin();
                    beanShowCoin = bean.showCoin();
                    beanGetDiamond = bean.getDiamond();
                    beanShowDiamond = bean.showDiamond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView1, beanGetReceivedIcon);
            // 0 is passed as the second argument, unlike the invitation row, which passes a mipmap
            // resource there.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView2, beanIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetCoin);
            // Each amount gets its text first and then its visibility, so a hidden coin or diamond
            // view still holds the latest text.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, beanShowCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetDiamond);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView5, beanShowDiamond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
