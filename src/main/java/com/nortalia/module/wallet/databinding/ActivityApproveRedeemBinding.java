/*
 * Abstract binding for the approve-redeem layout. It holds a non-null reference to each view that
 * has an id, plus the included toolbar and error layouts as their own binding objects, and offers
 * static factories. The inflate variants build the view tree from
 * R.layout.activity_approve_redeem, and bind wraps a tree that already exists. In both cases the
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding;
import com.nortalia.module.wallet.R;

public abstract class ActivityApproveRedeemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final FrameLayout frame;

  /**
   * An included layout, held as its own binding, so its views are reached through this object
   * rather than as plain views here.
   */
  @NonNull
  public final BaseErrorLayoutBinding includeErrorLayout;

  @NonNull
  public final BaseToolbarPrimaryBinding includedToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGifthistory;

  @NonNull
  public final RecyclerView rvOrderhistory;

  @NonNull
  public final LinearLayout top;

  /**
   * _localFieldCount is how many observable fields this binding watches; the concrete subclass
   * passes 0.
   */
  protected ActivityApproveRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom,
      Button btnApprove,
      Button btnCancel,
      TextView contentText,
      TextView earnedPoints,
      FrameLayout frame,
      BaseErrorLayoutBinding includeErrorLayout,
      BaseToolbarPrimaryBinding includedToolbar,
      ProgressBar progress,
      RecyclerView rvGifthistory,
      RecyclerView rvOrderhistory,
      LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.contentText = contentText;
    this.earnedPoints = earnedPoints;
    this.frame = frame;
    this.includeErrorLayout = includeErrorLayout;
    this.includedToolbar = includedToolbar;
    this.progress = progress;
    this.rvGifthistory = rvGifthistory;
    this.rvOrderhistory = rvOrderhistory;
    this.top = top;
  }

  @NonNull
  public static ActivityApproveRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params when not null, and attachToRoot true
    // also adds the new tree to root.
    return ViewDataBinding.<ActivityApproveRedeemBinding>inflateInternal(inflater, R.layout.activity_approve_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ActivityApproveRedeemBinding>inflateInternal(inflater, R.layout.activity_approve_redeem, null, false, component);
  }

  @NonNull
  public static ActivityApproveRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout and carry the tag the binding expects; for any other
    // view the lookup or the cast fails.
    return (ActivityApproveRedeemBinding)bind(component, view, R.layout.activity_approve_redeem);
  }
}
