/*
 * Holds typed references to the eight views of the theme layout and two bindable values, a
 * ThemeCardViewModel named campaign and a dashboard click listener. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.theme_layout, and those without a
 * component fill in DataBindingUtil's default component. bind wraps a view of that layout that has
 * already been inflated. The setters are abstract, so how values reach the views depends on the
 * subclass.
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

public abstract class ThemeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final ConstraintLayout layoutButtonRank;

  @NonNull
  public final ImageView themeImageFragmentViewId;

  @NonNull
  public final TextView themeNameTextViewId;

  @NonNull
  public final TextView themePointsTextViewId;

  @NonNull
  public final TextView tvProgressString;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView userThemeRankTextViewId;

  /**
   * Model given through setCampaign; it is null until set and returned as is by getCampaign.
   */
  @Bindable
  protected com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel mCampaign;

  /**
   * Listener given through setClickCallBack; it is null until set.
   */
  @Bindable
  protected com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener mClickCallBack;

  /**
   * Takes view references that the subclass has already looked up. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected ThemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activeProgress, ConstraintLayout layoutButtonRank,
      ImageView themeImageFragmentViewId, TextView themeNameTextViewId,
      TextView themePointsTextViewId, TextView tvProgressString, TextView tvRankText,
      TextView userThemeRankTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.layoutButtonRank = layoutButtonRank;
    this.themeImageFragmentViewId = themeImageFragmentViewId;
    this.themeNameTextViewId = themeNameTextViewId;
    this.themePointsTextViewId = themePointsTextViewId;
    this.tvProgressString = tvProgressString;
    this.tvRankText = tvRankText;
    this.userThemeRankTextViewId = userThemeRankTextViewId;
  }

  /**
   * Abstract, so whether the new campaign is observed or triggers a rebind is up to the subclass.
   */
  public abstract void setCampaign(@Nullable ThemeCardViewModel campaign);

  @Nullable
  public ThemeCardViewModel getCampaign() {
    return mCampaign;
  }

  /**
   * Abstract; the subclass decides whether the listener is applied to any view.
   */
  public abstract void setClickCallBack(@Nullable DashboardItemClickListener clickCallBack);

  @Nullable
  public DashboardItemClickListener getClickCallBack() {
    return mClickCallBack;
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from DataBindingUtil's current
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot set to true the inflated view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_layout, null, false, component);
  }

  public static ThemeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a theme_layout, and the result is cast to this type.
    return (ThemeLayoutBinding)bind(component, view, R.layout.theme_layout);
  }
}
