/*
 * Declares the abstract binding for the reason layout. It exposes an image view, a layout and a
 * text view, plus two bindable variables: a CustomOnClickListener callback and a MoodReasonItem.
 * Both setters are abstract, so the implementing class decides how each value reaches the views
 * and when a rebind is scheduled. The static inflate and bind methods default the binding
 * component through DataBindingUtil and end in ViewDataBinding, which yields the concrete binding
 * for reason_layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem;

public abstract class ReasonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView reasonImageViewId;

  @NonNull
  public final LinearLayout reasonLayoutId;

  @NonNull
  public final TextView reasonTextViewId;

  /**
   * The callback and the item are separate variables, so either can be replaced without resetting
   * the other.
   */
  @Bindable
  protected CustomOnClickListener mCallback;

  /**
   * The item shown by this layout, read through getObj and written by the subclass's setObj.
   */
  @Bindable
  protected MoodReasonItem mObj;

  protected ReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reasonImageViewId, LinearLayout reasonLayoutId, TextView reasonTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonImageViewId = reasonImageViewId;
    this.reasonLayoutId = reasonLayoutId;
    this.reasonTextViewId = reasonTextViewId;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  @Nullable
  public CustomOnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setObj(@Nullable MoodReasonItem obj);

  @Nullable
  public MoodReasonItem getObj() {
    return mObj;
  }

  @NonNull
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the container's layout params can apply when the
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a view group
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reason_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reason_layout, root, attachToRoot, component);
  }

  public static ReasonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReasonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the reason_layout id, so view must be the root of that layout for
    // this cast to hold.
    return (ReasonLayoutBinding)bind(component, view, R.layout.reason_layout);
  }
}
