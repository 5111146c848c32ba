/*
 * Gives typed access to the views of the fragment_redeem_list layout: an included error layout
 * held as a binding, and a list. The static inflate overloads create the tree from that layout,
 * and the bind overloads wrap a view already inflated from it. Both kinds fall back to
 * DataBindingUtil's default component and end in ViewDataBinding's internal inflate or bind with
 * the same layout id. The concrete subclass fills the two final fields through the protected
 * constructor.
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

public abstract class FragmentRedeemListBinding extends ViewDataBinding {
  /**
   * The included error layout's binding, through which its own views are reached.
   */
  @NonNull
  public final BaseErrorLayoutBinding includeErrorLayoutRedeem;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two located views; _localFieldCount is passed on to ViewDataBinding.
   */
  protected FragmentRedeemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includeErrorLayoutRedeem,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorLayoutRedeem = includeErrorLayoutRedeem;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentRedeemListBinding>inflateInternal(inflater, R.layout.fragment_redeem_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached tree that the caller must place itself.
    return ViewDataBinding.<FragmentRedeemListBinding>inflateInternal(inflater, R.layout.fragment_redeem_list, null, false, component);
  }

  @NonNull
  public static FragmentRedeemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of a fragment_redeem_list tree.
    return (FragmentRedeemListBinding)bind(component, view, R.layout.fragment_redeem_list);
  }
}
