/*
 * Two-way binds the feedback form to a FeedbackViewModel. The content and email LiveData fill two
 * EditTexts and are written back from them on each edit, while isAddImg and isChoiceType drive the
 * visibility of imgFeedback, llAddImg and recyclerView. Each of the four LiveData fields has its
 * own local observable slot; a value change raises that slot's flag, and executeBindings refreshes
 * only the matching views. Replacing the view model raises 0x10, which re-reads and re-registers
 * all four fields. There are no included layouts, so only this binding's own flags count as
 * pending work.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ids fill slots 6 to 9 of the 10 view slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choice_type, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Runs on every text change of mboundView2 and copies the text into viewmodel.content. With no
     * view model, or no content LiveData, the edit stays in the view only.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.content.getValue() -> mboundView2 text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.garlafen.hegs.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
            if (viewmodel != null && viewmodel.content != null) {
                // setValue triggers the observer and a rebind of mboundView2.
                // TextViewBindingAdapter.setText skips text that has not changed, so this does not
                // loop.
                viewmodel.content.setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue() -> mboundView5 text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.garlafen.hegs.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
            if (viewmodel != null && viewmodel.email != null) {
                viewmodel.email.setValue(callbackArg_0);
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots, one per LiveData field, in the order content, email, isAddImg,
        // isChoiceType that onFieldChange uses.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.imgFeedback.setTag(null);
        this.llAddImg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is full invalidation: with it set, every mask below from 0x31 through 0x38
                // matches, and the text watchers are attached.
                mDirtyFlags = 0x20L;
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
        // Without includes, only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted, and setViewmodel announces the same id.
        if (34 == variableId) {
            setViewmodel((com.garlafen.hegs.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.garlafen.hegs.viewmodel.FeedbackViewModel Viewmodel) {
        // The view model itself is not observed; only its LiveData fields are, once
        // executeBindings registers them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot changes only its own flag. For example, a new email value sets only 0x2, so
        // just the email block runs.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsAddImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsChoiceType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAddImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsAddImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsChoiceType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsChoiceType, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsAddImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsChoiceType = null;
        java.lang.String viewmodelContentGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;
        boolean viewmodelIsAddImgGetValue = false;
        boolean viewmodelIsChoiceTypeGetValue = false;

        // 0x31 is content's own flag plus the view model and full invalidation flags. Example:
        // when content changes, the flags become 0x1; 0x1 & 0x31 is nonzero, while 0x1 & 0x32,
        // 0x34 and 0x38 are all zero, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.content
                viewmodelContent = viewmodel.content;
            }
            // Registration is redone with whatever LiveData is read now, null included, so a
            // replaced view model stops updating this slot from its old LiveData.
            updateLiveDataRegistration(0, viewmodelContent);
            if (viewmodelContent != null) {
                viewmodelContentGetValue = viewmodelContent.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.email
                viewmodelEmail = viewmodel.email;
            }
            // LiveData registered here delivers changes only while the binding has a lifecycle
            // owner set.
            updateLiveDataRegistration(1, viewmodelEmail);
            if (viewmodelEmail != null) {
                viewmodelEmailGetValue = viewmodelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isAddImg
                viewmodelIsAddImg = viewmodel.isAddImg;
            }
            updateLiveDataRegistration(2, viewmodelIsAddImg);
            if (viewmodelIsAddImg != null) {
                // safeUnbox turns a null Boolean into false, so an unset isAddImg counts as false.
                viewmodelIsAddImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAddImg.getValue());
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isChoiceType
                viewmodelIsChoiceType = viewmodel.isChoiceType;
            }
            updateLiveDataRegistration(3, viewmodelIsChoiceType);
            if (viewmodelIsChoiceType != null) {
                viewmodelIsChoiceTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsChoiceType.getValue());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.imgFeedback, viewmodelIsAddImgGetValue);
            // The two views always receive opposite flags from the one isAddImg value.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.llAddImg, !viewmodelIsAddImgGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelContentGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers carry the inverse listeners. They are attached once, on full
            // invalidation, and stay on the views after that.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null or false isChoiceType passes false for the list's visibility.
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.recyclerView, viewmodelIsChoiceTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelContent
        flag 1 (0x2L): viewmodelEmail
        flag 2 (0x4L): viewmodelIsAddImg
        flag 3 (0x8L): viewmodelIsChoiceType
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
