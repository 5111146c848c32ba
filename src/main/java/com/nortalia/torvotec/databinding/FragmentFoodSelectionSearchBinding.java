/*
 * Exposes the RecyclerView and the AppCompat SearchView of fragment_food_selection_search, and the
 * static ways to get them. inflate builds a new tree from the layout, while bind wraps one that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding with R.layout.fragment_food_selection_search.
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

public abstract class FragmentFoodSelectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Despite its name the field is an androidx.appcompat SearchView, so the query listener API of
   * SearchView applies, not that of AutoCompleteTextView.
   */
  @NonNull
  public final androidx.appcompat.widget.SearchView searchAutoComplete;

  /**
   * Views arrive as recyclerView then searchAutoComplete; the concrete subclass passes mapped
   * slots 1 and 2 in that order.
   */
  protected FragmentFoodSelectionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.SearchView searchAutoComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchAutoComplete = searchAutoComplete;
  }

  @NonNull
  public static FragmentFoodSelectionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodSelectionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoodSelectionSearchBinding>inflateInternal(inflater, R.layout.fragment_food_selection_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodSelectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodSelectionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root.
    return ViewDataBinding.<FragmentFoodSelectionSearchBinding>inflateInternal(inflater, R.layout.fragment_food_selection_search, null, false, component);
  }

  public static FragmentFoodSelectionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodSelectionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from fragment_food_selection_search, since that layout id is
    // fixed here.
    return (FragmentFoodSelectionSearchBinding)bind(component, view, R.layout.fragment_food_selection_search);
  }
}
