/*
 * Base binding for the points card layout, exposing the card root, an image and three text views
 * as final fields. Its static factories either inflate R.layout.fit_point_layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind. Each
 * shorter overload adds DataBindingUtil.getDefaultComponent before delegating. The concrete
 * subclass supplies the views by calling the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FitPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardPoint;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvFitPoint;

  @NonNull
  public final TextView tvPointBalance;

  @NonNull
  public final TextView tvPointHeader;

  /**
   * Parameters run in alphabetical order of the field names, so a subclass must pass the text
   * views as fit point, balance and header, whatever their slot numbers are.
   */
  protected FitPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardPoint, ImageView imageView6, TextView tvFitPoint, TextView tvPointBalance,
      TextView tvPointHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPoint = cardPoint;
    this.imageView6 = imageView6;
    this.tvFitPoint = tvFitPoint;
    this.tvPointBalance = tvPointBalance;
    this.tvPointHeader = tvPointHeader;
  }

  @NonNull
  public static FitPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FitPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component argument is passed straight to inflateInternal, and the result is
    // cast to this type.
    return (FitPointLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fit_point_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FitPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FitPointLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fit_point_layout, null, false, component);
  }

  public static FitPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FitPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // As in the other binding classes, this three-argument call resolves to the inherited
    // ViewDataBinding.bind rather than to the overloads here.
    return (FitPointLayoutBinding)bind(component, view, R.layout.fit_point_layout);
  }
}
