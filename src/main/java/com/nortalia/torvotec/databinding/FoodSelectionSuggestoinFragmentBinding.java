/*
 * Gives typed access to the food_selection_suggestoin_fragment layout: an included error layout
 * binding and a RecyclerView. Every inflate and bind overload ends in the data binding library,
 * using either the default component or one the caller passes. The overloads without a component
 * delegate to the deprecated ones that take it.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class FoodSelectionSuggestoinFragmentBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FoodSelectionSuggestoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayout = includedErrorLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FoodSelectionSuggestoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below is the one place that
    // names the layout on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodSelectionSuggestoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodSelectionSuggestoinFragmentBinding>inflateInternal(inflater, R.layout.food_selection_suggestoin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FoodSelectionSuggestoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodSelectionSuggestoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FoodSelectionSuggestoinFragmentBinding>inflateInternal(inflater, R.layout.food_selection_suggestoin_fragment, null, false, component);
  }

  public static FoodSelectionSuggestoinFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodSelectionSuggestoinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this layout's binding type.
    return (FoodSelectionSuggestoinFragmentBinding)bind(component, view, R.layout.food_selection_suggestoin_fragment);
  }
}
