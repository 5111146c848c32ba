/*
 * Typed handle on the activity_feed_delete layout: a confirm card with negative and positive
 * buttons, a progress bar, and an error card whose body is the base module's error layout, reached
 * as a nested binding. All fields are final and non-null, and the constructor fills them once.
 * Overloads without a component fetch DataBindingUtil's default component and delegate, so every
 * factory path ends in inflateInternal or the base bind with R.layout.activity_feed_delete.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;

/**
 * The confirmation of hiding a post, its progress and its error.
 */
public abstract class ActivityFeedDeleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final CardView cardDeleteView;

  @NonNull
  public final CardView cardError;

  @NonNull
  public final ImageView imgCloseError;

  /**
   * Nested binding of base_error_layout; its own views are reached through it, not through this
   * class.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters come in field-name order rather than layout order; the two MaterialButtons and the
   * two CardViews share types, so a swapped argument would still compile.
   */
  protected ActivityFeedDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative,
      MaterialButton btnPositive,
      CardView cardDeleteView,
      CardView cardError,
      ImageView imgCloseError,
      BaseErrorLayoutBinding includedErrorLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardDeleteView = cardDeleteView;
    this.cardError = cardError;
    this.imgCloseError = imgCloseError;
    this.includedErrorLayout = includedErrorLayout;
    this.progressBar = progressBar;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static ActivityFeedDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDeleteBinding>inflateInternal(inflater, R.layout.activity_feed_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDeleteBinding>inflateInternal(inflater, R.layout.activity_feed_delete, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_feed_delete instead of inflating a new one.
   */
  public static ActivityFeedDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedDeleteBinding)bind(component, view, R.layout.activity_feed_delete);
  }
}
