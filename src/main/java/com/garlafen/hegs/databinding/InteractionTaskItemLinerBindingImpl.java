/*
 * Binds a task bean to five views of an interaction row using two dirty bits: 0x1 when setBean
 * stores a new bean and 0x2 for a full invalidation. Button text and background come from plain
 * bean getters, with no observable, so the row changes only after setBean or invalidateAll.
 * executeBindings reads every bean value once and writes every view whenever either bit is set.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionTaskItemLinerBindingImpl extends InteractionTaskItemLinerBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public InteractionTaskItemLinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the views kept only in this class and
        // 4 is tv_status; no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionTaskItemLinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered as an observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The first pass binds every view because invalidateAll sets bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the all-ones start value; setBean ORs in 0x1,
                // and only executeBindings clears the flags.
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
        // Only id 3, the id setBean announces through notifyPropertyChanged, stores the bean.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.TaskIndexBean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.TaskIndexBean.TaskBean Bean) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.TaskIndexBean.TaskBean bean = mBean;
        java.lang.String beanTaskImg = null;
        java.lang.String beanTaskName = null;
        java.lang.String beanGetCoinS = null;
        java.lang.String beanGetInteractionTaskText = null;
        int beanGetInteractionTaskBg = 0;

        // Both bits share the single mask 0x3, so a new bean and a full invalidation do the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the texts and the image URL stay null and the background
                // receives 0.
                if (bean != null) {
                    beanTaskImg = bean.task_img;
                    beanTaskName = bean.task_name;
                    beanGetCoinS = bean.getCoinS();
                    beanGetInteractionTaskText = bean.getInteractionTaskText();
                    beanGetInteractionTaskBg = bean.getInteractionTaskBg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, beanTaskImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetCoinS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanGetInteractionTaskText);
            // tv_status gets its text and background together, both from the bean's interaction
            // getters.
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.tvStatus, beanGetInteractionTaskBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
