/*
 * Base binding for assist_record_item, holding one bindable InviteAssistRecordBean.RecordBean for
 * a single record row. The setter is abstract and implemented by a subclass, and getBean returns
 * the stored value. Unlike the other bindings here, it has no deprecated component overloads:
 * inflate and bind always use DataBindingUtil.getDefaultComponent().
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
import com.garlafen.hegs.bean.InviteAssistRecordBean;

/**
 * Binding for assist_record_item. One assist record row.
 */
public abstract class AssistRecordItemBinding extends ViewDataBinding {
  /**
   * Null until setBean assigns it.
   */
  @Bindable
  protected InviteAssistRecordBean.RecordBean mBean;

  protected AssistRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable InviteAssistRecordBean.RecordBean bean);

  @Nullable
  public InviteAssistRecordBean.RecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static AssistRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AssistRecordItemBinding>inflateInternal(inflater, R.layout.assist_record_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  public static AssistRecordItemBinding bind(@NonNull View view) {
    // Valid only for a view inflated from R.layout.assist_record_item; the layout id selects the
    // binding built.
    return (AssistRecordItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.assist_record_item);
  }
}
