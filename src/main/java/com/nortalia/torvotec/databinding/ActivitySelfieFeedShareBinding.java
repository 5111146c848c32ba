/*
 * Declares a binding for the activity_selfie_feed_share layout that only holds typed references to
 * its views: a card, two Compose hosts, a button, the main layout and the included toolbar
 * binding. It declares no bindable variables, so callers use it just to inflate or attach to a
 * view and then work with the fields directly. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind for this same layout id.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySelfieFeedShareBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ComposeView composeCard;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button editImageButtonId;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Receives views already located in the inflated tree and passes _localFieldCount on to the base
   * class unchanged.
   */
  protected ActivitySelfieFeedShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ComposeView composeCard,
      ComposeView composeView, Button editImageButtonId, ConstraintLayout mainLayout,
      BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.composeCard = composeCard;
    this.composeView = composeView;
    this.editImageButtonId = editImageButtonId;
    this.mainLayout = mainLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelfieFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_selfie_feed_share.
    return (ActivitySelfieFeedShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selfie_feed_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfieFeedShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfieFeedShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelfieFeedShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selfie_feed_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySelfieFeedShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfieFeedShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registry for this layout id and casts the result.
    return (ActivitySelfieFeedShareBinding)bind(component, view, R.layout.activity_selfie_feed_share);
  }
}
