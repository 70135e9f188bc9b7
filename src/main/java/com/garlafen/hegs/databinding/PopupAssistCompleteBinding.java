/*
 * Holds direct references to the eight named views of the popup_assist_complete layout, together
 * with the CurrInviteAssistBean the layout reads, and offers static factories that produce a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_assist_complete. Each bind overload casts the result of the base bind call for a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Writing values into the views and reacting to a new bean
 * are left to a subclass, which must implement setBean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.CurrInviteAssistBean;

import org.libpag.PAGView;

public abstract class PopupAssistCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnGet;
    @NonNull
    public final ImageView ivTipsIcon;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeDesc;
    @NonNull
    public final ShapeTextView tvTips;
    /**
     * Holds the last bean handed to setBean. getBean returns it unchanged, so it reads null until
     * a bean has been set.
     */
    @Bindable
    protected CurrInviteAssistBean mBean;

    /**
     * The views arrive already located by the subclass. Each is stored once in a final field, so
     * the references stay fixed for the life of the binding.
     */
    protected PopupAssistCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnCancel, Button btnGet, ImageView ivTipsIcon, ImageView ivTitleBg,
                                         PAGView pagView, TextView tvTime, TextView tvTimeDesc,
                                         ShapeTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnGet = btnGet;
        this.ivTipsIcon = ivTipsIcon;
        this.ivTitleBg = ivTitleBg;
        this.pagView = pagView;
        this.tvTime = tvTime;
        this.tvTimeDesc = tvTimeDesc;
        this.tvTips = tvTips;
    }

    public abstract void setBean(@Nullable CurrInviteAssistBean bean);

    @Nullable
    public CurrInviteAssistBean getBean() {
        return mBean;
    }

    @NonNull
    public static PopupAssistCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistCompleteBinding>inflateInternal(inflater, R.layout.popup_assist_complete, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAssistCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: inflateInternal receives null as root and false for
        // attachToRoot, so the caller must add the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistCompleteBinding>inflateInternal(inflater, R.layout.popup_assist_complete, null, false, component);
    }

    public static PopupAssistCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAssistCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a popup_assist_complete
        // layout.
        return (PopupAssistCompleteBinding)bind(component, view, R.layout.popup_assist_complete);
    }
}
