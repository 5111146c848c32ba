/*
 * Declares the typed handle for the theme join home layout. The constructor stores fifteen view
 * references as public final fields. Two bindable variables, a ThemeCardViewModel and a hybrid
 * Boolean, are held here, but their setters are left to the subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind for the same layout resource. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;

public abstract class FragmentGroupThemeJoinHomeFrgmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final ConstraintLayout flThemeJoined;

  @NonNull
  public final FrameLayout flThemeNotJoined;

  @NonNull
  public final LinearLayout llCreateTeam;

  @NonNull
  public final LinearLayout llMyTeamInvites;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rankButtonLayout;

  @NonNull
  public final TextView teamMemberTextViewId;

  @NonNull
  public final TextView teamNameTextViewId;

  @NonNull
  public final CardView themeCardViewId;

  @NonNull
  public final ImageView themeImageViewId;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView themeWeekDayTextView;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final TextView userThemeRankTextViewId;

  /**
   * Last value given to setCampaignData, read back by getCampaignData and by the subclass when it
   * binds views; null until set.
   */
  @Bindable
  protected ThemeCardViewModel mCampaignData;

  /**
   * Boxed so it can be null; FragmentGroupThemeJoinHomeFrgmentBindingImpl unboxes null as false
   * when it binds.
   */
  @Bindable
  protected Boolean mIsHybrid;

  /**
   * _localFieldCount tells the superclass how many observable objects the subclass tracks; each
   * view argument is stored unchanged, so callers must pass views in this parameter order.
   */
  protected FragmentGroupThemeJoinHomeFrgmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgressBar, ConstraintLayout flThemeJoined,
      FrameLayout flThemeNotJoined, LinearLayout llCreateTeam, LinearLayout llMyTeamInvites,
      View overlayView, ConstraintLayout rankButtonLayout, TextView teamMemberTextViewId,
      TextView teamNameTextViewId, CardView themeCardViewId, ImageView themeImageViewId,
      TextView themeTextView, TextView themeWeekDayTextView, TextView tvRankText,
      TextView userThemeRankTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgressBar = flProgressBar;
    this.flThemeJoined = flThemeJoined;
    this.flThemeNotJoined = flThemeNotJoined;
    this.llCreateTeam = llCreateTeam;
    this.llMyTeamInvites = llMyTeamInvites;
    this.overlayView = overlayView;
    this.rankButtonLayout = rankButtonLayout;
    this.teamMemberTextViewId = teamMemberTextViewId;
    this.teamNameTextViewId = teamNameTextViewId;
    this.themeCardViewId = themeCardViewId;
    this.themeImageViewId = themeImageViewId;
    this.themeTextView = themeTextView;
    this.themeWeekDayTextView = themeWeekDayTextView;
    this.tvRankText = tvRankText;
    this.userThemeRankTextViewId = userThemeRankTextViewId;
  }

  /**
   * Implementations must store the value in mCampaignData, since getCampaignData reads that field
   * directly.
   */
  public abstract void setCampaignData(@Nullable ThemeCardViewModel campaignData);

  @Nullable
  public ThemeCardViewModel getCampaignData() {
    return mCampaignData;
  }

  /**
   * Same contract as setCampaignData: getIsHybrid returns mIsHybrid, so implementations must write
   * it there.
   */
  public abstract void setIsHybrid(@Nullable Boolean isHybrid);

  @Nullable
  public Boolean getIsHybrid() {
    return mIsHybrid;
  }

  @NonNull
  public static FragmentGroupThemeJoinHomeFrgmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupThemeJoinHomeFrgmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentGroupThemeJoinHomeFrgmentBinding>inflateInternal(inflater, R.layout.fragment_group_theme_join_home_frgment, null, false, component);
  }

  @NonNull
  public static FragmentGroupThemeJoinHomeFrgmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupThemeJoinHomeFrgmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupThemeJoinHomeFrgmentBinding>inflateInternal(inflater, R.layout.fragment_group_theme_join_home_frgment, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentGroupThemeJoinHomeFrgmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupThemeJoinHomeFrgmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_group_theme_join_home_frgment,
    // the layout id passed to bind.
    return (FragmentGroupThemeJoinHomeFrgmentBinding)bind(component, view, R.layout.fragment_group_theme_join_home_frgment);
  }
}
