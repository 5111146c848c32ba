/*
 * Describes one suggestion row from R.layout.type_ahead_layout: typed references to a container
 * layout and two text views, plus two bindable values, a click callback and a Food item. Static
 * factories inflate the layout or bind an existing view from it. The short overloads pass
 * DataBindingUtil's default component to the component-taking overloads. The getters return the
 * protected fields as they stand. Storing a new callback or item, and any rebind that follows, is
 * left to the concrete subclass through the abstract setters.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.calorie.Food;

public abstract class TypeAheadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemQuantity;

  /**
   * Holds the click handler given to setCallback; it may be null.
   */
  @Bindable
  protected CustomOnClickListener mCallback;

  /**
   * Holds the Food item given to setObj; it may be null.
   */
  @Bindable
  protected Food mObj;

  /**
   * All three view fields are final, so the subclass must supply the container and both text views
   * here, in this order.
   */
  protected TypeAheadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textLayout, TextView tvItem, TextView tvItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLayout = textLayout;
    this.tvItem = tvItem;
    this.tvItemQuantity = tvItemQuantity;
  }

  public static TypeAheadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TypeAheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeAheadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from R.layout.type_ahead_layout, whose id decides which
    // binding is created.
    return (TypeAheadLayoutBinding) bind(component, view, R.layout.type_ahead_layout);
  }

  @Deprecated
  @NonNull
  public static TypeAheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.type_ahead_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TypeAheadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeAheadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached row that the caller, such as a list adapter, must
    // attach itself.
    return inflateInternal(inflater, R.layout.type_ahead_layout, null, false, component);
  }

  @Nullable
  public CustomOnClickListener getCallback() {
    return mCallback;
  }

  @Nullable
  public Food getObj() {
    return mObj;
  }

  /**
   * Abstract so the concrete subclass controls how the callback is stored and whether the views
   * are refreshed.
   */
  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  /**
   * Abstract so the concrete subclass decides how a new Food item reaches the text views.
   */
  public abstract void setObj(@Nullable Food obj);
}
