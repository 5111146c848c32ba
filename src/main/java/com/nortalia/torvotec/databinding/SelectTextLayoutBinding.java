/*
 * Declares the typed handle for select_text_layout: a bindable String and a bindable
 * CustomOnClickListener with getters, abstract setters, and static factories that inflate or bind
 * the layout through ViewDataBinding. How changes reach the view is left to the binding subclass.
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

public abstract class SelectTextLayoutBinding extends ViewDataBinding {
  /**
   * Listener that receives clicks. Read back with getCallback.
   */
  @Bindable
  protected CustomOnClickListener callback;

  /**
   * The text this item shows. It may be null.
   */
  @Bindable
  protected String obj;

  protected SelectTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not yet in any hierarchy.
    return (SelectTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_text_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SelectTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_text_layout, root, attachToRoot, component);
  }

  public static SelectTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from select_text_layout.
    return (SelectTextLayoutBinding)bind(component, view, R.layout.select_text_layout);
  }

  @Nullable
  public CustomOnClickListener getCallback() {
    return callback;
  }

  @Nullable
  public String getObj() {
    return obj;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  /**
   * Implemented by the subclass, which also schedules the rebind that updates the shown text.
   */
  public abstract void setObj(@Nullable String obj);
}
