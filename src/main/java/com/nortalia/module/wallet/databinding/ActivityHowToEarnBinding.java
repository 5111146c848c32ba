/*
 * Gives typed access to the views of the activity_how_to_earn layout: a RecyclerView plus two
 * included layouts, the toolbar and the error screen, each exposed as its own nested binding.
 * Every static inflate and bind method ends in the data binding library, which creates the
 * concrete subclass for this layout and fills the final fields once. Callers then read the fields
 * and never reassign them.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.databinding.RedeemToolbarBinding;

public abstract class ActivityHowToEarnBinding extends ViewDataBinding {
  /**
   * Nested binding for the included error layout, so its views are reached through this object
   * rather than by id lookup.
   */
  @NonNull
  public final BaseErrorLayoutBinding includeErrorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RedeemToolbarBinding toolbarRedeem;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the local field
   * count goes straight to the base class.
   */
  protected ActivityHowToEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includeErrorLayout,
      RecyclerView recyclerView,
      RedeemToolbarBinding toolbarRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorLayout = includeErrorLayout;
    this.recyclerView = recyclerView;
    this.toolbarRedeem = toolbarRedeem;
  }

  @NonNull
  public static ActivityHowToEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whichever component is registered as the default, so this overload and the
    // four-argument form produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToEarnBinding>inflateInternal(inflater, R.layout.activity_how_to_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToEarnBinding>inflateInternal(inflater, R.layout.activity_how_to_earn, null, false, component);
  }

  @NonNull
  public static ActivityHowToEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHowToEarnBinding)bind(component, view, R.layout.activity_how_to_earn);
  }
}
