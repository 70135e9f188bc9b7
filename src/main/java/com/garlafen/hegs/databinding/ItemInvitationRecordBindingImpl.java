/*
 * Concrete binding that copies an InviteLogBean.Log into the invitation row: avatar, name, local
 * time, coin and diamond texts, an arrow icon with its visibility, and the visibility of the
 * nested reward list. setBean and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the lock, reads each
 * bean value once, and pushes the values through the binding adapters. The dirty flags are the
 * only state shared between the setters and the binding pass.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvitationRecordBindingImpl extends ItemInvitationRecordBinding {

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
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemInvitationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array: slots 0 to 6 hold the
        // row's own views and slot 7 holds the RecyclerView passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so the views
        // keep no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass writes every view even if setBean is never
        // called; the bean values are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests the mask 0x3, so this
                // bit or the bean bit (0x1) triggers a full write of every view.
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
        // 3 is the variable id for bean; any other id is ignored and false is returned, so the
        // caller can tell this layout has no such variable.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.InviteLogBean.Log) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.InviteLogBean.Log Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, and the lock pairs with the snapshot in
            // executeBindings, so a bean set during a pass stays dirty for the next pass.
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
        // Copying and zeroing the flags in one locked step means a setBean that lands after this
        // point sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.InviteLogBean.Log bean = mBean;
        java.lang.String beanImg = null;
        java.lang.String beanName = null;
        java.lang.String beanLocalTime = null;
        java.lang.String beanGetCoinText = null;
        java.lang.String beanGetDiamondText = null;
        int beanGetArrowIcon = 0;
        boolean beanShowArrowIcon = false;
        boolean beanIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local keeps its default (null strings, icon 0, false),
                // and the adapters below receive those defaults.
                if (bean != null) {
                    beanImg = bean.img;
                    beanName = bean.name;
                    beanLocalTime = bean.local_time;
                    beanGetCoinText = bean.getCoinText();
                    beanGetDiamondText = bean.getDiamondText();
                    beanGetArrowIcon = bean.getArrowIcon();
                    beanShowArrowIcon = bean.showArrowIcon();
                    beanIsSelect = bean.isSelect;
                }
        }
        // Both checks use the same mask, so any change rewrites every view; with a single bean
        // variable there is nothing finer to track.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, beanImg, com.garlafen.hegs.R.mipmap.my_icon_head_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanLocalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetDiamondText);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView6, beanGetArrowIcon);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView6, beanShowArrowIcon);
            // isSelect controls whether the nested reward list is visible for this row.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.recyclerView, beanIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
