/*
 * Gives typed access to the views of activity_motion_detection: a root ConstraintLayout, a custom
 * Smiley view, a TickSeekBar with a text view, another text view, a save button and the included
 * transparent toolbar binding. Each bind and inflate overload resolves to the base class with this
 * layout id and casts the result, while a concrete subclass fills the fields.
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

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.Smiley;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityMotionDetectionBinding extends ViewDataBinding {
  /**
   * Root of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout mainLayoutSmileyView;

  @NonNull
  public final Smiley moodSmiley;

  @NonNull
  public final Button saveButtonId;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView seekBarTextId;

  @NonNull
  public final TextView textView14;

  /**
   * Nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Stores arguments by position; the order must match the subclass's call.
   */
  protected ActivityMotionDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayoutSmileyView, Smiley moodSmiley,
      Button saveButtonId, TickSeekBar seekBar, TextView seekBarTextId, TextView textView14,
      BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayoutSmileyView = mainLayoutSmileyView;
    this.moodSmiley = moodSmiley;
    this.saveButtonId = saveButtonId;
    this.seekBar = seekBar;
    this.seekBarTextId = seekBarTextId;
    this.textView14 = textView14;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Binds an already inflated activity_motion_detection view with the default component.
   */
  public static ActivityMotionDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which layout the view is bound as.
   */
  @Deprecated
  public static ActivityMotionDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotionDetectionBinding)bind(component, view, R.layout.activity_motion_detection);
  }

  /**
   * Parentless inflate, so the returned root view is detached.
   */
  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMotionDetectionBinding)inflateInternal(inflater, R.layout.activity_motion_detection, root, attachToRoot, component);
  }

  /**
   * End point of the one-argument inflate, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMotionDetectionBinding)inflateInternal(inflater, R.layout.activity_motion_detection, null, false, component);
  }
}
