/*
 * Fills one goal row from a GoalsBean: the root, an image view and two text views occupy slots 0
 * to 3 and are reached through binding tags, while iv_cut and iv_add are found by id in slots 4
 * and 5. setBean raises bit 0x1, invalidateAll sets 0x2, and executeBindings copies the icon,
 * title and formatted value into the views whenever either bit is set. Every flag update holds the
 * instance lock so a setter on another thread cannot lose a bit.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupSetgoalsItemBindingImpl extends PopupSetgoalsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cut, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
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

    public PopupSetgoalsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupSetgoalsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: ivAdd comes from slot 5 and ivCut from slot 4, so swapping the
        // ids in the map would swap the two buttons.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views have no entry in the id map; mapBindings reached them through their
        // binding tags, which are cleared here.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it falls inside the 0x3 mask used by
                // executeBindings, so a rebind happens even if no bean was ever set.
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
        // Id 3 is the only variable accepted; any other id returns false and leaves the bean
        // unchanged.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.GoalsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.GoalsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.GoalsBean bean = mBean;
        int beanGetIcon = 0;
        java.lang.String beanGetTitle = null;
        java.lang.String beanFormatValue = null;

        // Example: after construction the flags are 0x2; setBean ORs in 0x1 giving 0x3, and 0x3 &
        // 0x3 is non-zero, so the bean is read. A null bean leaves the icon 0 and both strings
        // null, and those defaults are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    beanGetIcon = bean.getIcon();
                    beanGetTitle = bean.getTitle();
                    beanFormatValue = bean.formatValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView1, beanGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanFormatValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
