/*
 * Binds the money-screen layout to a TaskIndexBean, a MainViewModel and a UserInfoBean, and tracks
 * changes in a bit set that executeBindings reads and clears. setIndexBean and setMainViewModel
 * store the value, set their bit and request a rebind. executeBindings then copies the bits under
 * the lock, reads the balance strings from the bean and the country flag from the view model, and
 * writes only to the views whose inputs changed. Bit 0x8 comes from invalidateAll and also drives
 * the three fixed label texts, so those labels are set only on a full invalidation.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class FragmentMoneyBindingImpl extends FragmentMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 9 to 18 are found by id, and slots 0 to 8 are the views mapBindings
        // locates through their binding tags, which makes 19 slots in all.
        sViewsWithIds.put(R.id.v_tp, 9);
        sViewsWithIds.put(R.id.top_bg, 10);
        sViewsWithIds.put(R.id.ll_money, 11);
        sViewsWithIds.put(R.id.ll_balance, 12);
        sViewsWithIds.put(R.id.ll_coin, 13);
        sViewsWithIds.put(R.id.ll_diamonds, 14);
        sViewsWithIds.put(R.id.recyclerView_sign, 15);
        sViewsWithIds.put(R.id.recyclerView_task, 16);
        sViewsWithIds.put(R.id.fl_interaction, 17);
        sViewsWithIds.put(R.id.iv_interaction_close, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the base constructor in its parameter order, so each slot
        // index must match the field it fills; for example, slot 17 becomes flInteraction and slot
        // 2 becomes tvMoney2.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (me.jingbin.library.ByRecyclerView) bindings[15]
            , (me.jingbin.library.ByRecyclerView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView8 has no public field, and executeBindings writes the diamond balance into it.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The tags on the bound views served only to locate them and are cleared once the views
        // are captured.
        this.tvCoin1.setTag(null);
        this.tvCoin2.setTag(null);
        this.tvDiamond1.setTag(null);
        this.tvGoWithdraw.setTag(null);
        this.tvMoney1.setTag(null);
        this.tvMoney2.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit, and it overlaps both read masks, 0x9 and 0xa, so a
                // full invalidation refreshes every bound value as well as the fixed labels.
                mDirtyFlags = 0x8L;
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
        // These ids match those sent by notifyPropertyChanged in the setters, and any other id
        // leaves the value unstored and returns false.
        if (13 == variableId) {
            setIndexBean((com.garlafen.hegs.bean.TaskIndexBean) variable);
        }
        else if (18 == variableId) {
            setMainViewModel((com.garlafen.hegs.viewmodel.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setUserinfo((com.garlafen.hegs.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexBean(@Nullable com.garlafen.hegs.bean.TaskIndexBean IndexBean) {
        this.mIndexBean = IndexBean;
        synchronized(this) {
            // Bit 0x1 selects, through mask 0x9, the four balance texts taken from the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable com.garlafen.hegs.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 selects, through mask 0xa, the visibility of the four withdraw-related
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUserinfo(@Nullable com.garlafen.hegs.bean.UserInfoBean Userinfo) {
        this.mUserinfo = Userinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means that a setter running during binding
            // sets new bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        java.lang.String indexBeanDiamondBalance = null;
        com.garlafen.hegs.bean.TaskIndexBean indexBean = mIndexBean;
        java.lang.String indexBeanCoinBalance = null;
        com.garlafen.hegs.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String indexBeanSymbol = null;
        java.lang.String indexBeanMoney = null;
        boolean mainViewModelCountry = false;
        int mainViewModelIsCountryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves all four strings null, and those nulls are passed on to
                // setText below.
                if (indexBean != null) {
                    // read indexBean.diamond_balance
                    indexBeanDiamondBalance = indexBean.diamond_balance;
                    // read indexBean.coin_balance
                    indexBeanCoinBalance = indexBean.coin_balance;
                    // read indexBean.symbol
                    indexBeanSymbol = indexBean.symbol;
                    // read indexBean.money
                    indexBeanMoney = indexBean.money;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {



                // With no view model the country flag stays false, so the views below become GONE.
                if (mainViewModel != null) {
                    // read mainViewModel.isCountry()
                    mainViewModelCountry = mainViewModel.isCountry();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mainViewModelCountry) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mainViewModel.isCountry() ? View.VISIBLE : View.GONE
                mainViewModelIsCountryViewVISIBLEViewGONE = ((mainViewModelCountry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after setMainViewModel with isCountry() true, the flags are 0x2. Since 0x2
            // & 0xa is nonzero, these four views become VISIBLE, while 0x2 & 0x9 is zero, so the
            // balance texts are left as they were.
            this.tvGoWithdraw.setVisibility(mainViewModelIsCountryViewVISIBLEViewGONE);
            this.tvMoney1.setVisibility(mainViewModelIsCountryViewVISIBLEViewGONE);
            this.tvMoney2.setVisibility(mainViewModelIsCountryViewVISIBLEViewGONE);
            this.vLine.setVisibility(mainViewModelIsCountryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The diamond balance goes to mboundView8 and not to tvDiamond1, which carries only
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, indexBeanDiamondBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin2, indexBeanCoinBalance);
            // tvMoney1 takes its text from the bean and its visibility from the view model, so the
            // two are updated by different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney1, indexBeanSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney2, indexBeanMoney);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on 0x8: these labels append a fixed colon to the result of TH.getString
            // and are not refreshed by the setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin1, com.garlafen.hegs.TH.getString("app_common_gold_2")+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond1, com.garlafen.hegs.TH.getString("app_common_diamond_2")+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoWithdraw, com.garlafen.hegs.TH.getString("app_my_withdraw"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexBean
        flag 1 (0x2L): mainViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mainViewModel.isCountry() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mainViewModel.isCountry() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
