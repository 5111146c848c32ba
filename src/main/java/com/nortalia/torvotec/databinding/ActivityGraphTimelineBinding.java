/*
 * Declares the typed view handles for the graph timeline layout and the static factories that
 * produce them: a tab strip, an included transparent toolbar binding and a view pager. The inflate
 * overloads without a component pass DataBindingUtil's default component on to their deprecated
 * counterparts. Those hand layout activity_graph_timeline to ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated. The concrete subclass fills the final
 * fields once in its constructor, and they keep those values for the binding's whole life.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityGraphTimelineBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerId;

  protected ActivityGraphTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.nortalia.module.base.databinding.BaseToolbarTransparentBinding toolbar,
      androidx.viewpager.widget.ViewPager viewPagerId) {
    // _localFieldCount sizes the table of observed objects that the base class keeps; the subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerId = viewPagerId;
  }

  @NonNull
  public static ActivityGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphTimelineBinding>inflateInternal(inflater, R.layout.activity_graph_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent and no layout params
    // from a container, so the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityGraphTimelineBinding>inflateInternal(inflater, R.layout.activity_graph_timeline, null, false, component);
  }

  public static ActivityGraphTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view, or builds one, for a view inflated from
    // activity_graph_timeline; the cast relies on that layout id selecting this binding type.
    return (ActivityGraphTimelineBinding)bind(component, view, R.layout.activity_graph_timeline);
  }
}
