/*
 * Declares the abstract binding for the personal_feature_layout_two layout. It holds that layout's
 * three views, the UserItem being shown, and static factories that inflate the layout or attach to
 * an existing view. Each factory without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, and that counterpart ends in ViewDataBinding, which returns
 * the concrete binding. setObj is abstract, so the implementing class decides how setting an item
 * marks views for rebinding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.UserItem;

public abstract class PersonalFeatureLayoutTwoBinding extends ViewDataBinding {

  /**
   * The view fields are final and filled once by the constructor from the views found in the
   * layout. They are public so callers can reach the views without looking them up by id.
   */
  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemValueTextView;

  @NonNull
  public final LinearLayout personalHealthScoreClickViewId;

  /**
   * The item currently bound. getObj reads it, and only the subclass's setObj writes it, so that a
   * change also schedules a rebind.
   */
  @Bindable
  protected UserItem mObj;

  protected PersonalFeatureLayoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNameTextView, TextView itemValueTextView, LinearLayout personalHealthScoreClickViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTextView = itemNameTextView;
    this.itemValueTextView = itemValueTextView;
    this.personalHealthScoreClickViewId = personalHealthScoreClickViewId;
  }

  public abstract void setObj(@Nullable UserItem obj);

  @Nullable
  public UserItem getObj() {
    return mObj;
  }

  @NonNull
  public static PersonalFeatureLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root and an attach flag are given here, so the inflated view can take layout params from
    // that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeatureLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFeatureLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_feature_layout_two, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFeatureLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_feature_layout_two, root, attachToRoot, component);
  }

  public static PersonalFeatureLayoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeatureLayoutTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the personal_feature_layout_two id, so view must be the root of that
    // layout for this cast to hold.
    return (PersonalFeatureLayoutTwoBinding)bind(component, view, R.layout.personal_feature_layout_two);
  }
}
