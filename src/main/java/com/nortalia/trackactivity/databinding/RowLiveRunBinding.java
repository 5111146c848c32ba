/*
 * Base binding for the row_live_run layout. It holds two bindable variables, a Leader and an
 * ItemClickListener, and exposes one view by id, profileImage. Callers get an instance through the
 * static bind or inflate factories. These pass the layout id to the ViewDataBinding helpers, and
 * the short overloads also pass the default binding component. The concrete subclass implements
 * the setters, which store the value and schedule a rebind.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener;
import com.nortalia.trackactivity.model.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowLiveRunBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickListener mCallback;

  @Bindable
  protected Leader mObj;

  @NonNull
  public final CircleImageView profileImage;

  protected RowLiveRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  public static RowLiveRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_live_run, since the base helper
    // picks the binding class by that layout id.
    return (RowLiveRunBinding)bind(component, view, R.layout.row_live_run);
  }

  @NonNull
  public static RowLiveRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLiveRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowLiveRunBinding)inflateInternal(inflater, R.layout.row_live_run, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowLiveRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return (RowLiveRunBinding)inflateInternal(inflater, R.layout.row_live_run, null, false, component);
  }

  /**
   * The subclass only stores the listener, and getCallback reads that same field back.
   */
  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  /**
   * The subclass stores the Leader, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setObj(@Nullable Leader obj);

  @Nullable
  public Leader getObj() {
    return mObj;
  }
}
