/*
 * Exposes the RecyclerView of fragment_food_selection_favourite together with the binding of a
 * base error layout included from the base module. Callers get an instance through inflate or
 * bind. The variants without a component use DataBindingUtil.getDefaultComponent(), and the rest
 * call ViewDataBinding.inflateInternal or bind with the layout id. The included layout is exposed
 * as its own binding, so its views are reached through includedErrorLayout rather than directly on
 * this class.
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

public abstract class FragmentFoodSelectionFavouriteBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. The concrete subclass registers it as contained, so rebinds and
   * the lifecycle owner reach it too.
   */
  @NonNull
  public final com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout;

  /**
   * Set once from the mapped tree and never replaced.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentFoodSelectionFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nortalia.module.base.databinding.BaseErrorLayoutBinding includedErrorLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedErrorLayout = includedErrorLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFoodSelectionFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodSelectionFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentFoodSelectionFavouriteBinding>inflateInternal(inflater, R.layout.fragment_food_selection_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodSelectionFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodSelectionFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentFoodSelectionFavouriteBinding>inflateInternal(inflater, R.layout.fragment_food_selection_favourite, null, false, component);
  }

  public static FragmentFoodSelectionFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodSelectionFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_food_selection_favourite, since that layout id is passed
    // on.
    return (FragmentFoodSelectionFavouriteBinding)bind(component, view, R.layout.fragment_food_selection_favourite);
  }
}
