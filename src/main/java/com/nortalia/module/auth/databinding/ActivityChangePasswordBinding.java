/*
 * Gives access to the views of activity_change_password: the three password fields, the change and
 * forgot buttons, the root layout and the included white toolbar. The static inflate and bind
 * methods create or attach this binding. Those without a component fill in DataBindingUtil's
 * default one and pass it to the deprecated overloads, which do the work.
 * ActivityChangePasswordBindingImpl fills the fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * Binding of activity_change_password.xml: its views by id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final MaterialButton btnForgot;

  @NonNull
  public final TextInputEditText curTextPassword;

  /**
   * This is the root view of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextInputEditText newTextPassword;

  @NonNull
  public final TextInputEditText reTextPassword;

  /**
   * This is the binding of the included base_toolbar_white layout, not a view, so its own views
   * are reached through it.
   */
  @NonNull
  public final BaseToolbarWhiteBinding toolbarId;

  /**
   * The subclass passes the views in this order, which is alphabetical by id rather than the order
   * of the layout. Swapping two arguments of the same type would attach the fields to the wrong
   * views without any error.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnChange, MaterialButton btnForgot, TextInputEditText curTextPassword, LinearLayout mainLayout, TextInputEditText newTextPassword, TextInputEditText reTextPassword, BaseToolbarWhiteBinding toolbarId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnForgot = btnForgot;
    this.curTextPassword = curTextPassword;
    this.mainLayout = mainLayout;
    this.newTextPassword = newTextPassword;
    this.reTextPassword = reTextPassword;
    this.toolbarId = toolbarId;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the registered mappers, where DataBinderMapperImpl requires the tag
    // "layout/activity_change_password_0" on the root view. Any other tag throws
    // IllegalArgumentException there, before this cast.
    return (ActivityChangePasswordBinding) bind(component, view, R.layout.activity_change_password);
  }
}
