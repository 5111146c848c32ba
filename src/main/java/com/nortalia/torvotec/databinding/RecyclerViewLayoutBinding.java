/*
 * Holds the RecyclerView of recycler_view_layout and offers static factories that either inflate
 * that layout or bind an existing view of it.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewId;

  protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and is set once, from a view that the subclass has already located.
    this.recyclerViewId = recyclerViewId;
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only add DataBindingUtil's default component and hand off to the
    // component-taking versions, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.recycler_view_layout, null, false, component);
  }

  @Deprecated
  public static RecyclerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for view by the recycler_view_layout id and cast to this type.
    return (RecyclerViewLayoutBinding)bind(component, view, R.layout.recycler_view_layout);
  }
}
