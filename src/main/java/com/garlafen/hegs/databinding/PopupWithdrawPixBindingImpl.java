/*
 * Binds a withdrawal popup's views to four variables (isCanWrite, isOpen, a WithdrawItemBean and a
 * WithdrawViewModel) and to four LiveData fields of that view model. Each setter and each LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * the bits and refreshes only the views whose mask matches. Three text-change listeners write user
 * edits back into the account, name and cpf LiveData, so those EditTexts are two-way bound.
 * invalidateAll sets the full-refresh bit, which every mask includes, and only that bit makes a
 * pass read the TH strings and install the listeners.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupWithdrawPixBindingImpl extends PopupWithdrawPixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are stored at the index given here, slots 11 to 18 of the 19-slot
        // array built in the constructor; mapBindings fills the lower slots from the layout's
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 11);
        sViewsWithIds.put(R.id.ll_type, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_cpf, 15);
        sViewsWithIds.put(R.id.tv_evp, 16);
        sViewsWithIds.put(R.id.tv_code, 17);
        sViewsWithIds.put(R.id.tv_line, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the account EditText's current text into viewmodel.account on every text change;
        // executeBindings attaches it on a full refresh. If the view model or its account LiveData
        // is null, the edit is dropped and stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.account.getValue()
            //         is viewmodel.account.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAccount);
            // localize variables for thread safety
            // viewmodel
            com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAccount = null;
            // viewmodel.account != null
            boolean viewmodelAccountJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {

                viewmodelAccount = viewmodel.account;
                // viewmodel.account != null
                viewmodelAccountJavaLangObjectNull = (viewmodelAccount) != (null);
                if (viewmodelAccountJavaLangObjectNull) {

                    // setValue fires this binding's observer on the LiveData, which marks 0x1 and
                    // leads to a rebind that sets the same text back. The text adapter leaves the
                    // view alone when the text is unchanged, so the round trip does not repeat.
                    viewmodelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the account listener, from mboundView8 into viewmodel.name.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            //         is viewmodel.name.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewmodel
            com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {

                viewmodelName = viewmodel.name;
                // viewmodel.name != null
                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {

                    viewmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, from mboundView9 into viewmodel.cpf.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.cpf.getValue()
            //         is viewmodel.cpf.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewmodel
            com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.cpf
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCpf = null;
            // viewmodel.cpf != null
            boolean viewmodelCpfJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // viewmodel != null
            if (viewmodelJavaLangObjectNull) {

                viewmodelCpf = viewmodel.cpf;
                // viewmodel.cpf != null
                viewmodelCpfJavaLangObjectNull = (viewmodelCpf) != (null);
                if (viewmodelCpfJavaLangObjectNull) {

                    viewmodelCpf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Constructor
    public PopupWithdrawPixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 19 slots, and the private constructor
        // below takes each view out of that array by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupWithdrawPixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the LiveData registrations 0 to
        // 3 in executeBindings and the cases in onFieldChange. Each array index here must line up
        // with the order of the parent constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnCommit.setTag(null);
        this.editAccount.setTag(null);
        this.imgArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which reads the TH strings and installs the three text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x100, so one pass refreshes every view. Before this call the field
                // holds every bit set, so hasPendingBindings already reports true.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when only the full-refresh bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids compared below are this layout's variable ids. An unknown id returns false so
        // the caller can tell the layout has no such variable, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setIsCanWrite((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsOpen((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBean((com.garlafen.hegs.bean.WithdrawItemBean) variable);
        }
        else if (34 == variableId) {
            setViewmodel((com.garlafen.hegs.viewmodel.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit, notifies listeners of its variable id and
     * requests a rebind. The views change later in executeBindings, not inside the setter.
     */
    @Override
    public void setIsCanWrite(@Nullable java.lang.Boolean IsCanWrite) {
        this.mIsCanWrite = IsCanWrite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsOpen(@Nullable java.lang.Boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.garlafen.hegs.bean.WithdrawItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.garlafen.hegs.viewmodel.WithdrawViewModel Viewmodel) {
        // A new view model sets 0x80, which selects all four LiveData blocks in executeBindings,
        // so the observers move from the old view model's fields to the new one's.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 account, 1 cpf, 2 name,
        // 3 isCanCommit. Returning true makes the base class schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCpf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsCanCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAccount, int fieldId) {
        // Only field id 0, a change of the LiveData value as a whole, marks the account bit; any
        // other id is ignored. The cpf, name and isCanCommit handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCpf(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCpf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Its bit 0x8 only drives btnCommit's enabled state.
     */
    private boolean onChangeViewmodelIsCanCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsCanCommit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCanWrite = mIsCanWrite;
        java.lang.Boolean isOpen = mIsOpen;
        com.garlafen.hegs.bean.WithdrawItemBean bean = mBean;
        com.garlafen.hegs.viewmodel.WithdrawViewModel viewmodel = mViewmodel;
        java.lang.String popupHint = null;
        java.lang.String popupTitle = null;
        java.lang.String tHAppPopupWithdrawSend = null;
        java.lang.String viewmodelAccountGetValue = null;
        boolean viewmodelIsCanCommitGetValue = false;
        java.lang.String viewmodelCpfGetValue = null;
        boolean IsCanWrite = false;
        boolean IsOpen = false;
        boolean NotIsOpen = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsCanCommit = null;
        java.lang.String viewmodelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCpf = null;

        // Each mask is one source bit plus 0x100, so a block runs when its source changed or on a
        // full refresh. For example, if only setIsCanWrite ran since the last pass, dirtyFlags is
        // 0x10, which matches this 0x110 block and the enabled-state block and no others.
        if ((dirtyFlags & 0x110L) != 0) {
            // read safeUnbox(isCanWrite)
            IsCanWrite = androidx.databinding.ViewDataBinding.safeUnbox(isCanWrite);
        }
        // safeUnbox turns a null Boolean into false. So an unset isOpen gives IsOpen false and
        // NotIsOpen true: mboundView5 receives false and mboundView6 receives true.
        if ((dirtyFlags & 0x120L) != 0) {
            // read safeUnbox(isOpen)
            IsOpen = androidx.databinding.ViewDataBinding.safeUnbox(isOpen);
            // read !isOpen
            NotIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!IsOpen));
        }
        if ((dirtyFlags & 0x140L) != 0) {


            // A null bean leaves hint and title null, and those nulls are still passed to setText
            // below.
            if (bean != null) {
                // read bean.getPopupHint()
                popupHint = bean.getPopupHint();
                // read bean.getPopupTitle()
                popupTitle = bean.getPopupTitle();
            }
        }

        // The TH strings, the three hints and the three text listeners are applied only when the
        // full-refresh bit is set, not when a single variable or LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // read TH.getString("app_popup_withdraw_send")
            tHAppPopupWithdrawSend = com.garlafen.hegs.TH.getString("app_popup_withdraw_send");
            // read TH.getString("app_popup_withdraw_write_account")
            java.lang.String tHAppPopupWithdrawWriteAccount = com.garlafen.hegs.TH.getString("app_popup_withdraw_write_account");
            // read TH.getString("app_popup_withdraw_write_account_name")
            java.lang.String tHAppPopupWithdrawWriteAccountName = com.garlafen.hegs.TH.getString("app_popup_withdraw_write_account_name");
            // read TH.getString("app_popup_withdraw_write_cpf")
            java.lang.String tHAppPopupWithdrawWriteCpf = com.garlafen.hegs.TH.getString("app_popup_withdraw_write_cpf");
            // read TH.getString("app_popup_withdraw_account_type")
            java.lang.String tHAppPopupWithdrawAccountType = com.garlafen.hegs.TH.getString("app_popup_withdraw_account_type");

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, tHAppPopupWithdrawSend);
            this.editAccount.setHint(tHAppPopupWithdrawWriteAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAccountandroidTextAttrChanged);
            this.mboundView8.setHint(tHAppPopupWithdrawWriteAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setHint(tHAppPopupWithdrawWriteCpf);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tHAppPopupWithdrawAccountType);
        }

        // Runs when the view model, its account value or the full-refresh bit changed.
        // updateLiveDataRegistration(0, ...) observes the current account LiveData in slot 0 and
        // drops any observer on an earlier one. A null view model or LiveData registers null and
        // leaves the text value null.
        if (((dirtyFlags & 0x180L) != 0) || ((dirtyFlags & 0x181L) != 0)) {


            if (viewmodel != null) {
                // read viewmodel.account
                viewmodelAccount = viewmodel.account;
            }
            updateLiveDataRegistration(0, viewmodelAccount);


            if (viewmodelAccount != null) {
                // read viewmodel.account.getValue()
                viewmodelAccountGetValue = viewmodelAccount.getValue();
            }
        }
        if (((dirtyFlags & 0x182L) != 0) || ((dirtyFlags & 0x180L) != 0)) {

            if (viewmodel != null) {
                // read viewmodel.cpf
                viewmodelCpf = viewmodel.cpf;
            }
            updateLiveDataRegistration(1, viewmodelCpf);


            if (viewmodelCpf != null) {
                // read viewmodel.cpf.getValue()
                viewmodelCpfGetValue = viewmodelCpf.getValue();
            }
        }
        if (((dirtyFlags & 0x184L) != 0) || ((dirtyFlags & 0x180L) != 0)) {

            if (viewmodel != null) {
                // read viewmodel.name
                viewmodelName = viewmodel.name;
            }
            updateLiveDataRegistration(2, viewmodelName);


            if (viewmodelName != null) {
                // read viewmodel.name.getValue()
                viewmodelNameGetValue = viewmodelName.getValue();
            }

        }
        // A null isCanCommit, or a null value inside it, becomes false through safeUnbox, which
        // leaves btnCommit disabled.
        if (((dirtyFlags & 0x188L) != 0) || ((dirtyFlags & 0x180L) != 0)) {

            if (viewmodel != null) {
                // read viewmodel.isCanCommit
                viewmodelIsCanCommit = viewmodel.isCanCommit;
            }
            updateLiveDataRegistration(3, viewmodelIsCanCommit);


            if (viewmodelIsCanCommit != null) {
                // read viewmodel.isCanCommit.getValue()
                viewmodelIsCanCommitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCanCommit.getValue());
            }

        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView5, IsOpen);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView6, NotIsOpen);
        }
        // Text is pushed only when the account value, the view model or a full refresh changed. A
        // change to isOpen or isCanWrite does not overwrite what the user typed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccount, viewmodelAccountGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelCpfGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, popupHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, popupTitle);
        }
        // isCanWrite sets the enabled state of all three EditTexts and is also passed to
        // imgArrow's visibility; a null isCanWrite disables all three.
        if ((dirtyFlags & 0x110L) != 0) {

            this.editAccount.setEnabled(IsCanWrite);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.imgArrow, IsCanWrite);
            this.mboundView8.setEnabled(IsCanWrite);
            this.mboundView9.setEnabled(IsCanWrite);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnCommit.setEnabled(viewmodelIsCanCommitGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.account
        flag 1 (0x2L): viewmodel.cpf
        flag 2 (0x4L): viewmodel.name
        flag 3 (0x8L): viewmodel.isCanCommit
        flag 4 (0x10L): isCanWrite
        flag 5 (0x20L): isOpen
        flag 6 (0x40L): bean
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
