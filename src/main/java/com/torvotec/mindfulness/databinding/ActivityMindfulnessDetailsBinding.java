/*
 * Declares the binding for the activity_mindfulness_details layout. It keeps final references to
 * the app bar, toolbar, card, image, play button and text views, plus two bindable variables: a
 * loading flag and an Item. The static inflate and bind methods create or attach the binding. The
 * abstract setters are left to the implementing class, which turns variable changes into view
 * updates, so callers inflate or bind first and then set obj and loading.
 */
package com.torvotec.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.torvotec.mindfulness.models.Item;

public abstract class ActivityMindfulnessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout cardViewId;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final ImageView imageViewId;

  @NonNull
  public final TextView moreInfoDescTextView;

  @NonNull
  public final TextView moreInfoTitleTextView;

  @NonNull
  public final Button playButtonId;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar whiteToolbar;

  /**
   * A nullable Boolean that the implementation unboxes; getLoading returns whatever was last set,
   * null included.
   */
  @Bindable
  protected Boolean loading;

  /**
   * The Item whose texts and banner fill the screen; it stays null until setObj is called.
   */
  @Bindable
  protected Item obj;

  /**
   * Receives the views already found in the inflated layout and stores them in the public fields;
   * the local field count goes to ViewDataBinding for observable tracking.
   */
  protected ActivityMindfulnessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialCardView cardView, FrameLayout cardViewId,
      CollapsingToolbarLayout collapsingToolbar, TextView descTextView, TextView footerTextView,
      ImageView imageViewId, TextView moreInfoDescTextView, TextView moreInfoTitleTextView,
      Button playButtonId, TextView subTitleTextView, TextView titleTextView,
      TextView toolbarTitle, MaterialToolbar whiteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardView = cardView;
    this.cardViewId = cardViewId;
    this.collapsingToolbar = collapsingToolbar;
    this.descTextView = descTextView;
    this.footerTextView = footerTextView;
    this.imageViewId = imageViewId;
    this.moreInfoDescTextView = moreInfoDescTextView;
    this.moreInfoTitleTextView = moreInfoTitleTextView;
    this.playButtonId = playButtonId;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbarTitle = toolbarTitle;
    this.whiteToolbar = whiteToolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  public abstract void setObj(@Nullable Item obj);

  @Nullable
  public Item getObj() {
    return obj;
  }

  @NonNull
  public static ActivityMindfulnessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMindfulnessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMindfulnessDetailsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mindfulness_details through inflateInternal with an explicit component; it
    // is marked deprecated in favor of the overloads that use the default component.
    return ViewDataBinding.<ActivityMindfulnessDetailsBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent view and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMindfulnessDetailsBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_details, null, false, component);
  }

  @Deprecated
  public static ActivityMindfulnessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the base class can build the matching binding for the view, then
    // narrows the result to this type.
    return (ActivityMindfulnessDetailsBinding)bind(component, view, com.torvotec.mindfulness.R.layout.activity_mindfulness_details);
  }
}
