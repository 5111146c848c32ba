/*
 * Declares typed handles for the views of activity_invite_member and holds the presenter variable
 * mObj. The views are the group image and name, the search field and the result list, plus two
 * included bindings. The presenter is written only through the abstract setObj; the concrete
 * binding implements it to observe the presenter and schedule a rebind. getObj returns the stored
 * reference. The static inflate and bind methods create the binding for that layout or look it up,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the invite-member layout: the team's picture and name, the colleague search and its
 * results, and the count of invited colleagues that the InviteMemberPresenter publishes.
 */
public abstract class ActivityInviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgGroup;

  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchAutoComplete;

  @NonNull
  public final BaseToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvGroupName;

  @Bindable
  protected InviteMemberPresenter mObj;

  protected ActivityInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgGroup, BaseErrorLayoutBinding includedErrorLayout, RecyclerView recyclerView,
      SearchView searchAutoComplete, BaseToolbarTransparentBinding toolbar, TextView tvGroupName) {
    // _localFieldCount arrives as 3 from the subclass: one slot for the presenter and two for the
    // included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.includedErrorLayout = includedErrorLayout;
    this.recyclerView = recyclerView;
    this.searchAutoComplete = searchAutoComplete;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Null is accepted; the bound text is then set to null on the next pass.
   */
  public abstract void setObj(@Nullable InviteMemberPresenter obj);

  @Nullable
  public InviteMemberPresenter getObj() {
    // Returns the last value given to setObj, or null if setObj has never been called.
    return mObj;
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMemberBinding>inflateInternal(inflater, R.layout.activity_invite_member, null, false, component);
  }

  public static ActivityInviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on a view inflated from activity_invite_member, or builds
    // one from that view tree.
    return (ActivityInviteMemberBinding)bind(component, view, R.layout.activity_invite_member);
  }
}
