/*
 * Declares the views and the two bindable values of the row_memeber_grouop_activity layout: a
 * Participant and a CustomOnClickListener. It provides static factories that inflate this layout
 * or bind a view that is already inflated. The overloads without a component use DataBindingUtil's
 * default component, and those that take one are deprecated. A subclass provides the four located
 * views through the constructor and must implement setObj and setCallback.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.group.Participant;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class RowMemeberGrouopActivityBinding extends ViewDataBinding {
  /**
   * Held as a final reference for callers; nothing in this class sets its progress.
   */
  @NonNull
  public final LinearProgressIndicator activeProgress;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Stored by a subclass's setObj. getObj returns this field unchanged, so it is null until set.
   */
  @Bindable
  protected Participant mObj;

  /**
   * Returned as stored by getCallback, so callers must allow for null.
   */
  @Bindable
  protected CustomOnClickListener mCallback;

  protected RowMemeberGrouopActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearProgressIndicator activeProgress, Button btnWithdraw,
      ImageView imgIcon, ImageView imgRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.btnWithdraw = btnWithdraw;
    this.imgIcon = imgIcon;
    this.imgRemove = imgRemove;
  }

  public abstract void setObj(@Nullable Participant obj);

  @Nullable
  public Participant getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  @Nullable
  public CustomOnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowMemeberGrouopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMemeberGrouopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMemeberGrouopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload, reached from the one-argument inflate with the default component.
    return ViewDataBinding.<RowMemeberGrouopActivityBinding>inflateInternal(inflater, R.layout.row_memeber_grouop_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowMemeberGrouopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMemeberGrouopActivityBinding>inflateInternal(inflater, R.layout.row_memeber_grouop_activity, root, attachToRoot, component);
  }

  public static RowMemeberGrouopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMemeberGrouopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_memeber_grouop_activity, the layout id
    // given to the lookup.
    return (RowMemeberGrouopActivityBinding)bind(component, view, R.layout.row_memeber_grouop_activity);
  }
}
