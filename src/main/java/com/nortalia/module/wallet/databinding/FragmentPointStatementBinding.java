/*
 * Gives typed access to the views of the fragment_point_statement layout: two included layouts
 * held as bindings (an error layout and a points header), a list and a nested scroll container.
 * The static inflate overloads build the tree from that layout, and the bind overloads wrap an
 * existing one. All of them resolve a missing component to DataBindingUtil's default before
 * calling ViewDataBinding's internal inflate or bind with the same layout id. The protected
 * constructor is the only place the four final fields are set, by the subclass that finds the
 * views.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.databinding.PointsHeaderViewBinding;

public abstract class FragmentPointStatementBinding extends ViewDataBinding {
  /**
   * Included error layout, kept as its own binding so its views and rebinds go through this field.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayoutRedeem;

  /**
   * Included header layout, typed with the header binding from this same package.
   */
  @NonNull
  public final PointsHeaderViewBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Takes the views already found by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentPointStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includedErrorLayoutRedeem,
      PointsHeaderViewBinding includedView,
      RecyclerView recyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayoutRedeem = includedErrorLayoutRedeem;
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentPointStatementBinding>inflateInternal(inflater, R.layout.fragment_point_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and sized only by its own layout
    // attributes.
    return ViewDataBinding.<FragmentPointStatementBinding>inflateInternal(inflater, R.layout.fragment_point_statement, null, false, component);
  }

  @NonNull
  public static FragmentPointStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_point_statement tree for the cast to hold.
    return (FragmentPointStatementBinding)bind(component, view, R.layout.fragment_point_statement);
  }
}
