/*
 * Exposes the views of the activity_navigation layout as public final fields and declares three
 * bindable values, a Configuration, a MyPrivateInvites and a Boolean, whose setters the concrete
 * subclass supplies. The layout includes a ToolbarHomeBinding, and the wallet action is held as a
 * plain View rather than as a binding. Every inflate and bind overload resolves through
 * ViewDataBinding with the activity_navigation layout id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration;
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnInviteView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final View includeToolbarActionWallet;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialCardView stickyBottomCard;

  @NonNull
  public final TextView title;

  @Bindable
  protected Configuration mConfig;

  @Bindable
  protected MyPrivateInvites mInvite;

  @Bindable
  protected Boolean mInviteUpdating;

  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bar, BottomNavigationView bottomNavigation, Button btnInviteView,
      ConstraintLayout container, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
      ImageView image, ToolbarHomeBinding includeToolbar, View includeToolbarActionWallet,
      FragmentContainerView navHostFragment, MaterialCardView stickyBottomCard, TextView title) {
    // Each view is stored once and never reassigned; the subclass supplies them in the order of
    // its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bottomNavigation = bottomNavigation;
    this.btnInviteView = btnInviteView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.image = image;
    this.includeToolbar = includeToolbar;
    this.includeToolbarActionWallet = includeToolbarActionWallet;
    this.navHostFragment = navHostFragment;
    this.stickyBottomCard = stickyBottomCard;
    this.title = title;
  }

  public abstract void setConfig(@Nullable Configuration config);

  @Nullable
  public Configuration getConfig() {
    return mConfig;
  }

  public abstract void setInvite(@Nullable MyPrivateInvites invite);

  @Nullable
  public MyPrivateInvites getInvite() {
    return mInvite;
  }

  public abstract void setInviteUpdating(@Nullable Boolean inviteUpdating);

  @Nullable
  public Boolean getInviteUpdating() {
    return mInviteUpdating;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavigationBinding) ViewDataBinding.bind(component, view, R.layout.activity_navigation);
  }
}
