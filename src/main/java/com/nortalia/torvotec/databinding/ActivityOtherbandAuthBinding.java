/*
 * Exposes the views of the activity_otherband_auth layout as public final fields, with the toolbar
 * held as a nested ToolbarBinding, and offers static ways to create the binding. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those call inflateInternal with this layout resource, or ViewDataBinding.bind for a view that is
 * already inflated. A concrete subclass must fill the constructor's view parameters, in their
 * fixed order, from its mapped slots.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityOtherbandAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout flMilayout;

  /**
   * Holds the binding of the included toolbar layout rather than a View, and is reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout overlayViewId;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityOtherbandAuthBindingImpl passes 1, for the included toolbar.
   */
  protected ActivityOtherbandAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, FrameLayout flMilayout,
      ToolbarBinding includeToolbar, FrameLayout overlayViewId, ProgressBar progress,
      TextView tvDescription, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.flMilayout = flMilayout;
    this.includeToolbar = includeToolbar;
    this.overlayViewId = overlayViewId;
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityOtherbandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's choice of parent and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherbandAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherbandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherband_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtherbandAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, whose own layout params
    // are not applied because no parent exists to create them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherband_auth, null, false, component);
  }

  public static ActivityOtherbandAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherbandAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_otherband_auth, since bind looks up the
    // binding by that layout id.
    return (ActivityOtherbandAuthBinding)bind(component, view, R.layout.activity_otherband_auth);
  }
}
