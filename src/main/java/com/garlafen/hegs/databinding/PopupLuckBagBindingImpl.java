/*
 * Binds a LuckbagData object to the luck-bag popup layout. setLuckbagData stores the data, sets
 * dirty bit 0 and asks for a rebind, and invalidateAll sets bit 1. executeBindings later copies
 * and clears the mask under the instance lock and then writes the views. The data-driven texts and
 * visibilities are rewritten when either bit is set. The three fixed texts are rewritten only on
 * bit 1, which the constructor sets through invalidateAll.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlafen.hegs.R;

public class PopupLuckBagBindingImpl extends PopupLuckBagBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression. Here that is only iv_close, in
     * slot 9 of the ten-slot array; slots 0 to 8 hold the views that mapBindings finds by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PopupLuckBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupLuckBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, and slots 9 and 8 go to the base class's view
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that each bound view carried, now that mapBindings has located
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 1 and requests the first pass. Because 0x2
        // also passes the 0x3 test, that pass writes the data views too, using null data if none
        // has been set yet.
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
        // Only id 17 is accepted; any other id returns false and changes nothing. A value that
        // isn't a LuckbagData makes the cast throw ClassCastException.
        if (17 == variableId) {
            setLuckbagData((com.garlafen.hegs.bean.LuckbagData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLuckbagData(@Nullable com.garlafen.hegs.bean.LuckbagData LuckbagData) {
        this.mLuckbagData = LuckbagData;
        synchronized(this) {
            // The OR keeps any pending bit 1, so a full refresh requested earlier still rewrites
            // the fixed texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diamondMoneyLuckBagData = null;
        int luckbagDataRewardTypeLuckBagDataRewardType = 0;
        java.lang.String coinMoneyLuckBagData = null;
        com.garlafen.hegs.bean.LuckbagData LuckbagData = this.mLuckbagData;
        boolean coinIsCoinTrueLuckBagDataRewardTypeBoolean = false;
        java.lang.String btnTextLuckBagData = null;
        boolean diamondIsDiamondTrueLuckBagDataRewardTypeBoolean = false;

        // Either bit refreshes the data views. With null data, reward_type stays 0 and both flags
        // are true, and the text fields stay null. reward_type 1 makes the diamond flag false and
        // the coin flag true, and 2 does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {


            if (LuckbagData != null) {
                // read LuckbagData.reward_type
                luckbagDataRewardTypeLuckBagDataRewardType = LuckbagData.reward_type;
                // read LuckbagData.Coin
                coinMoneyLuckBagData = LuckbagData.getCoin();
                // read LuckbagData.Diamond
                diamondMoneyLuckBagData = LuckbagData.getDiamond();
                // read LuckbagData.btnText
                btnTextLuckBagData = LuckbagData.getBtnText();
            }


            // read LuckbagData.reward_type != 1
            diamondIsDiamondTrueLuckBagDataRewardTypeBoolean = (luckbagDataRewardTypeLuckBagDataRewardType) != (1);
            // read LuckbagData.reward_type != 2
            coinIsCoinTrueLuckBagDataRewardTypeBoolean = (luckbagDataRewardTypeLuckBagDataRewardType) != (2);
        }
        // The title, tips and button texts come from TH.getString with fixed keys, and
        // setLuckbagData alone never rewrites them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.garlafen.hegs.TH.getString("app_luck_bag_popup_title"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.garlafen.hegs.TH.getString("app_luck_bag_popup_tips"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, com.garlafen.hegs.TH.getString("app_luck_bag_popup_btn"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, btnTextLuckBagData);
            // mboundView3 gets the reward_type != 2 flag and mboundView5 gets the != 1 flag, each
            // through CustomBindingAdapter.setVisibility, beside their coin and diamond texts.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView3, coinIsCoinTrueLuckBagDataRewardTypeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, coinMoneyLuckBagData);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView5, diamondIsDiamondTrueLuckBagDataRewardTypeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, diamondMoneyLuckBagData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luckbagData
        flag 1 (0x2L): null
    flag mapping end*/
}
