/*
 * Gives typed access to the views of the activity_redeem_list_by_tag layout: a frame container, a
 * tab strip and the binding of an included toolbar. Instances come only from the static factories,
 * which either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the same layout id. The
 * subclass supplies the view references through the protected constructor, and the final fields
 * keep them for the life of the binding.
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
import com.google.android.material.tabs.TabLayout;
import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.nortalia.module.wallet.R;

public abstract class ActivityRedeemListByTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseToolbarPrimaryBinding toolbarRedeem;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityRedeemListByTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentView,
      TabLayout tabLayout,
      BaseToolbarPrimaryBinding toolbarRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.tabLayout = tabLayout;
    this.toolbarRedeem = toolbarRedeem;
  }

  @NonNull
  public static ActivityRedeemListByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemListByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRedeemListByTagBinding>inflateInternal(inflater, R.layout.activity_redeem_list_by_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemListByTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemListByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityRedeemListByTagBinding>inflateInternal(inflater, R.layout.activity_redeem_list_by_tag, null, false, component);
  }

  @NonNull
  public static ActivityRedeemListByTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemListByTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_redeem_list_by_tag tree for the result to
    // be of this type.
    return (ActivityRedeemListByTagBinding)bind(component, view, R.layout.activity_redeem_list_by_tag);
  }
}
