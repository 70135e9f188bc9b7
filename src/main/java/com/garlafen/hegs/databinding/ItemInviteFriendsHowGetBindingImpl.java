/*
 * Concrete binding that fills a rule row from an InviteIndexBean.Rule: icon, description, coin and
 * diamond amounts with their own visibility flags, and a currency label shown only when present.
 * setRule and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits and clears them under the lock, computes each value once, and applies
 * them through the binding adapters. Compared with the bean rows, the variable id is 23 and one
 * flag is computed here rather than read from the bean.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInviteFriendsHowGetBindingImpl extends ItemInviteFriendsHowGetBinding {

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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemInviteFriendsHowGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 for the LinearLayout root and 1 to 5 for the icon and
        // four texts, and no view has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendsHowGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before setRule is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the rule bit 0x1 it makes up the
                // 0x3 mask checked in executeBindings.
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
        // 23 is the variable id for rule; any other id is refused and false is returned.
        if (23 == variableId) {
            setRule((com.garlafen.hegs.bean.InviteIndexBean.Rule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRule(@Nullable com.garlafen.hegs.bean.InviteIndexBean.Rule Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the same Rule object are not observed and
        // only setRule or invalidateAll rebind the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setRule during this pass sets
            // bits again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.InviteIndexBean.Rule rule = mRule;
        java.lang.String ruleIcon = null;
        java.lang.String ruleDesc = null;
        java.lang.String ruleGetCoin = null;
        boolean ruleShowCoin = false;
        java.lang.String ruleGetDiamond = null;
        boolean ruleShowDiamond = false;
        java.lang.String ruleCurrency = null;
        boolean ruleHasCurrency = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null rule every local stays null or false, so all three amount views get
                // false visibility.
                if (rule != null) {
                    ruleIcon = rule.icon;
                    ruleDesc = rule.desc;
                    ruleGetCoin = rule.getCoin();
                    ruleShowCoin = rule.showCoin();
                    ruleGetDiamond = rule.getDiamond();
                    ruleShowDiamond = rule.showDiamond();
                    ruleCurrency = rule.currency;
                    // TextUtils.isEmpty is true for both null and an empty string, so currency
                    // null or "" gives false, and currency "USD" gives true with "USD" as the
                    // text.
                    ruleHasCurrency = !android.text.TextUtils.isEmpty(rule.currency);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 0 is passed as the second argument for this icon, as in the reward entry row.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, ruleIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ruleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ruleGetCoin);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView3, ruleShowCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ruleGetDiamond);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, ruleShowDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ruleCurrency);
            // The currency text is set before its visibility, so a hidden label still holds the
            // latest value.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView5, ruleHasCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
