/*
 * Typed access to the progress_bar_dialog layout: a ConstraintLayout, a CircularProgressIndicator
 * and a title TextView, with no variables. Callers reach it through the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding. After that, the three views are public
 * final fields that code changes directly.
 */
package com.nortalia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;

public abstract class ProgressBarDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadItemsLayout;

  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final TextView title;


  protected ProgressBarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadItemsLayout,
      CircularProgressIndicator progressBarCircular,
      TextView title) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The three views are
    // assigned after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadItemsLayout = loadItemsLayout;
    this.progressBarCircular = progressBarCircular;
    this.title = title;
  }

  @NonNull
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false gives the root the parent's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarDialogBinding>inflateInternal(inflater, R.layout.progress_bar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's width and height from a container are not applied, and it stays
    // detached.
    return ViewDataBinding.<ProgressBarDialogBinding>inflateInternal(inflater, R.layout.progress_bar_dialog, null, false, component);
  }

  public static ProgressBarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's general binding result to this class, which holds only for a view
    // from progress_bar_dialog.
    return (ProgressBarDialogBinding)bind(component, view, R.layout.progress_bar_dialog);
  }
}
