/*
 * Declares the typed view holder for the group details screen, with one final field per view that
 * has an id and a bindable GroupDetailsModel slot that getObj reads back. Callers get an instance
 * through the inflate or bind factories, which all end in ViewDataBinding's inflateInternal or
 * bind with the same layout resource, so the data binding runtime supplies the concrete subclass.
 * That subclass implements setObj and turns the model into text, images and visibility.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.group.GroupDetailsModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that view lookup and all binding logic live in the subclass the runtime selects;
 * this type only exposes the views and the model.
 */
public abstract class ActivityGroupDetailsAtivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar collapsingToolbar;

  @NonNull
  public final AppBarLayout collapsingToolbarAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final FrameLayout rankButtonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout teamRank;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView userThemeRankTextViewId;

  /**
   * Null until setObj is called; the subclass writes it and reads it during each binding pass.
   */
  @Bindable
  protected GroupDetailsModel mObj;

  /**
   * Receives views the subclass has already located. The parameter order must match the order in
   * which the subclass casts its bindings array, or fields get the wrong widgets or a
   * ClassCastException.
   */
  protected ActivityGroupDetailsAtivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar collapsingToolbar,
      AppBarLayout collapsingToolbarAppBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView imgTeam,
      FrameLayout rankButtonLayout, RecyclerView recyclerView, LinearLayout teamRank,
      TextView tvDays, TextView tvThemeTitle, TextView tvWeek, TextView userThemeRankTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarAppBarLayout = collapsingToolbarAppBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgTeam = imgTeam;
    this.rankButtonLayout = rankButtonLayout;
    this.recyclerView = recyclerView;
    this.teamRank = teamRank;
    this.tvDays = tvDays;
    this.tvThemeTitle = tvThemeTitle;
    this.tvWeek = tvWeek;
    this.userThemeRankTextViewId = userThemeRankTextViewId;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views change on the next
   * binding pass and not at once.
   */
  public abstract void setObj(@Nullable GroupDetailsModel obj);

  @Nullable
  public GroupDetailsModel getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityGroupDetailsAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupDetailsAtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailsAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the same layout id; root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<ActivityGroupDetailsAtivityBinding>inflateInternal(inflater, R.layout.activity_group_details_ativity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailsAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDetailsAtivityBinding>inflateInternal(inflater, R.layout.activity_group_details_ativity, null, false, component);
  }

  public static ActivityGroupDetailsAtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailsAtivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_group_details_ativity; the
    // runtime's result is cast to this type.
    return (ActivityGroupDetailsAtivityBinding)bind(component, view, R.layout.activity_group_details_ativity);
  }
}
