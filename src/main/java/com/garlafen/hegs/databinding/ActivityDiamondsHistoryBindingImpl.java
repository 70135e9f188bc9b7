/*
 * Binds a screen showing a diamond balance, three fixed labels and a loading/error/empty state
 * area to a UserInfoBean. The constructor maps the inflated tree into a 14-slot array, keeps the
 * unnamed bound views, registers the three included state bindings, and calls invalidateAll to
 * schedule a first pass. setUserbean and the include change callbacks OR bits into mDirtyFlags
 * under the object lock. executeBindings later takes a snapshot of those bits, updates only the
 * views whose bits are set, and then runs the included bindings.
 */
package com.garlafen.hegs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiamondsHistoryBindingImpl extends ActivityDiamondsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots cover indices 0 to 13: slots 0 to 5 hold views bound by tag, slots 6 to 8
        // hold the included layouts, and slots 9 to 13 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The three includes sit inside the view at slot 5 and land in slots 6, 7 and 8 in the
        // order of the layout names. So the constructor must read error from 6, loading from 7 and
        // empty from 8.
        sIncludes.setIncludes(5, 
            new String[] {"layout_loading_error", "layout_loading_view", "layout_loading_empty"},
            new int[] {6, 7, 8},
            new int[] {com.garlafen.hegs.R.layout.layout_loading_error,
                com.garlafen.hegs.R.layout.layout_loading_view,
                com.garlafen.hegs.R.layout.layout_loading_empty});
        // Maps each view id to the slot the found view is stored in; these slots are passed
        // straight to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlafen.hegs.R.id.view_tb, 9);
        sViewsWithIds.put(com.garlafen.hegs.R.id.rel_title, 10);
        sViewsWithIds.put(com.garlafen.hegs.R.id.back, 11);
        sViewsWithIds.put(com.garlafen.hegs.R.id.ll_content, 12);
        sViewsWithIds.put(com.garlafen.hegs.R.id.recyclerView, 13);
    }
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

    public ActivityDiamondsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor casts its
        // entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiamondsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        // Each cast depends on the slot layout built in the static block.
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
        // Tags are cleared once each view is held in a field.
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
        // Marks each include as contained in this binding, so its rebinding is driven from here.
        setContainedBinding(this.vsEmpty);
        setContainedBinding(this.vsErrorRefresh);
        setContainedBinding(this.vsLoading);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x10 alone. Because 0x10 & 0x18 is nonzero,
        // the first pass also sets mboundView3 from mUserbean, which is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit. The children are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        vsErrorRefresh.invalidateAll();
        vsLoading.invalidateAll();
        vsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then each include in turn; the first one
            // reporting work ends the search.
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
        // Only variable id 31 is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException for an object that is not a UserInfoBean.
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
            // Bit 0x8 alone selects the balance text. For example, 0x8 & 0x18 = 0x8, so
            // mboundView3 updates while the 0x10 label block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each include, so all four bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        vsErrorRefresh.setLifecycleOwner(lifecycleOwner);
        vsLoading.setLifecycleOwner(lifecycleOwner);
        vsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed: 0 is loading, 1 is empty, 2 is error. Any
        // other id returns false.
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
        // Only field id 0 sets bit 0x1; other field ids return false as unhandled.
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
            // Flags are copied and cleared inside the lock, and views are updated outside it. A
            // setter called during this pass therefore adds bits for the next pass rather than
            // losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringAppWithdrawMyDiamondJava = null;
        java.lang.String androidStringAppMyDiamondsHistoryJava = null;
        java.lang.String androidStringAppMyDiamondsHistory2Java = null;
        com.garlafen.hegs.bean.UserInfoBean userbean = mUserbean;
        java.lang.String userbeanDiamondBalance = null;

        // Mask 0x18 joins the userbean bit with the full-refresh bit, so the balance is re-read
        // after either setUserbean or invalidateAll. A null bean leaves the text null.
        long flagUserbeanDiamondBalanceUserbeanGtZero = dirtyFlags & 0x18L;
        if (flagUserbeanDiamondBalanceUserbeanGtZero != 0) {
            if (userbean != null) {
                userbeanDiamondBalance = userbean.diamondBalance;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidStringAppWithdrawMyDiamondJava = com.garlafen.hegs.TH.getString("app_withdraw_my_diamond");
            androidStringAppMyDiamondsHistoryJava = com.garlafen.hegs.TH.getString("app_my_diamonds_history");
            // The title and mboundView4 are given the same key, which is read twice.
            androidStringAppMyDiamondsHistory2Java = com.garlafen.hegs.TH.getString("app_my_diamonds_history");
        }
        if (flagUserbeanDiamondBalanceUserbeanGtZero != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userbeanDiamondBalance);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringAppWithdrawMyDiamondJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidStringAppMyDiamondsHistoryJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidStringAppMyDiamondsHistory2Java);
        }
        // Child bindings run after this binding's own views, in the order error, loading, empty.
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
