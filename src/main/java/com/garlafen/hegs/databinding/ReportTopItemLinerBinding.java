/*
 * Typed handle over the report_top_item_liner layout that exposes an image view, two text views
 * and a circular avatar view, plus one bindable Top10Bean.UserBean variable. Callers first inflate
 * or bind the layout through the static methods, then call setBean. The concrete subclass stores
 * the bean in mBean and copies its fields into the views during a later binding pass. getBean
 * returns whatever mBean holds.
 */
package com.garlafen.hegs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlafen.hegs.R;
import com.garlafen.hegs.bean.Top10Bean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReportTopItemLinerBinding extends ViewDataBinding {
  @Bindable
  protected Top10Bean.UserBean mBean;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * The subclass locates these views by binding tag or id before calling this constructor.
   */
  protected ReportTopItemLinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvIcon, TextView tvNickname, TextView tvRanking, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.userIcon = userIcon;
  }

  /**
   * ReportTopItemLinerBindingImpl stores the bean and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setBean(@Nullable Top10Bean.UserBean bean);

  @Nullable
  public Top10Bean.UserBean getBean() {
    return mBean;
  }

  @NonNull
  public static ReportTopItemLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTopItemLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.report_top_item_liner. When attachToRoot is true, the row is added to
    // root.
    return ViewDataBinding.<ReportTopItemLinerBinding>inflateInternal(inflater, R.layout.report_top_item_liner, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTopItemLinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTopItemLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportTopItemLinerBinding>inflateInternal(inflater, R.layout.report_top_item_liner, null, false, component);
  }

  public static ReportTopItemLinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTopItemLinerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of report_top_item_liner.
    return (ReportTopItemLinerBinding)bind(component, view, R.layout.report_top_item_liner);
  }
}
