/*
 * Builds one sign-in day cell from a DayInfo: the root's background and the icon come from the
 * status and type codes, and the title, a "+coin" label and the tips come from the bean's fields.
 * setBean and invalidateAll only mark mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags under the lock, derives every value from mBean in one pass, and then writes all
 * five views. Visibility of the tips view depends on whether the tips text is empty.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeSignInItemBindingImpl extends ItemHomeSignInItemBinding {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeSignInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root LinearLayout, 1 is the title, 2 is the icon ImageView, 3 is the
        // coin text and 4 is the tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeSignInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first bind runs with a null bean, so 0 is passed as both resource ids and the texts
        // are null.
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
        // Id 3 is the property setBean notifies; other ids return false.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.SignPageBean.DayInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.SignPageBean.DayInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so 0x2 becomes 0x3.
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
            // Copies and zeroes the flags under the lock so that a concurrent setBean triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.SignPageBean.DayInfo bean = mBean;
        // Resource ids start at 0 and stay 0 when the bean is null; that 0 is passed to
        // CustomBindingAdapter as is.
        int beanStatusBg = 0;
        java.lang.String beanTitle = null;
        int beanTypeIcon = 0;
        java.lang.String beanCoinText = null;
        java.lang.String beanTips = null;
        boolean beanHasTips = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // Only status 1 selects bg_sign_day_done; any other value, such as 0 or 2,
                    // selects bg_sign_day.
                    beanStatusBg = bean.status == 1 ? com.garlafen.hegs.R.drawable.bg_sign_day_done : com.garlafen.hegs.R.drawable.bg_sign_day;
                    beanTitle = bean.title;
                    // Type 2 picks my_icon_diamond and type 3 picks activity_icon_gift_layer_item;
                    // every other type, including 1 and 0, falls back to my_icon_coins.
                    beanTypeIcon = bean.type == 2 ? com.garlafen.hegs.R.mipmap.my_icon_diamond : (bean.type == 3 ? com.garlafen.hegs.R.mipmap.activity_icon_gift_layer_item : com.garlafen.hegs.R.mipmap.my_icon_coins);
                    // String concatenation, so a coin of 20 becomes "+20".
                    beanCoinText = "+" + bean.coin;
                    beanTips = bean.tips;
                    // True only when tips is non-null and non-empty: null and "" both give false.
                    beanHasTips = !android.text.TextUtils.isEmpty(bean.tips);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is applied to the root, so the whole cell changes with the status.
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.mboundView0, beanStatusBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView2, beanTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTips);
            // Visibility is set after the text, so an empty tips string still clears the old text
            // before false is passed.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, beanHasTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
