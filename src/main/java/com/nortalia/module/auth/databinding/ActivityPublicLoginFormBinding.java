/*
 * Exposes the views of activity_public_login_form as public final fields: a MaterialButton, two
 * TextViews, a ScrollView, five EditTexts for name, email, mobile, password and confirm password,
 * and the binding of the included base_toolbar_white layout under the name include. Each factory
 * forwards to a deprecated overload that passes R.layout.activity_public_login_form to
 * ViewDataBinding, adding DataBindingUtil's default component when none is given. A concrete
 * subclass fills the ten fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * Binding of activity_public_login_form.xml: its views by id.
 */
public abstract class ActivityPublicLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  /**
   * Typed as a TextView, so code treating clCountry as an input or a group of views must go
   * through the TextView API.
   */
  @NonNull
  public final TextView clCountry;

  /**
   * A child ViewDataBinding rather than a View; the toolbar's own views are fields of this
   * binding.
   */
  @NonNull
  public final BaseToolbarWhiteBinding include;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Both password fields are plain EditTexts and are only stored here; any comparison between them
   * is left to the code that reads them.
   */
  @NonNull
  public final EditText userConfirmPasswordEditText;

  @NonNull
  public final EditText userEmailEditText;

  @NonNull
  public final EditText userMobileEditText;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final EditText userPasswordEditText;

  /**
   * Ten references are stored once and never reassigned; include arrives already built.
   */
  protected ActivityPublicLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCreateAccount, TextView clCountry, BaseToolbarWhiteBinding include, ScrollView scrollView, TextView tvSignIn, EditText userConfirmPasswordEditText, EditText userEmailEditText, EditText userMobileEditText, EditText userNameEditText, EditText userPasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.clCountry = clCountry;
    this.include = include;
    this.scrollView = scrollView;
    this.tvSignIn = tvSignIn;
    this.userConfirmPasswordEditText = userConfirmPasswordEditText;
    this.userEmailEditText = userEmailEditText;
    this.userMobileEditText = userMobileEditText;
    this.userNameEditText = userNameEditText;
    this.userPasswordEditText = userPasswordEditText;
  }

  /**
   * The root is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPublicLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublicLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicLoginFormBinding>inflateInternal(inflater, R.layout.activity_public_login_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublicLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicLoginFormBinding>inflateInternal(inflater, R.layout.activity_public_login_form, null, false, component);
  }

  /**
   * For a view already inflated from activity_public_login_form; the cast in the two-argument form
   * depends on that layout.
   */
  public static ActivityPublicLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicLoginFormBinding) bind(component, view, R.layout.activity_public_login_form);
  }
}
