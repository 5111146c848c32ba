/*
 * Exposes the five views of fragment_food_listing that carry ids: a RecyclerView, and a
 * LinearLayout, an ImageView and two TextViews for the state with no food data. Instances come
 * only from the static inflate and bind methods, which pass R.layout.fragment_food_listing to
 * ViewDataBinding. The methods without a component argument supply
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once in the constructor, so
 * they stay tied to the tree the binding was made from.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_food_listing: the meals of one meal break, or the recommended calories when none is logged.
 */
public abstract class FragmentFoodListingBinding extends ViewDataBinding {
  /**
   * Despite the fl prefix the type is LinearLayout, so casting it to FrameLayout would throw.
   */
  @NonNull
  public final LinearLayout flNoFoodData;

  @NonNull
  public final ImageView imgNoBreakfast;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecommendedText;

  @NonNull
  public final TextView tvRecommendedValue;

  /**
   * Parameters come in alphabetical order of field name, not in the order of the views in the
   * layout. FragmentFoodListingBindingImpl maps each array index to the matching slot.
   */
  protected FragmentFoodListingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flNoFoodData, ImageView imgNoBreakfast, RecyclerView recyclerView, TextView tvRecommendedText, TextView tvRecommendedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoFoodData = flNoFoodData;
    this.imgNoBreakfast = imgNoBreakfast;
    this.recyclerView = recyclerView;
    this.tvRecommendedText = tvRecommendedText;
    this.tvRecommendedValue = tvRecommendedValue;
  }

  @NonNull
  public static FragmentFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root's layout params for the inflated view, but with attachToRoot false the caller
    // still adds the view to its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFoodListingBinding) inflateInternal(inflater, R.layout.fragment_food_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoodListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes become layout params only once a
    // container adds the view.
    return (FragmentFoodListingBinding) inflateInternal(inflater, R.layout.fragment_food_listing, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, which must have been inflated from
   * fragment_food_listing.
   */
  public static FragmentFoodListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFoodListingBinding)bind(component, view, R.layout.fragment_food_listing);
  }
}
