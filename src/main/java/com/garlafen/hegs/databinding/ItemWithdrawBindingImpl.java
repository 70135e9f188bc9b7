/*
 * Renders one WithdrawItemBean as a selectable option tile. A rebind reads the bean once into
 * locals and writes them to twelve views: the background chosen by isCheck, the icon, the money
 * text, a new-tag flag, an arrow, coin and diamond rows, a not-enough block with two hint texts,
 * and the tips container. setBean sets dirty bit 0x1 and invalidateAll sets 0x2. Any set bit
 * rewrites every view, since each expression depends only on the one bean.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawBindingImpl extends ItemWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: every view, llTips included, carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 to 11; llTips sits in the last slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llTips goes to the base class and becomes a public field; the other eleven views stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            );
        // llTips has a bound visibility, so its lookup tag is cleared like the other views'.
        this.llTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; assignment replaces the all-ones start value.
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
        // 3 is the id bean is taken under; a value of another type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.WithdrawItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.WithdrawItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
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
        // Flags are snapshotted and cleared under the lock; the bean is then read outside it, so a
        // setBean arriving meanwhile sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.WithdrawItemBean bean = mBean;
        int beanCheckBg = 0;
        java.lang.String beanIcon = null;
        java.lang.String beanMoney = null;
        boolean beanShowNewTag = false;
        boolean beanIsShowArrow = false;
        java.lang.String beanGetCoinS = null;
        boolean beanHasDiamond = false;
        java.lang.String beanGetDiamondS = null;
        boolean beanIsShowNotEnoughLayout = false;
        java.lang.String beanNotEnoughHint = null;
        java.lang.String beanNotEnoughHint1 = null;
        boolean beanIsShowTipsLayout = false;

        // Mask 0x3 covers the bean bit and the full-rebind bit; either one triggers a full read of
        // the bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local keeps its default: background resource 0, null icon
                // and texts, and false for every visibility flag.
                if (bean != null) {
                    // Example: isCheck true gives bg_withdraw_item_check and false gives
                    // bg_withdraw_item.
                    beanCheckBg = bean.isCheck ? com.garlafen.hegs.R.drawable.bg_withdraw_item_check : com.garlafen.hegs.R.drawable.bg_withdraw_item;
                    beanIcon = bean.icon;
                    beanMoney = bean.money;
                    beanShowNewTag = bean.show_new_tag;
                    beanIsShowArrow = bean.isShowArrow();
                    beanGetCoinS = bean.getCoinS();
                    // Example: diamond 0 gives false and diamond 5 gives true, and this flag
                    // drives the diamond row in slot 6.
                    beanHasDiamond = bean.diamond > 0;
                    beanGetDiamondS = bean.getDiamondS();
                    beanIsShowNotEnoughLayout = bean.isShowNotEnoughLayout();
                    // Both hint texts are fetched only when isShowNotEnoughLayout is true;
                    // otherwise they are null. isShowNotEnoughLayout is called three times, so it
                    // should give the same answer each time.
                    beanNotEnoughHint = bean.isShowNotEnoughLayout() ? bean.getNotEnoughHint() : null;
                    beanNotEnoughHint1 = bean.isShowNotEnoughLayout() ? bean.getNotEnoughHint1() : null;
                    beanIsShowTipsLayout = bean.isShowTipsLayout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call writes one view from the locals above. Slots 6 and 8 are containers whose
            // visibility is set, and slots 7, 9 and 10 are the texts inside them.
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.mboundView0, beanCheckBg);
            // 0 is passed as the resource argument for the icon, unlike the avatar binding, which
            // passes a mipmap.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, beanIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMoney);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView3, beanShowNewTag);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, beanIsShowArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetCoinS);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView6, beanHasDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGetDiamondS);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView8, beanIsShowNotEnoughLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanNotEnoughHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanNotEnoughHint1);
            // Tips container visibility follows isShowTipsLayout; the rows inside it come from
            // callers.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.llTips, beanIsShowTipsLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
