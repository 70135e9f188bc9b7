/*
 * Fills the withdrawal-guide popup from one WithdrawalGuideViewModel. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then copies text, an
 * image resource and several visibility flags from the view model's fields and getters into the
 * views. No observable fields are registered, so a later change inside the same view model reaches
 * the views only after setViewModel or invalidateAll runs again.
 */
package com.garlafen.hegs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

public class PopupWithdrawalGuideBindingImpl extends PopupWithdrawalGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_btn is located by id, at slot 12 of the 13-slot array; mapBindings fills the
        // other slots from the views bound in the layout.
        sViewsWithIds.put(R.id.tv_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupWithdrawalGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of that array, so slot indices run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupWithdrawalGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing in this layout is observed, which is why onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.llCoin.setTag(null);
        this.llDiamond.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCoin.setTag(null);
        this.tvDiamond.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests the first pass, so the views are filled even before a view
        // model is set, in that case with null, false and 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only the mask 0x3, so this full-refresh bit and the
                // view-model bit produce the same complete pass.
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
        // Only variable id 33 is accepted. Any other id returns false, and a value that is not a
        // WithdrawalGuideViewModel throws ClassCastException at the cast.
        if (33 == variableId) {
            setViewModel((com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup.WithdrawalGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup.WithdrawalGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no LiveData or observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setViewModel during this pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup.WithdrawalGuideViewModel viewModel = mViewModel;
        java.lang.String viewModelGetGold = null;
        java.lang.String viewModelTips = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBtnText = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelGetDiamond = null;
        int viewModelTitleImg = 0;
        boolean viewModelIsShowAward = false;
        boolean viewModelShowAdIcon = false;
        boolean viewModelIsShowDiamond = false;
        boolean viewModelIsShowGold = false;

        boolean viewModelTipsTEMPTIPS = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves every string null, every flag false and titleImg 0, and
            // those defaults are still applied to the views below.
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
                // read viewModel.isShowDiamond()
                viewModelIsShowDiamond = viewModel.isShowDiamond();
                // read viewModel.btnText
                viewModelBtnText = viewModel.btnText;
                // read viewModel.getGold()
                viewModelGetGold = viewModel.getGold();
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.isShowAward()
                viewModelIsShowAward = viewModel.isShowAward();
                // read viewModel.getDiamond()
                viewModelGetDiamond = viewModel.getDiamond();
                // read viewModel.isShowGold()
                viewModelIsShowGold = viewModel.isShowGold();
                // read viewModel.titleImg
                viewModelTitleImg = viewModel.titleImg;
                // read viewModel.showAdIcon
                viewModelShowAdIcon = viewModel.showAdIcon;
                // read viewModel.tips
                viewModelTips = viewModel.tips;
            }


                // read !TextUtils.isEmpty(viewModel.tips)
                viewModelTipsTEMPTIPS = !android.text.TextUtils.isEmpty(viewModelTips);
        }
        // Tips visibility comes from TextUtils.isEmpty, which is true for null and for "". So
        // mboundView2 receives false in both cases and true for any tips with at least one
        // character, for example " ".
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.llCoin, viewModelIsShowGold);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.llDiamond, viewModelIsShowDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContent);
            // titleImg is passed as a plain int, and it is 0 when no view model is set.
            com.garlafen.hegs.utils.CustomBindingAdapter.setImageResource(this.mboundView10, viewModelTitleImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTitle);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView2, viewModelTipsTEMPTIPS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTips);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView3, viewModelIsShowAward);
            com.garlafen.hegs.utils.CustomBindingAdapter.setVisibility(this.mboundView8, viewModelShowAdIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBtnText);
            // The gold and diamond texts come from getGold() and getDiamond(), while the
            // visibility of llCoin and llDiamond comes separately from isShowGold() and
            // isShowDiamond().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelGetGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, viewModelGetDiamond);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
