/*
 * Declares the binding for the activity_mindfulness_player layout. It holds final references to
 * the card, image views, text views, a PlayerControlView for playback controls and a Slider, plus
 * one bindable Item variable. Static inflate and bind overloads create an instance for this layout
 * or attach to an existing view. The abstract setObj leaves it to the implementing class to decide
 * how a new Item reaches the views.
 */
package com.torvotec.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;
import com.torvotec.mindfulness.models.Item;
import com.torvotec.mindfulness.views.Slider;

public abstract class ActivityMindfulnessPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewId;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView imageViewId;

  /**
   * ExoPlayer's control view; the binding only holds the reference, and no player is set on it
   * here.
   */
  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final ImageView podcastImageView;

  @NonNull
  public final ConstraintLayout rootLayoutId;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * A Slider from this app's views package, held like the other views with no behavior added here.
   */
  @NonNull
  public final Slider swipeButtonId;

  @NonNull
  public final TextView titleTextView;

  /**
   * The only bindable variable; it stays null until setObj is called, and getObj returns it as
   * stored.
   */
  @Bindable
  protected Item obj;

  /**
   * Assigns each located view to its final field; the superclass receives the component, the root
   * and the observed field count.
   */
  protected ActivityMindfulnessPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewId, CoordinatorLayout coordinatorLayout,
      TextView descTextView, ImageView imageViewId, PlayerControlView playerView,
      ImageView podcastImageView, ConstraintLayout rootLayoutId, TextView subTitleTextView,
      Slider swipeButtonId, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewId = cardViewId;
    this.coordinatorLayout = coordinatorLayout;
    this.descTextView = descTextView;
    this.imageViewId = imageViewId;
    this.playerView = playerView;
    this.podcastImageView = podcastImageView;
    this.rootLayoutId = rootLayoutId;
    this.subTitleTextView = subTitleTextView;
    this.swipeButtonId = swipeButtonId;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract so the implementing class can record the change and schedule the update of the views
   * that use the Item.
   */
  public abstract void setObj(@Nullable Item obj);

  @Nullable
  public Item getObj() {
    return obj;
  }

  @NonNull
  public static ActivityMindfulnessPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMindfulnessPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMindfulnessPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMindfulnessPlayerBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and attachToRoot is false, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<ActivityMindfulnessPlayerBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_player, null, false, component);
  }

  @Deprecated
  public static ActivityMindfulnessPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view using this layout's ID, then narrows the result to
    // this type.
    return (ActivityMindfulnessPlayerBinding)bind(component, view, com.torvotec.mindfulness.R.layout.activity_mindfulness_player);
  }
}
