/*
 * Declares the binding for header_row_fill_image, a row whose ImageView and TextView present a
 * LogActivityModel. Callers inflate or bind it and then pass the model and a CustomOnClickListener
 * through the abstract setters. The subclass keeps these values in mObj and mCallback, and the
 * getters return them. The views are passed into the protected constructor once, and the factory
 * methods all resolve to inflateInternal or bind with this layout's id.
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

public abstract class HeaderRowFillImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgActivity;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @Bindable
  protected com.nortalia.torvotec.model.dataModel.LogActivityModel mObj;

  @Bindable
  protected com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener mCallback;

  protected HeaderRowFillImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgActivity,
      android.widget.TextView tvActivityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActivity = imgActivity;
    this.tvActivityName = tvActivityName;
  }

  public abstract void setObj(@Nullable com.nortalia.torvotec.model.dataModel.LogActivityModel obj);

  @Nullable
  public com.nortalia.torvotec.model.dataModel.LogActivityModel getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback);

  @Nullable
  public com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static HeaderRowFillImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowFillImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_row_fill_image under root, and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderRowFillImageBinding>inflateInternal(inflater, R.layout.header_row_fill_image, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRowFillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowFillImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller decides where the row goes.
    return ViewDataBinding.<HeaderRowFillImageBinding>inflateInternal(inflater, R.layout.header_row_fill_image, null, false, component);
  }

  public static HeaderRowFillImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRowFillImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_row_fill_image.
    return (HeaderRowFillImageBinding)bind(component, view, R.layout.header_row_fill_image);
  }
}
