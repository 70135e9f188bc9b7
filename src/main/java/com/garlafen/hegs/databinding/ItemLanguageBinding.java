/*
 * Abstract data-binding base for one row in a language list: it holds a bindable LanguageBean in
 * mBean and exposes no named views. The static factories inflate item_language or attach to an
 * existing view through ViewDataBinding, which returns the concrete subclass. Callers then call
 * setBean so the row gets filled.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.LanguageBean;

/**
 * Binding for item_language. One language; the tick shows the current one.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @Bindable
  protected LanguageBean mBean;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable LanguageBean bean);

  @Nullable
  public LanguageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply only layout params; the default component reaches
    // the binding adapters.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_language; the cast relies on the layout id
    // selecting this binding type.
    return (ItemLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language);
  }
}
