/*
 * Declares the views and the two bindable values of the row_member_search layout: a
 * GroupSearchMember and a CustomOnClickListener. It also provides static factories that inflate
 * that layout or bind a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component. Subclasses supply the located views once and implement both
 * setters.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.group.GroupSearchMember;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Written by setObj and read back unchanged by getObj, so it is null until a model is set.
   */
  @Bindable
  protected GroupSearchMember obj;

  /**
   * Held for click handling. A null value is allowed, and getCallback returns it as stored.
   */
  @Bindable
  protected CustomOnClickListener callback;

  protected RowMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profilePic, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePic = profilePic;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  public abstract void setObj(@Nullable GroupSearchMember obj);

  @Nullable
  public GroupSearchMember getObj() {
    return obj;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);

  @Nullable
  public CustomOnClickListener getCallback() {
    return callback;
  }

  @NonNull
  public static RowMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload; the one-argument inflate reaches it with the default component.
    return ViewDataBinding.<RowMemberSearchBinding>inflateInternal(inflater, R.layout.row_member_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMemberSearchBinding>inflateInternal(inflater, R.layout.row_member_search, root, attachToRoot, component);
  }

  public static RowMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is row_member_search, the id passed to the
    // lookup.
    return (RowMemberSearchBinding)bind(component, view, R.layout.row_member_search);
  }
}
