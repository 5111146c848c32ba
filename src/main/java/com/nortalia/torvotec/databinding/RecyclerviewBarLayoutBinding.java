/*
 * Exposes the RecyclerView and title TextView of recyclerview_bar_layout, along with static
 * factories that inflate that layout or bind an existing view. Neither view is fed by a binding
 * variable. Code that holds the binding reaches both views through these public final fields.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public abstract class RecyclerviewBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHealthUpdate;

  @NonNull
  public final TextView titleBaseTextView;

  protected RecyclerviewBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHealthUpdate, TextView titleBaseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHealthUpdate = recyclerViewHealthUpdate;
    this.titleBaseTextView = titleBaseTextView;
  }

  @NonNull
  public static RecyclerviewBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the component-taking overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewBarLayoutBinding bind(@NonNull View view) {
    // Binds to an already inflated recyclerview_bar_layout root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // provides layout parameters.
    return ViewDataBinding.<RecyclerviewBarLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_bar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RecyclerviewBarLayoutBinding>inflateInternal(inflater, R.layout.recyclerview_bar_layout, null, false, component);
  }

  @Deprecated
  public static RecyclerviewBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the recyclerview_bar_layout id and cast to this type.
    return (RecyclerviewBarLayoutBinding)bind(component, view, R.layout.recyclerview_bar_layout);
  }
}
