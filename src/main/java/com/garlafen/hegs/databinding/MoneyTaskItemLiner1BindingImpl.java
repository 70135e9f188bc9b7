/*
 * Renders one task card from a TaskBean. A background image and an icon are loaded by URL, the
 * name and description fill two TextViews, and the button text and colours go to a ShapeTextView.
 * The root FrameLayout is passed up as clRoot, while the five inner views stay private. setBean
 * sets flag 0x1 and invalidateAll sets 0x2; executeBindings takes and clears both under the lock
 * and, when either was set, copies seven fields from the bean and applies them all together.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MoneyTaskItemLiner1BindingImpl extends MoneyTaskItemLiner1Binding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView5;

    public MoneyTaskItemLiner1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the inner views at 1 to 5. No view needs an id entry, so
        // sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoneyTaskItemLiner1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // clRoot is the field assigned by the parent constructor, so it is already set when its
        // tag is cleared here.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.hjq.shape.view.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first binding pass is scheduled.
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
        // Id 3 is the same id that setBean reports through notifyPropertyChanged.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.TaskIndexBean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.TaskIndexBean.TaskBean Bean) {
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
        // All seven values are read from this one local, so a setBean during the pass cannot mix
        // fields from two beans.
        com.garlafen.hegs.bean.TaskIndexBean.TaskBean bean = mBean;
        java.lang.String beanTaskBackImg = null;
        java.lang.String beanTaskImg = null;
        java.lang.String beanTaskName = null;
        java.lang.String beanTaskDesc = null;
        java.lang.String beanBtnText = null;
        java.lang.String beanBtnTxtColor = null;
        java.lang.String beanBtnBgColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all seven values null. They are still applied, so the card
                // gets null texts and null image URLs rather than keeping the previous task.
                if (bean != null) {
                    beanTaskBackImg = bean.task_back_img;
                    beanTaskImg = bean.task_img;
                    beanTaskName = bean.task_name;
                    beanTaskDesc = bean.task_desc;
                    beanBtnText = bean.btn_text;
                    beanBtnTxtColor = bean.btn_txt_color;
                    beanBtnBgColor = bean.btn_bg_color;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, beanTaskBackImg, 0);
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView2, beanTaskImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTaskDesc);
            // mboundView5 receives two calls: the label from btn_text, then both colour strings
            // together in one setShapeTextAndBgColor call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanBtnText);
            com.garlafen.hegs.utils.CustomBindingAdapter.setShapeTextAndBgColor(this.mboundView5, beanBtnTxtColor, beanBtnBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
