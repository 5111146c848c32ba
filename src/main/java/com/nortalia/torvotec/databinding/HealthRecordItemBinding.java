/*
 * Declares the binding type for the health record card: public getters for the two bindable
 * variables and abstract setters that the implementing class supplies. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with R.layout.health_record_item.
 * They use DataBindingUtil's default component when none is passed and cast the result to this
 * type. The variables are protected fields so the implementing class can write them directly in
 * its setters.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.hra.HealthRecord;

/**
 * Binding for R.layout.health_record_item: one health record card (obj) that hands its clicks to callback.
 */
public abstract class HealthRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected CustomOnClickListener callback;

  @Bindable
  protected HealthRecord obj;

  protected HealthRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  @Nullable
  public CustomOnClickListener getCallback() {
    return callback;
  }

  public abstract void setObj(@Nullable HealthRecord obj);

  @Nullable
  public HealthRecord getObj() {
    return obj;
  }

  @NonNull
  public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated card is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthRecordItemBinding) inflateInternal(inflater, R.layout.health_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the card gets no layout parameters from a container until
    // something attaches it.
    return (HealthRecordItemBinding) inflateInternal(inflater, R.layout.health_record_item, null, false, component);
  }

  public static HealthRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing, already-inflated view instead of creating a new one, then casts to
    // this type.
    return (HealthRecordItemBinding)bind(component, view, R.layout.health_record_item);
  }
}
