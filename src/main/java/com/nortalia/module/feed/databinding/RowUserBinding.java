/*
 * Gives typed access to the user row's profile image and name views and holds two bound values:
 * the user shown and the listener told of taps. Rows are built through inflate, or bound to an
 * inflated view through bind, and are then given both values. The concrete subclass rebinds on
 * each set and passes the user to the listener when the row is tapped.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.User;

/**
 * A user of a list (likers, receivers, mention suggestions); obj is the user.
 */
public abstract class RowUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Source of the profile picture and name on rebind, and the value handed to mCallback on a tap;
   * a null user binds a placeholder image and a null name.
   */
  @Bindable
  protected User mObj;

  /**
   * While this is null, taps on the row are dropped.
   */
  @Bindable
  protected ItemClickListener mCallback;

  protected RowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.tvUserName = tvUserName;
  }

  public abstract void setObj(@Nullable User obj);

  @Nullable
  public User getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view.
    return ViewDataBinding.<RowUserBinding>inflateInternal(inflater, R.layout.row_user, null, false, component);
  }

  public static RowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUserBinding)bind(component, view, R.layout.row_user);
  }
}
