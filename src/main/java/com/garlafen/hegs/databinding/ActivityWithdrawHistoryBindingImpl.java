/*
 * Binds the withdraw-history screen to a user bean, using the same dirty-bit scheme as the
 * withdraw screen but with three included layouts. setUserbean sets bit 0x8, and invalidateAll
 * sets 0x10 and invalidates all three includes. executeBindings copies and clears the mask under
 * the lock, writes the balances when 0x18 matches, and writes the labels only on 0x10. It then
 * runs the error, loading and empty bindings in that order.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;

public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the array length passed to mapBindings. The FrameLayout in slot 7
        // hosts the three included layouts, whose bindings go into slots 8, 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7, 
            new String[] {"layout_loading_error", "layout_loading_view", "layout_loading_empty"},
            new int[] {8, 9, 10},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        // Views that have an id but no binding expression fill slots 11 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 11);
        sViewsWithIds.put(R.id.rel_title, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.ll_coin, 14);
        sViewsWithIds.put(R.id.ll_diamond, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public ActivityWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches onFieldChange cases 0 to 2. Here those cases are
        // vsLoading, vsEmpty and vsErrorRefresh, so the bits 0x1 to 0x4 do not mean the same as in
        // the withdraw screen's class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (me.jingbin.library.ByRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) bindings[10]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[8]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.grantland.widget.AutofitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // title sits in slot 1 and is located through its binding tag like slots 0 to 7, so its
        // tag is cleared too.
        this.title.setTag(null);
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // Runs last, because it calls into all three included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits. Because 0x10 lies inside the 0x18 mask, the next pass
                // still re-reads the user bean as well as rewriting the labels.
                mDirtyFlags = 0x10L;
        }
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        vsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn, and returns at the first
        // one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vsErrorRefresh.hasPendingBindings()) {
            return true;
        }
        if (vsLoading.hasPendingBindings()) {
            return true;
        }
        if (vsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setUserbean((com.garlafen.hegs.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserbean(@Nullable com.garlafen.hegs.bean.UserInfoBean Userbean) {
        this.mUserbean = Userbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeVsEmpty((com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) object, fieldId);
            case 2 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsEmpty(com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding VsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.UserInfoBean userbean = mUserbean;
        java.lang.String userbeanCoinBalance = null;
        java.lang.String userbeanDiamondBalance = null;

        // For example, after setUserbean the flags are 0x8: 0x8 & 0x18 is nonzero, so the balances
        // are read, while 0x8 & 0x10 is 0, so the labels are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                if (userbean != null) {
                    // read userbean.coinBalance
                    userbeanCoinBalance = userbean.coinBalance;
                    // read userbean.diamondBalance
                    userbeanDiamondBalance = userbean.diamondBalance;
                }
        }

        // mboundView6 and title receive the same key, app_withdraw_history.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TH.getString("app_withdraw_my_coin"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TH.getString("app_withdraw_my_diamond"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, TH.getString("app_withdraw_history"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TH.getString("app_withdraw_history"));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userbeanCoinBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userbeanDiamondBalance);
        }
        // The children run on every pass, whatever the flags.
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsLoading);
        executeBindingsOn(vsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsLoading
        flag 1 (0x2L): vsEmpty
        flag 2 (0x4L): vsErrorRefresh
        flag 3 (0x8L): userbean
        flag 4 (0x10L): null
    flag mapping end*/
}
