/*
 * Fills the coin history screen. The balance text follows the UserInfoBean's coinBalance, and
 * title, mboundView2 and mboundView4 get text from TH.getString calls with constant keys on each
 * full invalidation. Setting a bean raises flag 0x8; executeBindings then reads the flags, updates
 * only the affected views and runs the three included state bindings. The bean itself is not
 * registered for observation, so a later change to its coinBalance shows only after setUserbean is
 * called again.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityCoinsHistoryBindingImpl extends ActivityCoinsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 view slots: the FrameLayout in slot 5 holds the error, loading and empty
        // includes in slots 6, 7 and 8, and the listed ids fill slots 9 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"layout_loading_error", "layout_loading_view", "layout_loading_empty"},
            new int[] {6, 7, 8},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 9);
        sViewsWithIds.put(R.id.rel_title, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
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
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityCoinsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCoinsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[12]
            , (me.jingbin.library.ByRecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) bindings[8]
            , (com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) bindings[6]
            , (com.garlafen.hegs.databinding.LayoutLoadingViewBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which the first executeBindings treats as
        // a full bind of the labels and the balance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so its own bindings run on the next pass.
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        vsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work keeps the whole binding pending.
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
        // Only variable id 31 is accepted, and setUserbean announces the same id.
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
        // A null bean is accepted and clears the balance text on the next bind.
        this.mUserbean = Userbean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no case for the bean, because only the three includes occupy local observable
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeVsEmpty((com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVsErrorRefresh((com.garlafen.hegs.databinding.LayoutLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeVsLoading((com.garlafen.hegs.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsEmpty(com.garlafen.hegs.databinding.LayoutLoadingEmptyBinding VsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsErrorRefresh(com.garlafen.hegs.databinding.LayoutLoadingErrorBinding VsErrorRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVsLoading(com.garlafen.hegs.databinding.LayoutLoadingViewBinding VsLoading, int fieldId) {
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
            // Flags are taken and cleared together under the lock, so a concurrent setUserbean
            // starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.UserInfoBean userbean = mUserbean;
        java.lang.String userbeanCoinBalance = null;

        // 0x18 is the bean flag plus full invalidation. Example: after setUserbean only 0x8 is
        // set; 0x8 & 0x18 is nonzero, so the balance is rewritten, but 0x8 & 0x10 is zero, so the
        // labels are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            // With no bean the balance stays null, and the text view is cleared.
            if (userbean != null) {
                // read userbean.coinBalance
                userbeanCoinBalance = userbean.coinBalance;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userbeanCoinBalance);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These constant texts are re-read only when invalidateAll sets 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.garlafen.hegs.TH.getString("app_withdraw_my_coin"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.garlafen.hegs.TH.getString("app_my_coins_history"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.garlafen.hegs.TH.getString("app_my_coins_history"));
        }
        // The includes bind after this view's own changes, in the same order they were
        // invalidated.
        executeBindingsOn(vsErrorRefresh);
        executeBindingsOn(vsLoading);
        executeBindingsOn(vsEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsEmpty
        flag 1 (0x2L): vsErrorRefresh
        flag 2 (0x4L): vsLoading
        flag 3 (0x8L): userbean
        flag 4 (0x10L): null
    flag mapping end*/
}
