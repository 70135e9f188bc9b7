/*
 * Declares the withdrawal-guide popup's named views and its view-model variable, and offers the
 * static inflate and bind entry points for R.layout.popup_withdrawal_guide. A concrete subclass
 * fills the view fields through the protected constructor and implements setViewModel. Callers
 * obtain an instance through inflate or bind.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garlafen.hegs.R;
import com.garlafen.hegs.dialog.popup.WithdrawalGuidePopup;

public abstract class PopupWithdrawalGuideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCoin;
    @NonNull
    public final LinearLayout llDiamond;
    @NonNull
    public final ShapeLinearLayout tvBtn;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvDiamond;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected WithdrawalGuidePopup.WithdrawalGuideViewModel mViewModel;

    protected PopupWithdrawalGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCoin
        , LinearLayout llDiamond
        , ShapeLinearLayout tvBtn
        , TextView tvCoin
        , TextView tvDiamond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoin = llCoin;
        this.llDiamond = llDiamond;
        this.tvBtn = tvBtn;
        this.tvCoin = tvCoin;
        this.tvDiamond = tvDiamond;
    }

    public abstract void setViewModel(@Nullable WithdrawalGuidePopup.WithdrawalGuideViewModel viewModel);

    @Nullable
    public WithdrawalGuidePopup.WithdrawalGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupWithdrawalGuideBinding>inflateInternal(inflater, R.layout.popup_withdrawal_guide, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupWithdrawalGuideBinding>inflateInternal(inflater, R.layout.popup_withdrawal_guide, null, false, component);
    }

    public static PopupWithdrawalGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupWithdrawalGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of popup_withdrawal_guide; bind looks up or creates
        // the binding for that layout.
        return (PopupWithdrawalGuideBinding)bind(component, view, R.layout.popup_withdrawal_guide);
    }
}
