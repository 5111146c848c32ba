/*
 * Holds the weight-logging screen's views as public final fields and offers static ways to get a
 * bound instance. inflate builds a new view tree from R.layout.activity_log_weight, and bind wraps
 * a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work
 * through ViewDataBinding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

/**
 * Abstract base: the concrete subclass looks up each view and passes it to the protected
 * constructor.
 */
public abstract class ActivityLogWeightBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final android.widget.EditText edtNumber;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final android.widget.NumberPicker numberPicker;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Stores the views handed in by the subclass, each fixed for the life of the binding;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityLogWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnSave,
      android.widget.EditText edtNumber,
      android.widget.LinearLayout mainLayout,
      android.widget.NumberPicker numberPicker,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtNumber = edtNumber;
    this.mainLayout = mainLayout;
    this.numberPicker = numberPicker;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLogWeightBinding>inflateInternal(inflater, R.layout.activity_log_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLogWeightBinding>inflateInternal(inflater, R.layout.activity_log_weight, null, false, component);
  }

  public static ActivityLogWeightBinding bind(@NonNull View view) {
    // Gets a binding for a tree already inflated from this layout, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, and the cast assumes the view came from
    // R.layout.activity_log_weight.
    return (ActivityLogWeightBinding)bind(component, view, R.layout.activity_log_weight);
  }
}
