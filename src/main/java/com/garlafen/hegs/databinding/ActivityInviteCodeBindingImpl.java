/*
 * Connects the invite-code layout to InviteCodeViewModel: inviteCode is two-way bound to the
 * EditText, inviteTips fills the TextView mboundView2, and isCanCommit enables btnCommit. setModel
 * and the three LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, re-registers observers and pushes values only for the
 * groups that are dirty. Text typed into the EditText goes back into model.inviteCode through an
 * InverseBindingListener that the first full pass installs as a TextWatcher.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no binding expressions are found by id; slots 1 to 3 come from
        // tagged views that carry expressions.
        sViewsWithIds.put(R.id.view_tb, 4);
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The listener fires from the TextWatcher that executeBindings installs when bit 0x10 is set;
     * it writes the current text into model.inviteCode, and the edit is dropped if the model or
     * its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inviteCode.getValue() -> etInviteCode text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // mModel is read once into a local, so the null check and the write use the same model
            // even if setModel runs in between.
            com.garlafen.hegs.viewmodel.InviteCodeViewModel model = mModel;
            if (model != null && model.inviteCode != null) {
                model.inviteCode.setValue(callbackArg_0);
            }
        }
    };

    public ActivityInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for the inviteCode, inviteTips and
        // isCanCommit LiveData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Views that carried binding tags are cleared once mapping is done.
        this.btnCommit.setTag(null);
        this.etInviteCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; every block mask in executeBindings includes
                // it, so one pass refreshes all three views and installs the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is routed to setModel, the same id that setModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setModel((com.garlafen.hegs.viewmodel.InviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garlafen.hegs.viewmodel.InviteCodeViewModel Model) {
        // Setting 0x8 marks the model itself as changed, and since 0x8 is in all three block
        // masks, each LiveData is re-read and re-registered from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // This notifies listeners on this binding that the model property, id 19, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the indices given to updateLiveDataRegistration, so 0 is
        // inviteCode, 1 is inviteTips and 2 is isCanCommit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelInviteTips((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeModelIsCanCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInviteCode, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting 0x1 narrows the next pass to the
        // inviteCode block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInviteTips(androidx.lifecycle.MutableLiveData<android.text.Spanned> ModelInviteTips, int fieldId) {
        // Setting 0x2 limits the next pass to the tips text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCanCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCanCommit, int fieldId) {
        // Setting 0x4 limits the next pass to the commit button's enabled state.
        if (fieldId == 0) {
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
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.viewmodel.InviteCodeViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInviteCode = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> modelInviteTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsCanCommit = null;
        java.lang.String modelInviteCodeGetValue = null;
        android.text.Spanned modelInviteTipsGetValue = null;
        boolean modelIsCanCommitGetValue = false;

        // 0x19 is 0x10, 0x8 and 0x1 combined. For example, if only inviteTips posts a value,
        // dirtyFlags is 0x2; then 0x2 & 0x19 and 0x2 & 0x1c are both 0, while 0x2 & 0x1a is 0x2,
        // so only mboundView2 is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.inviteCode
                modelInviteCode = model.inviteCode;
            }
            // The observer for field 0 moves to the current LiveData, or is dropped when it is
            // null; LiveData updates only arrive once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, modelInviteCode);
            if (modelInviteCode != null) {
                modelInviteCodeGetValue = modelInviteCode.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (model != null) {
                // read model.inviteTips
                modelInviteTips = model.inviteTips;
            }
            updateLiveDataRegistration(1, modelInviteTips);
            if (modelInviteTips != null) {
                modelInviteTipsGetValue = modelInviteTips.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (model != null) {
                // read model.isCanCommit
                modelIsCanCommit = model.isCanCommit;
            }
            updateLiveDataRegistration(2, modelIsCanCommit);
            if (modelIsCanCommit != null) {
                // safeUnbox turns a null Boolean into false, so the commit button stays disabled
                // until isCanCommit holds true.
                modelIsCanCommitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCanCommit.getValue());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnCommit.setEnabled(modelIsCanCommitGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a value
            // that the inverse listener just wrote does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, modelInviteCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on full invalidation (0x10), not when the model
            // changes, because the listener reads mModel at the moment each edit happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs when the tips LiveData, the model or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelInviteTipsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelInviteCode
        flag 1 (0x2L): modelInviteTips
        flag 2 (0x4L): modelIsCanCommit
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
