/*
 * Holds references to the close icon, the content container, the MagicIndicator tab strip and the
 * NoScrollViewPager of the popup_assist_draw_record layout, and offers static factories for that
 * layout. No bindable variable is declared, so callers work with the four views directly. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.popup_assist_draw_record,
 * and every bind overload casts the base bind result for a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PopupAssistDrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MagicIndicator tablayout;
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * The four views are located by the subclass and stored once in final fields, so they stay
     * fixed for the binding's lifetime.
     */
    protected PopupAssistDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivClose, LinearLayout llContent, MagicIndicator tablayout,
                                           NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static PopupAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistDrawRecordBinding>inflateInternal(inflater, R.layout.popup_assist_draw_record, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so inflateInternal receives null as root and false for attachToRoot.
        // The caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupAssistDrawRecordBinding>inflateInternal(inflater, R.layout.popup_assist_draw_record, null, false, component);
    }

    public static PopupAssistDrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAssistDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a popup_assist_draw_record layout.
        return (PopupAssistDrawRecordBinding)bind(component, view, R.layout.popup_assist_draw_record);
    }
}
