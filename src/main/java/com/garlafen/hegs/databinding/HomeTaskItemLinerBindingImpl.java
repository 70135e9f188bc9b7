/*
 * Maps eight views of the task row and turns four dirty bits into targeted updates: 0x1 for the
 * button-text observable, 0x2 for the background observable, 0x4 for a new bean and 0x8 for a full
 * invalidation. setBean and the observable callbacks only set bits and request a rebind.
 * executeBindings then reads the bean once and updates only the views whose mask meets the taken
 * bits, while updateRegistration keeps both observable listeners on the current bean's fields.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Binds a TaskBean row. The button text and background are ObservableFields of the bean (local
 * fields 0 and 1), so a running countdown or setCutDownBg redraws tv_status without a new setBean.
 * Until they hold a value (TaskBean.init not run) the plain btn_text and getBtnBgRes() are shown.
 */
public class HomeTaskItemLinerBindingImpl extends HomeTaskItemLinerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_line carries no binding expression, so it is found by its id and given slot 7, after
        // the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final org.libpag.PAGView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeTaskItemLinerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 are the views kept only in this class, 6 is tv_status
        // and 7 is v_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeTaskItemLinerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields: the button text as field 0 and the background
        // as field 1, both routed through onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.libpag.PAGView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // The first rebind covers every view because invalidateAll sets bit 0x8, and every mask
        // tested in executeBindings includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags;
                // setBean and the observable callbacks only OR bits in, and only executeBindings
                // clears them.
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
        // 3 is the same variable id that setBean passes to notifyPropertyChanged; any other id
        // stores nothing and returns false.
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
            // ORing keeps pending observable bits. Bit 0x4 falls inside the masks 0xc, 0xd and
            // 0xe, so a new bean refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the first argument of the updateRegistration calls in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanBtnBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanBtnText(androidx.databinding.ObservableField<java.lang.String> BeanBtnText, int fieldId) {
        // Only a whole-object notification marks the text dirty. Any other field id returns false
        // and schedules no rebind.
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanBtnBg(androidx.databinding.ObservableField<java.lang.Integer> BeanBtnBg, int fieldId) {
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.TaskIndexBean.TaskBean bean = mBean;
        java.lang.String beanTaskImg = null;
        java.lang.String beanPagSrc = null;
        java.lang.String beanPagText = null;
        boolean beanPagSrcJavaLangObjectNull = false;
        java.lang.String beanTaskName = null;
        java.lang.String beanTaskDesc = null;
        java.lang.String beanGetCoinS = null;
        androidx.databinding.ObservableField<java.lang.String> beanBtnText = null;
        java.lang.String beanBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> beanBtnBg = null;
        int beanBtnBgGet = 0;

        // Example: after only the text observable fires, dirtyFlags is 0x1. Then 0x1 & 0xc is 0,
        // so image, PAG and plain texts are skipped; 0x1 & 0xd is nonzero, so the text is read
        // again; 0x1 & 0xe is 0, so the background stays as it is.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null bean every value stays null, so the image URL, texts and PAG
                    // source are cleared and false is passed for the PAG view's visibility.
                    if (bean != null) {
                        // read bean.task_img
                        beanTaskImg = bean.task_img;
                        // read bean.getPagSrc()
                        beanPagSrc = bean.getPagSrc();
                        // read bean.task_name
                        beanTaskName = bean.task_name;
                        // read bean.task_desc
                        beanTaskDesc = bean.task_desc;
                        // read bean.getCoinS()
                        beanGetCoinS = bean.getCoinS();
                    }
                    // read bean.getPagSrc() != null
                    beanPagSrcJavaLangObjectNull = (beanPagSrc) != (null);
                    // beanPagSrc can be non-null only when bean was non-null, so bean cannot be
                    // null when getPagText is called here.
                    if (beanPagSrcJavaLangObjectNull) {
                        // read bean.getPagText()
                        beanPagText = bean.getPagText();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.btnText
                        beanBtnText = bean.getBtnText();
                    }
                    // Runs even when beanBtnText is null, which drops the listener left on a
                    // previous bean's field. A non-null field gets the listener instead, so its
                    // later changes arrive as local field 0.
                    updateRegistration(0, beanBtnText);


                    if (beanBtnText != null) {
                        // read bean.btnText.get()
                        beanBtnTextGet = beanBtnText.get();
                    }
                    // read bean.btnText.get() ?? bean.btn_text
                    if (beanBtnTextGet == null && bean != null) {
                        // Used while the observable is missing or holds null, that is before it
                        // has a value. With a null bean the text stays null.
                        beanBtnTextGet = bean.btn_text;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bean != null) {
                        // read bean.btnBg
                        beanBtnBg = bean.getBtnBg();
                    }
                    // Same registration as for the text, under local field 1, so background
                    // changes arrive through onChangeBeanBtnBg.
                    updateRegistration(1, beanBtnBg);


                    // read bean.btnBg.get() ?? bean.getBtnBgRes()
                    if (beanBtnBg != null && beanBtnBg.get() != null) {
                        // get() is called twice, and the null check before it keeps null away from
                        // safeUnbox. With no value and no bean, beanBtnBgGet stays 0.
                        beanBtnBgGet = androidx.databinding.ViewDataBinding.safeUnbox(beanBtnBg.get());
                    }
                    else if (bean != null) {
                        beanBtnBgGet = bean.getBtnBgRes();
                    }
            }
        }
        // These views are rewritten only on bit 0x4 or 0x8, so a change to either observable alone
        // never touches them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, beanTaskImg, 0);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView2, beanPagSrcJavaLangObjectNull);
            com.garlafen.hegs.utils.CustomBindingAdapter.setPagSrc(this.mboundView2, beanPagSrc, beanPagText, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetCoinS);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanBtnTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives 0 when neither the observable nor a bean supplies a value.
            com.garlafen.hegs.utils.CustomBindingAdapter.setBackground(this.tvStatus, beanBtnBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.btnText
        flag 1 (0x2L): bean.btnBg
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
