/*
 * Describes one leaderboard entry view from R.layout.topper_view: typed references to a hexagon
 * image and a user-name text, and two bindable values, a colour string and a Leader. Static
 * factories inflate the layout or bind an existing view, with the short overloads passing
 * DataBindingUtil's default component to the component-taking ones. The getters read the protected
 * fields directly. The setters are abstract, so the concrete subclass decides how a new value is
 * stored and whether it triggers a rebind.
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
import com.nortalia.torvotec.customViews.views.hexagon.HexagonImageView;
import com.nortalia.torvotec.model.leaderboard.Leader;

public abstract class TopperViewBinding extends ViewDataBinding {
  @NonNull
  public final HexagonImageView imageViewId;

  @NonNull
  public final TextView userNameTextViewId;

  /**
   * Written through setColorString, or through setVariable with id 11 in the concrete subclass.
   */
  @Bindable
  protected String colorString;

  /**
   * The Leader whose picture, rank, score and name the concrete subclass copies into the views
   * when it rebinds; null is allowed.
   */
  @Bindable
  protected Leader leaderObj;

  /**
   * Only the image and user-name views are exposed here; other views of the layout are kept
   * privately by the subclass.
   */
  protected TopperViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HexagonImageView imageViewId, TextView userNameTextViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewId = imageViewId;
    this.userNameTextViewId = userNameTextViewId;
  }

  public static TopperViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopperViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.topper_view, since that layout id selects
    // the binding class.
    return (TopperViewBinding) bind(component, view, R.layout.topper_view);
  }

  @Deprecated
  @NonNull
  public static TopperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.topper_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached tree that the caller must add to a parent.
    return inflateInternal(inflater, R.layout.topper_view, null, false, component);
  }

  @Nullable
  public String getColorString() {
    return colorString;
  }

  @Nullable
  public Leader getLeaderObj() {
    return leaderObj;
  }

  /**
   * The subclass implementation only stores the value and requests no rebind.
   */
  public abstract void setColorString(@Nullable String colorString);

  /**
   * The subclass implementation stores the value, marks it dirty, notifies listeners and requests
   * a rebind.
   */
  public abstract void setLeaderObj(@Nullable Leader leaderObj);
}
