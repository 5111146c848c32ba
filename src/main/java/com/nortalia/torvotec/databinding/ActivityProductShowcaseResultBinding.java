/*
 * Exposes four views of the activity_product_showcase_result layout as public final fields: two
 * TextViews, a Button and an ImageView. The convenience overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those inflate this layout through
 * inflateInternal, or attach to an existing view through ViewDataBinding.bind. A concrete subclass
 * passes the views to the constructor in a fixed parameter order.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityProductShowcaseResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView calorieTragetId;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView idealCalorieAmountId;

  @NonNull
  public final ImageView imgTargetCalorie;

  /**
   * A subclass must pass the views in exactly this order; the two TextViews share a type, so
   * swapping them still compiles but binds the wrong view to each field.
   */
  protected ActivityProductShowcaseResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calorieTragetId, Button continueButton,
      TextView idealCalorieAmountId, ImageView imgTargetCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieTragetId = calorieTragetId;
    this.continueButton = continueButton;
    this.idealCalorieAmountId = idealCalorieAmountId;
    this.imgTargetCalorie = imgTargetCalorie;
  }

  @NonNull
  public static ActivityProductShowcaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductShowcaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductShowcaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_showcase_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductShowcaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent-made
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_showcase_result, null, false, component);
  }

  public static ActivityProductShowcaseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductShowcaseResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_showcase_result, the layout id
    // bind checks.
    return (ActivityProductShowcaseResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_showcase_result);
  }
}
