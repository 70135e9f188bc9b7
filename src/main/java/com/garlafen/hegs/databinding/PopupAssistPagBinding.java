/*
 * Holds references to the PAGView and the title TextView of the popup_assist_pag layout and
 * provides static factories for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.popup_assist_pag. The bind overloads cast the base
 * bind result for a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers set the
 * title and the animation through the views themselves.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import org.libpag.PAGView;

public abstract class PopupAssistPagBinding extends ViewDataBinding {
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two views are stored once and stay fixed for the binding's lifetime.
     */
    protected PopupAssistPagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    PAGView pagView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagView = pagView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupAssistPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistPagBinding>inflateInternal(inflater, R.layout.popup_assist_pag, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAssistPagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must place
        // the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistPagBinding>inflateInternal(inflater, R.layout.popup_assist_pag, null, false, component);
    }

    public static PopupAssistPagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAssistPagBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a popup_assist_pag layout for this cast to hold.
        return (PopupAssistPagBinding)bind(component, view, R.layout.popup_assist_pag);
    }
}
