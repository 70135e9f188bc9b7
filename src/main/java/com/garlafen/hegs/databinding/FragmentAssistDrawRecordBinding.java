/*
 * Declares the binding type for the fragment_assist_draw_record layout, exposing one
 * ByRecyclerView named recyclerView. Each inflate overload resolves to inflateInternal with
 * R.layout.fragment_assist_draw_record. The bind overloads resolve to the base bind with that id.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take the component.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;

import me.jingbin.library.ByRecyclerView;

/**
 * Binding for fragment_assist_draw_record.
 */
public abstract class FragmentAssistDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  /**
   * Stores the recycler view that a subclass located during mapping, after handing the component,
   * root and field count to the base class.
   */
  protected FragmentAssistDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged. When attachToRoot is true, the root is added to
    // the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssistDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_assist_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentAssistDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_assist_draw_record, null, false, component);
  }

  public static FragmentAssistDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be bound to the fragment_assist_draw_record layout.
    return (FragmentAssistDrawRecordBinding)bind(component, view, R.layout.fragment_assist_draw_record);
  }
}
