/*
 * Binds one history bean onto the row's name, date and amount texts and the amount colour, with
 * bit 0x1 for a new bean and 0x2 for a full invalidation. setBean and invalidateAll only set bits
 * and request a rebind. executeBindings reads the bean once and rewrites all four properties
 * whenever either bit is set. No observable is registered, so changes made inside the bean show
 * only after another setBean or invalidateAll.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCoinsDiamondsHistoryBindingImpl extends ItemCoinsDiamondsHistoryBinding {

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

    public ItemCoinsDiamondsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the name, 2 the date and 3 tv_coin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoinsDiamondsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the all-ones start value. setBean ORs in 0x1,
                // and only executeBindings resets the flags to 0.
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
        // Only id 3, the same id that notifyPropertyChanged receives in setBean, stores the bean.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.CoinHistoryResp.CoinHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.CoinHistoryResp.CoinHistoryBean Bean) {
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
        com.garlafen.hegs.bean.CoinHistoryResp.CoinHistoryBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCdate = null;
        java.lang.String beanGetCoinS = null;
        int beanTvColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the texts null and the colour 0, and that 0 is still passed
                // to setTextColorInt.
                if (bean != null) {
                    beanName = bean.name;
                    beanCdate = bean.cdate;
                    beanGetCoinS = bean.getCoinS();
                    // bean.getTvColor() is treated as a colour resource id and resolved through
                    // tv_coin's context into a colour int before it is applied.
                    beanTvColor = getColorFromResource(this.tvCoin, bean.getTvColor());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, beanGetCoinS);
            com.garlafen.hegs.utils.CustomBindingAdapter.setTextColorInt(this.tvCoin, beanTvColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
