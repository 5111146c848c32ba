/*
 * Declares the views of the create team layout as typed fields, plus one bindable variable, obj,
 * which a subclass writes into the views. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with the activity_create_group layout. The shorter
 * forms pass DataBindingUtil's default component. The toolbar is an included layout, so it is held
 * as its own binding rather than as a view.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.group.GroupDetailsModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the create / update team layout: the team's name, subtitle and picture come from the
 * GroupDetailsModel of the team being edited.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final EditText groupSubTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pbUploadProgressId;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final BaseToolbarWhiteBinding toolbar;

  /**
   * getObj reads this field; the subclass's setObj sets it and also schedules a rebind.
   */
  @Bindable
  protected GroupDetailsModel mObj;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the implementation
   * passes 1, for the toolbar.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText groupName, EditText groupSubTitle, LinearLayout llMain,
      ProgressBar pbUploadProgressId, CircleImageView profileImage, BaseToolbarWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.groupName = groupName;
    this.groupSubTitle = groupSubTitle;
    this.llMain = llMain;
    this.pbUploadProgressId = pbUploadProgressId;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
  }

  public abstract void setObj(@Nullable GroupDetailsModel obj);

  @Nullable
  public GroupDetailsModel getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    // bind wraps a view of this layout that is already inflated instead of inflating a new one;
    // the cast assumes the view came from activity_create_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
