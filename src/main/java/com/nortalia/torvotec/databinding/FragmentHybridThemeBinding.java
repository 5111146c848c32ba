/*
 * Declares the typed view references and the campaign variable for the fragment_hybrid_theme
 * layout, along with the static factories that build a binding for it. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind on an existing view. The shorter overloads fill in DataBindingUtil's
 * default component. FragmentHybridThemeBindingImpl extends this class, resolves each view, passes
 * it to the constructor and implements setCampaign.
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
import com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel;

public abstract class FragmentHybridThemeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final ConstraintLayout rankButtonLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView themeImageViewId;

  @NonNull
  public final TextView themeNameTextViewId;

  @NonNull
  public final TextView themePointsTextViewId;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressString;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView userThemeRankTextViewId;

  @NonNull
  public final View view3;

  /**
   * Bound view model returned by getCampaign; the subclass's setCampaign writes it and also
   * registers it for change callbacks, so it stays null until a setter assigns it.
   */
  @Bindable
  protected HybridThemeViewModel campaign;

  /**
   * Only stores the views handed in, which the subclass has already resolved from its mapped
   * binding array. _localFieldCount is how many observable objects the base class tracks, and
   * FragmentHybridThemeBindingImpl passes 1.
   */
  protected FragmentHybridThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activeProgress, ConstraintLayout rankButtonLayout, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, ImageView themeImageViewId,
      TextView themeNameTextViewId, TextView themePointsTextViewId, TextView tvProgress,
      TextView tvProgressString, TextView tvRankText, TextView userThemeRankTextViewId,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.rankButtonLayout = rankButtonLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.themeImageViewId = themeImageViewId;
    this.themeNameTextViewId = themeNameTextViewId;
    this.themePointsTextViewId = themePointsTextViewId;
    this.tvProgress = tvProgress;
    this.tvProgressString = tvProgressString;
    this.tvRankText = tvRankText;
    this.userThemeRankTextViewId = userThemeRankTextViewId;
    this.view3 = view3;
  }

  /**
   * Implementations store the view model, watch it for changes and schedule a rebind; null is
   * accepted and empties the bound views on the next pass.
   */
  public abstract void setCampaign(@Nullable HybridThemeViewModel campaign);

  @Nullable
  public HybridThemeViewModel getCampaign() {
    return campaign;
  }

  /**
   * Uses the default binding component and no parent, so the result is not attached to any view
   * group.
   */
  @NonNull
  public static FragmentHybridThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHybridThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHybridThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_hybrid_theme and returns its binding; with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<FragmentHybridThemeBinding>inflateInternal(inflater, R.layout.fragment_hybrid_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHybridThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentHybridThemeBinding>inflateInternal(inflater, R.layout.fragment_hybrid_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_hybrid_theme instead of inflating a new one.
   */
  public static FragmentHybridThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHybridThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from this layout.
    return (FragmentHybridThemeBinding)bind(component, view, R.layout.fragment_hybrid_theme);
  }
}
