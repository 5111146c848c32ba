/*
 * Holds typed references to the nine views of the theme detail layout and the two bindable values,
 * a dashboard click listener and a theme card view model. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.theme_detail_layout, and those without a component
 * use DataBindingUtil's default component. bind wraps an already inflated view of that layout. The
 * setters are abstract, so how each value reaches the views is decided by
 * ThemeDetailLayoutBindingImpl.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;

public abstract class ThemeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final ConstraintLayout rankButtonLayout;

  @NonNull
  public final ImageView themeImageViewId;

  @NonNull
  public final TextView themeNameTextViewId;

  @NonNull
  public final TextView themeOfWeekTextView;

  @NonNull
  public final TextView themePointsTextViewId;

  @NonNull
  public final TextView tvProgressString;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView userThemeRankTextViewId;

  /**
   * Listener given through setClickCallBack; it is null until set.
   */
  @Bindable
  protected com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener mClickCallBack;

  /**
   * View model given through setObj. The subclass observes it and reads the theme name, image,
   * rank and progress texts from it.
   */
  @Bindable
  protected com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel mObj;

  /**
   * Takes view references already looked up by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields it may register, and the subclass passes 1 for obj.
   */
  protected ThemeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activeProgress, ConstraintLayout rankButtonLayout, ImageView themeImageViewId,
      TextView themeNameTextViewId, TextView themeOfWeekTextView, TextView themePointsTextViewId,
      TextView tvProgressString, TextView tvRankText, TextView userThemeRankTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.rankButtonLayout = rankButtonLayout;
    this.themeImageViewId = themeImageViewId;
    this.themeNameTextViewId = themeNameTextViewId;
    this.themeOfWeekTextView = themeOfWeekTextView;
    this.themePointsTextViewId = themePointsTextViewId;
    this.tvProgressString = tvProgressString;
    this.tvRankText = tvRankText;
    this.userThemeRankTextViewId = userThemeRankTextViewId;
  }

  /**
   * In ThemeDetailLayoutBindingImpl this only stores the listener.
   */
  public abstract void setClickCallBack(@Nullable DashboardItemClickListener clickCallBack);

  @Nullable
  public DashboardItemClickListener getClickCallBack() {
    return mClickCallBack;
  }

  /**
   * In ThemeDetailLayoutBindingImpl this registers the model as observed, marks it dirty and
   * requests a rebind.
   */
  public abstract void setObj(@Nullable ThemeCardViewModel obj);

  @Nullable
  public ThemeCardViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static ThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot set to true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_detail_layout, null, false, component);
  }

  public static ThemeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a theme_detail_layout, and the result is cast to this
    // type.
    return (ThemeDetailLayoutBinding)bind(component, view, R.layout.theme_detail_layout);
  }
}
