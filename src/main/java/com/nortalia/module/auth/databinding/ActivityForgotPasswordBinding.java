/*
 * Exposes the views of activity_forgot_password: two text fields, two TextInputLayout containers,
 * the reset button and the itemMenu image. The static inflate methods inflate
 * R.layout.activity_forgot_password through ViewDataBinding.inflateInternal, and bind attaches to
 * a view inflated elsewhere. The overloads without a component use DataBindingUtil's default
 * component. A subclass fills the fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortalia.module.auth.R;

/**
 * Binding of activity_forgot_password.xml: its views by id.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText forgotPasswordConfirmPasswordText;

  @NonNull
  public final TextInputEditText forgotPasswordEnterText;

  @NonNull
  public final ImageView itemMenu;

  /**
   * This and passwordTextInput2 are TextInputLayout containers; the editable text is read from the
   * TextInputEditText fields above.
   */
  @NonNull
  public final TextInputLayout passwordTextInput1;

  @NonNull
  public final TextInputLayout passwordTextInput2;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Takes only views, with no included binding. The caller must pass the six views in this
   * parameter order, because same-typed arguments such as the two TextInputEditText fields are not
   * told apart by type.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText forgotPasswordConfirmPasswordText, TextInputEditText forgotPasswordEnterText, ImageView itemMenu, TextInputLayout passwordTextInput1, TextInputLayout passwordTextInput2, MaterialButton resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordConfirmPasswordText = forgotPasswordConfirmPasswordText;
    this.forgotPasswordEnterText = forgotPasswordEnterText;
    this.itemMenu = itemMenu;
    this.passwordTextInput1 = passwordTextInput1;
    this.passwordTextInput2 = passwordTextInput2;
    this.resetButton = resetButton;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new view is not attached anywhere until the caller adds
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false to inflateInternal, the same as the three-argument form with no
    // parent.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the registered mappers, where DataBinderMapperImpl requires the tag
    // "layout/activity_forgot_password_0" on the root. A view from any other layout throws
    // IllegalArgumentException there, before this cast.
    return (ActivityForgotPasswordBinding) bind(component, view, R.layout.activity_forgot_password);
  }
}
