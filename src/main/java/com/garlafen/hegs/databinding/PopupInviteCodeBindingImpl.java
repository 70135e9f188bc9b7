/*
 * Shows the invite reward as two rows, coins and diamonds. Each row is a LinearLayout whose
 * visibility follows a flag on the CoinInfoBean, plus a TextView with the amount after a plus
 * sign. tvOk, the only id view, is passed up for callers. setBean, or setVariable with id 3,
 * stores the bean, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, when either was set, reads showCoin, coin,
 * showDiamond and diamond once and applies all four.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupInviteCodeBindingImpl extends PopupInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_ok has no bound data, so it is mapped by id to slot 5, after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ok, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PopupInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the tagged views and 5 for tv_ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, so the first pass scheduled here finds every view
        // ready.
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
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.CoinInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.CoinInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR also keeps a pending 0x2 from invalidateAll.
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
        // The bean is read once, so all four values come from the same object.
        com.garlafen.hegs.bean.CoinInfoBean bean = mBean;
        boolean beanShowCoin = false;
        java.lang.String beanCoinText = null;
        boolean beanShowDiamond = false;
        java.lang.String beanDiamondText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, both rows get false and both texts get null.
                if (bean != null) {
                    beanShowCoin = bean.showCoin();
                    beanCoinText = "+" + bean.coin;
                    beanShowDiamond = bean.showDiamond();
                    // For example, a diamond of 20 becomes "+20"; the coin text follows the same
                    // rule.
                    beanDiamondText = "+" + bean.diamond;
                }
        }
        // 0x3 combines the bean flag and the invalidate flag, so either one rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's visibility and its text are set side by side, so a row passed false still
            // has its text updated.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView1, beanShowCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCoinText);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView3, beanShowDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDiamondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
