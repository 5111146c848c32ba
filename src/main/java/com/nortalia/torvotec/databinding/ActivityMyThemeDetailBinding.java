/*
 * Gives typed access to the views of the activity_my_theme_detail layout and holds one bindable
 * CurrentCampaign, which the concrete subclass applies to those views. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public abstract class ActivityMyThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView themeRecyclerViewId;

  @NonNull
  public final ToolbarBinding toolbarNoColor;

  @Bindable
  protected CurrentCampaign mObj;

  protected ActivityMyThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView themeRecyclerViewId, ToolbarBinding toolbarNoColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeRecyclerViewId = themeRecyclerViewId;
    this.toolbarNoColor = toolbarNoColor;
  }

  public abstract void setObj(@Nullable CurrentCampaign obj);

  @Nullable
  public CurrentCampaign getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityMyThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_theme_detail, null, false, component);
  }

  public static ActivityMyThemeDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyThemeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_theme_detail);
  }
}
