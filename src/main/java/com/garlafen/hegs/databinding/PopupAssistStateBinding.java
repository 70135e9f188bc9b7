/*
 * Holds references to the eight named views of the popup_assist_state layout, among them a
 * CircleImageView for the user icon, plus the AssistStatePopup.InfoBean the layout reads, and
 * supplies static factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_assist_state. Every bind overload casts the
 * base bind result for a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Writing the bean into the views is left to a subclass,
 * which must implement setBean.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.dialog.popup.AssistStatePopup;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PopupAssistStateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGet;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CircleImageView userIcon;
    /**
     * Holds whatever setBean last received. getBean returns it unchanged, so it is null before the
     * first call.
     */
    @Bindable
    protected AssistStatePopup.InfoBean mBean;

    /**
     * The views come in already located by the subclass and are kept in final fields for the
     * binding's lifetime.
     */
    protected PopupAssistStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnGet, ImageView ivClose, ImageView ivIcon,
                                      LinearLayout llBg, TextView tvDesc, TextView tvName,
                                      TextView tvTitle, CircleImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.llBg = llBg;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.userIcon = userIcon;
    }

    public abstract void setBean(@Nullable AssistStatePopup.InfoBean bean);

    @Nullable
    public AssistStatePopup.InfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static PopupAssistStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistStateBinding>inflateInternal(inflater, R.layout.popup_assist_state, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAssistStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attachToRoot to inflateInternal, so the returned root is
        // not yet in any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistStateBinding>inflateInternal(inflater, R.layout.popup_assist_state, null, false, component);
    }

    public static PopupAssistStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAssistStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of a popup_assist_state layout.
        return (PopupAssistStateBinding)bind(component, view, R.layout.popup_assist_state);
    }
}
