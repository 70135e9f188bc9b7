/*
 * Binds the invite-friends screen's views to an InviteIndexBean. The constructor maps the inflated
 * view tree into a 15-slot array, passes the id-bearing views to the parent type, keeps three
 * unnamed views locally and schedules a first rebind. setIndexBean stores the bean and raises
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the object lock; if either was set, it copies four string fields of the bean into four
 * TextViews. A null bean clears those texts instead of leaving the old values.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 5 to 14 are the id views,
        // and slots 0 to 4 are taken by the root and the data-bound views, which are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.ll_friend, 7);
        sViewsWithIds.put(R.id.ll_coin, 8);
        sViewsWithIds.put(R.id.tv_user_reward_currency, 9);
        sViewsWithIds.put(R.id.tv_reward_currency, 10);
        sViewsWithIds.put(R.id.ll_diamond, 11);
        sViewsWithIds.put(R.id.tv_copy, 12);
        sViewsWithIds.put(R.id.fl_invite, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one past the highest slot index 14; it must grow if a slot above
        // 14 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order, not
        // slot order, e.g. slot 4 (invite code text) comes before slot 10; the 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (me.jingbin.library.ByRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the view carried from inflation, once it has been picked up into
        // the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvUserCoin.setTag(null);
        // Tags the root before the first invalidateAll so the initial bind has a root to hang on;
        // without invalidateAll the texts would stay empty until the bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 replaces any pending bits, which is enough because
                // executeBindings tests 0x3 and so treats 0x2 and 0x1 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding answers to, the same id passed to
        // notifyPropertyChanged below; any other id returns false and the value is dropped.
        if (13 == variableId) {
            setIndexBean((com.garlafen.hegs.bean.InviteIndexBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexBean(@Nullable com.garlafen.hegs.bean.InviteIndexBean IndexBean) {
        this.mIndexBean = IndexBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the bean never cancels a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a setIndexBean arriving during the bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.InviteIndexBean indexBean = mIndexBean;
        java.lang.String indexBeanInviteNum = null;
        java.lang.String indexBeanCoin = null;
        java.lang.String indexBeanDiamond = null;
        java.lang.String indexBeanInviteCode = null;

        // Example: after only setIndexBean the flags are 0x1, and 0x1 & 0x3 is 1, so the texts
        // update; after the constructor they are 0x2, and 0x2 & 0x3 is 2, so it binds as well.
        if ((dirtyFlags & 0x3L) != 0) {
            if (indexBean != null) {
                // read indexBean.invite_num
                indexBeanInviteNum = indexBean.invite_num;
                // read indexBean.coin
                indexBeanCoin = indexBean.coin;
                // read indexBean.diamond
                indexBeanDiamond = indexBean.diamond;
                // read indexBean.invite_code
                indexBeanInviteCode = indexBean.invite_code;
            }
            // With a null bean all four values stay null, so every TextView is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexBeanInviteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, indexBeanDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, indexBeanInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCoin, indexBeanCoin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexBean
        flag 1 (0x2L): null
    flag mapping end*/
}
