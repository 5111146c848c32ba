/*
 * Declares the typed base for the point statement row. It holds the seven layout views as final
 * fields, the callback and history entry as bindable state, and static factories that inflate or
 * bind the row_point_statement layout. Subclasses must implement setCallback and setObj so that
 * storing a value also schedules the view update; the getters only return the stored fields.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.VantagePointHistory;

public abstract class RowPointStatementBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setters so that the dirty bit is set too; getCallback
   * returns it unchanged.
   */
  @Bindable
  protected ItemClickListener callback;
  @Bindable
  protected VantagePointHistory obj;
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTextDebited;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewDivider;

  /**
   * Receives views already found and cast by the subclass, and the parameter order here must match
   * the order the subclass passes them in.
   */
  protected RowPointStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvBalance, TextView tvDate, TextView tvPoint,
      TextView tvTextDebited, View viewColor, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tvTextDebited = tvTextDebited;
    this.viewColor = viewColor;
    this.viewDivider = viewDivider;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  public abstract void setObj(@Nullable VantagePointHistory obj);

  @Nullable
  public VantagePointHistory getObj() {
    return obj;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root right away.
   */
  @NonNull
  public static RowPointStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the row's
   * root.
   */
  @NonNull
  public static RowPointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast in the two-argument bind assumes the view came from
   * the row_point_statement layout.
   */
  @NonNull
  public static RowPointStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPointStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for both inflate variants, and the component may be null.
    return ViewDataBinding.<RowPointStatementBinding>inflateInternal(inflater, R.layout.row_point_statement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPointStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPointStatementBinding>inflateInternal(inflater, R.layout.row_point_statement, null, false, component);
  }

  @Deprecated
  public static RowPointStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPointStatementBinding)bind(component, view, R.layout.row_point_statement);
  }
}
