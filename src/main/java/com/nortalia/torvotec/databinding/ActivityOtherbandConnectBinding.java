/*
 * Exposes the views of the activity_otherband_connect layout as public final fields, including a
 * Guideline and the transparent toolbar, which is held as an included binding from the base
 * module. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those inflate this layout through inflateInternal, or bind
 * an already-inflated view through ViewDataBinding.bind. A concrete subclass supplies the views to
 * the constructor in its fixed parameter order.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityOtherbandConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final Guideline g0;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding of the included transparent toolbar, not a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Parameters follow the field order, so a subclass must map each slot to the matching position;
   * two TextViews or two ImageViews swapped in order would still compile.
   */
  protected ActivityOtherbandConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueBtn, TextView desc1, TextView desc2, Guideline g0,
      ImageView image0, ImageView image1, ConstraintLayout mainLayout, TextView title,
      BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.g0 = g0;
    this.image0 = image0;
    this.image1 = image1;
    this.mainLayout = mainLayout;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityOtherbandConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherbandConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherbandConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherband_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtherbandConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // layout params from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otherband_connect, null, false, component);
  }

  public static ActivityOtherbandConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherbandConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_otherband_connect, which is the
    // layout id bind checks against.
    return (ActivityOtherbandConnectBinding)ViewDataBinding.bind(component, view, R.layout.activity_otherband_connect);
  }
}
