/*
 * Declares the abstract binding for the profile header layout. It exposes the header's own views
 * and four nested bindings for the included feature rows, and holds the MyProfileHeaderData being
 * shown. Three rows use PersonalFeatureLayoutBinding and the health score row uses
 * PersonalFeatureLayoutTwoBinding, so callers reach a row's views and variables through its nested
 * binding. The static inflate and bind methods fill in DataBindingUtil's default component when
 * none is given and end in ViewDataBinding, which produces the concrete binding for
 * profile_header_layout.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.MyProfileHeaderData;

public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayoutHeight;

  /**
   * Included rows are exposed as bindings rather than views, so their variables are set on these
   * objects. The height, weight and age rows share one layout type.
   */
  @NonNull
  public final PersonalFeatureLayoutBinding personalAgeLayoutId;

  /**
   * The health score row uses the second feature layout, whose value text shows a UserItem score
   * string.
   */
  @NonNull
  public final PersonalFeatureLayoutTwoBinding personalHealthScoreLayoutId;

  @NonNull
  public final PersonalFeatureLayoutBinding personalHeightLayoutId;

  @NonNull
  public final PersonalFeatureLayoutBinding personalWeightLayoutId;

  @NonNull
  public final ConstraintLayout profileClickViewid;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * The header data currently bound. The subclass's setter is the only writer, so every change
   * also schedules a rebind.
   */
  @Bindable
  protected MyProfileHeaderData mMyProfileHeaderObj;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed slots the
   * subclass may register.
   */
  protected ProfileHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutHeight, PersonalFeatureLayoutBinding personalAgeLayoutId,
      PersonalFeatureLayoutTwoBinding personalHealthScoreLayoutId,
      PersonalFeatureLayoutBinding personalHeightLayoutId,
      PersonalFeatureLayoutBinding personalWeightLayoutId, ConstraintLayout profileClickViewid,
      ImageView profileImageView, TextView userEmailTextView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeight = constraintLayoutHeight;
    this.personalAgeLayoutId = personalAgeLayoutId;
    this.personalHealthScoreLayoutId = personalHealthScoreLayoutId;
    this.personalHeightLayoutId = personalHeightLayoutId;
    this.personalWeightLayoutId = personalWeightLayoutId;
    this.profileClickViewid = profileClickViewid;
    this.profileImageView = profileImageView;
    this.userEmailTextView = userEmailTextView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setMyProfileHeaderObj(@Nullable MyProfileHeaderData myProfileHeaderObj);

  @Nullable
  public MyProfileHeaderData getMyProfileHeaderObj() {
    return mMyProfileHeaderObj;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers without one get the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the header root has no container layout params until it is added
    // to a view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header_layout, root, attachToRoot, component);
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the profile_header_layout id, so view must be the root of that layout
    // for this cast to hold.
    return (ProfileHeaderLayoutBinding)bind(component, view, R.layout.profile_header_layout);
  }
}
