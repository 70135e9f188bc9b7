/*
 * Runs the withdraw popup's binding cycle: views fill ten slots, three setters and three LiveData
 * listeners raise bits in mDirtyFlags, and executeBindings copies and clears that word under the
 * lock, then runs only the blocks whose mask meets a raised bit. Text typed into the two edit
 * fields travels back through the inverse listeners into the view model's LiveData, whose change
 * returns through onFieldChange as another rebind. Bit 0x40 marks a full refresh and is the only
 * bit that installs the text watchers.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

/**
 * Same scheme as the pix popup: account and name are two-way bound to viewmodel.account and
 * viewmodel.name, and isCanCommit enables the commit button (LiveData local fields 0 to 2).
 */
public class PopupWithdrawBindingImpl extends PopupWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views are found by id; the root and slots 1 to 5 are found through
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_line, 8);
        sViewsWithIds.put(R.id.img_clear, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener editAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Called after the account field's text changes: reads the text as a String and writes it
        // to viewmodel.account. With no view model, or a null account LiveData, the edit is
        // dropped and the model stays as it was.
        @Override
        public void onChange() {
            // Inverse of viewmodel.account.getValue()
            //         is viewmodel.account.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccount);
            // localize variables for thread safety
            com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAccount = viewmodel.account;
                if ((viewmodelAccount) != (null)) {
                    // Setting the value triggers onChangeViewmodelAccount, which raises 0x1 and
                    // queues a rebind; that pass calls setText with the same string, which the
                    // text adapter skips, so typing does not loop.
                    viewmodelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the account listener but for the second edit field, mboundView4, writing to
     * viewmodel.name; the resulting rebind uses bit 0x2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            //         is viewmodel.name.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
            if ((viewmodel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = viewmodel.name;
                if ((viewmodelName) != (null)) {
                    viewmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PopupWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, title 1, hint 2, account 3, name 4, commit 5, then the four views
        // with ids in 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2 for account, name and
        // isCanCommit, the same indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCommit.setTag(null);
        this.editAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every input and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops bits set earlier, but 0x40 lies in every mask
                // used by executeBindings, so no block is missed.
                mDirtyFlags = 0x40L;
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
        // The accepted ids are 3, 14 and 34, each routed to its setter; any other id returns false
        // without changing anything.
        if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.WithdrawItemBean) variable);
        }
        else if (14 == variableId) {
            setIsCanWrite((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setViewmodel((com.garlafen.hegs.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garlafen.hegs.bean.WithdrawItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x48 blocks, so a new bean refreshes the title, hint, account
            // hint and name visibility and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsCanWrite(@Nullable java.lang.Boolean IsCanWrite) {
        this.mIsCanWrite = IsCanWrite;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x50 blocks, which enable or disable both edit fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.garlafen.hegs.viewmodel.WithdrawViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62 and 0x64, so a new view model re-reads all
            // three LiveData and moves the observers to them; the bean texts are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration; returning true makes
        // the base class queue a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCanCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAccount, int fieldId) {
        // Only fieldId BR._all marks the account dirty with bit 0x1; any other id returns false
        // and changes nothing.
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCanCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsCanCommit, int fieldId) {
        // Same check for isCanCommit, raising bit 0x4, which drives only the commit button's
        // enabled state.
        if (fieldId == com.garlafen.hegs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits raised while this pass runs are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.bean.WithdrawItemBean bean = mBean;
        java.lang.Boolean isCanWrite = mIsCanWrite;
        com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
        // Defaults used when a source is null: no texts, a false name-field flag, and disabled
        // inputs and commit button.
        java.lang.String beanPopupTitle = null;
        java.lang.String beanPopupHint = null;
        java.lang.String beanAccountHint = null;
        boolean beanIsShowName = false;
        boolean IsCanWrite = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAccount = null;
        java.lang.String viewmodelAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsCanCommit = null;
        boolean viewmodelIsCanCommitGetValue = false;

        // Mask 0x48 is bean (0x8) or full refresh (0x40). Example: flags 0x8 & 0x48 = 0x8,
        // non-zero, so the bean is read; flags 0x10 & 0x48 = 0, so this block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null bean all three strings stay null and beanIsShowName stays false;
                // otherwise beanIsShowName is true only when is_show equals 1.
                if (bean != null) {
                    // read bean.getPopupTitle()
                    beanPopupTitle = bean.getPopupTitle();
                    // read bean.getPopupHint()
                    beanPopupHint = bean.getPopupHint();
                    // read bean.getAccountHint()
                    beanAccountHint = bean.getAccountHint();
                    // read bean.is_show == 1
                    beanIsShowName = bean.is_show == 1;
                }
        }
        // Mask 0x50 is isCanWrite (0x10) or full refresh; safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x50L) != 0) {
            // read safeUnbox(isCanWrite)
            IsCanWrite = androidx.databinding.ViewDataBinding.safeUnbox(isCanWrite);
        }
        // Mask 0x61 is account (0x1), viewmodel (0x20) or full refresh. Example: a new view model
        // raises 0x20, so this block reads viewmodel.account and rebinds observer slot 0 to it.
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.account
                viewmodelAccount = viewmodel.account;
            }
            // Registers the current LiveData in slot 0, replacing any earlier one; passing null
            // removes the old registration, so an account LiveData from a previous view model
            // stops triggering rebinds.
            updateLiveDataRegistration(0, viewmodelAccount);
            if (viewmodelAccount != null) {
                // read viewmodel.account.getValue()
                viewmodelAccountGetValue = viewmodelAccount.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.name
                viewmodelName = viewmodel.name;
            }
            updateLiveDataRegistration(1, viewmodelName);
            if (viewmodelName != null) {
                // read viewmodel.name.getValue()
                viewmodelNameGetValue = viewmodelName.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.isCanCommit
                viewmodelIsCanCommit = viewmodel.isCanCommit;
            }
            updateLiveDataRegistration(2, viewmodelIsCanCommit);
            // A null value unboxes to false, so the commit button stays disabled until isCanCommit
            // holds true.
            if (viewmodelIsCanCommit != null) {
                // read viewmodel.isCanCommit.getValue()
                viewmodelIsCanCommitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCanCommit.getValue());
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanPopupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPopupHint);
            this.editAccount.setHint(beanAccountHint);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView4, beanIsShowName);
        }
        // Watchers are installed only on a full refresh, so ordinary value changes do not
        // re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both edit fields share one flag, so they are enabled or disabled together.
            this.editAccount.setEnabled(IsCanWrite);
            this.mboundView4.setEnabled(IsCanWrite);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the model value back into the field; the adapter skips identical text, so a
            // value that came from typing is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, viewmodelAccountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnCommit.setEnabled(viewmodelIsCanCommitGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.account
        flag 1 (0x2L): viewmodel.name
        flag 2 (0x4L): viewmodel.isCanCommit
        flag 3 (0x8L): bean
        flag 4 (0x10L): isCanWrite
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
