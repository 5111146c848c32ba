/*
 * Gives typed access to the views of the activity_mood_tracker_reason layout: a question text, a
 * RecyclerView, views for an other-text entry (a ConstraintLayout, a title and a Material text
 * input with its edit field), a save button, and the included transparent toolbar binding. Every
 * bind and inflate overload ends in the base class with this layout id and casts the result, while
 * a concrete subclass fills the fields.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityMoodTrackerReasonBinding extends ViewDataBinding {
  /**
   * The layout's root ConstraintLayout, so it is the same view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextInputLayout otherBandTextInput;

  @NonNull
  public final TextInputEditText otherTextId;

  @NonNull
  public final ConstraintLayout otherTextLayoutId;

  @NonNull
  public final TextView otherTextTitleId;

  @NonNull
  public final TextView reasonQuestionId;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button saveButtonId;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Only assigns fields; arguments arrive by position, so this order must match the subclass's
   * call.
   */
  protected ActivityMoodTrackerReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, TextInputLayout otherBandTextInput,
      TextInputEditText otherTextId, ConstraintLayout otherTextLayoutId, TextView otherTextTitleId,
      TextView reasonQuestionId, RecyclerView recyclerview, Button saveButtonId,
      BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.otherBandTextInput = otherBandTextInput;
    this.otherTextId = otherTextId;
    this.otherTextLayoutId = otherTextLayoutId;
    this.otherTextTitleId = otherTextTitleId;
    this.reasonQuestionId = reasonQuestionId;
    this.recyclerview = recyclerview;
    this.saveButtonId = saveButtonId;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityMoodTrackerReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class binds the view as activity_mood_tracker_reason.
   */
  @Deprecated
  public static ActivityMoodTrackerReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoodTrackerReasonBinding)bind(component, view, R.layout.activity_mood_tracker_reason);
  }

  /**
   * Inflates without a parent, leaving the root view detached.
   */
  @NonNull
  public static ActivityMoodTrackerReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root receives the layout when attachToRoot is true; otherwise it only supplies layout params.
   */
  @NonNull
  public static ActivityMoodTrackerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodTrackerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoodTrackerReasonBinding)inflateInternal(inflater, R.layout.activity_mood_tracker_reason, root, attachToRoot, component);
  }

  /**
   * Target of the one-argument inflate, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMoodTrackerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoodTrackerReasonBinding)inflateInternal(inflater, R.layout.activity_mood_tracker_reason, null, false, component);
  }
}
