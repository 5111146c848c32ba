/*
 * Declares the typed view holder for the redeem list container layout. The layout has a frame that
 * hosts the redeem list and an included view-all layout, which is exposed as its own nested
 * binding. The static inflate and bind methods are the entry points. They all resolve
 * R.layout.fragment_redeem_list_container and hand off to ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the protected constructor.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.databinding.ViewAllLayoutBinding;

public abstract class FragmentRedeemListContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHolderRedeemList;

  /**
   * The included layout comes back as its own binding object rather than a plain View, so its
   * views are reached through this field's members.
   */
  @NonNull
  public final ViewAllLayoutBinding includedViewAll;

  protected FragmentRedeemListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentHolderRedeemList,
      ViewAllLayoutBinding includedViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolderRedeemList = fragmentHolderRedeemList;
    this.includedViewAll = includedViewAll;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with false, root only supplies
   * layout params, and null is allowed.
   */
  @NonNull
  public static FragmentRedeemListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemListContainerBinding>inflateInternal(inflater, R.layout.fragment_redeem_list_container, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentRedeemListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemListContainerBinding>inflateInternal(inflater, R.layout.fragment_redeem_list_container, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must be the root of
   * fragment_redeem_list_container.
   */
  @NonNull
  public static FragmentRedeemListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the one-argument form only in letting the caller choose the binding component.
   */
  @Deprecated
  public static FragmentRedeemListContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedeemListContainerBinding)bind(component, view, R.layout.fragment_redeem_list_container);
  }
}
