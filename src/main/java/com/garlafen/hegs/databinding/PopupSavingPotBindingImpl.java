/*
 * Concrete binding for the saving pot popup. It fills one text view with the bean's coin text and
 * another with its diamond text, and passes setVisibility a flag for the diamond row that is true
 * only when the bean's diamond count is positive. setBean stores the bean, raises bit 0x1 and
 * schedules a pass; invalidateAll raises bit 0x2. executeBindings redraws the three views whenever
 * either bit is set. Slots 1 to 3 are the data-driven views, and slots 4 to 7 are views exposed
 * only to code.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupSavingPotBindingImpl extends PopupSavingPotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 4 because slots 1 to 3 belong to the views updated from the bean,
        // which are found through their binding tags.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.ll_ad_get, 6);
        sViewsWithIds.put(R.id.tv_go_task, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupSavingPotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8: the root, three data-driven views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupSavingPotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is ivClose, llAdGet, tvGoTask, tvTips, so slots 4, 6, 7 and 5 are passed
        // in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh; it differs from the bean bit 0x1, but both lead
                // to the same redraw because the pass tests the mask 0x3.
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
        // 3 is the variable id for bean; any other id is rejected with false and changes nothing.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.PiggyBoxBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.PiggyBoxBean Bean) {
        // Stores the bean before raising the flag. Any pass that takes the flag under the lock
        // therefore also reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 3 changed, and then schedules
        // executeBindings.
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
        // Read once, after the flags are cleared. A setBean during the pass raises a new bit and
        // causes another pass, so its bean is not missed.
        com.garlafen.hegs.bean.PiggyBoxBean bean = mBean;
        java.lang.String beanGetCoinText = null;
        boolean beanHasDiamond = false;
        java.lang.String beanGetDiamondText = null;

        // The mask 0x3 covers the bean bit and the refresh bit. With a null bean the defaults stay
        // in place: both texts are null and the diamond flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    beanGetCoinText = bean.getCoinText();
                    // Only a strictly positive count gives true. For example, diamond 5 gives
                    // true, while 0 or a negative value gives false.
                    beanHasDiamond = bean.diamond > 0;
                    beanGetDiamondText = bean.getDiamondText();
                }
        }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetCoinText);
            // The app's own adapter receives the boolean; slot 2 is the row holding the diamond
            // text in slot 3.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView2, beanHasDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetDiamondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
