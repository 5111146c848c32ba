/*
 * Holds the views of activity_vc_login for callers: fourteen views and five included card
 * bindings, each a public field. Static inflate and bind methods create the binding, or attach it
 * to an inflated view, from the activity_vc_login layout, defaulting to DataBindingUtil's default
 * component. The getters read back the stored LiveData flags. The setters are abstract, so a flag
 * can only change through a subclass.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.module.auth.R;

/**
 * Binding for activity_vc_login. Each public view field is set once in the constructor
 * and never reassigned. The five LiveData flags are stored here, but the subclass decides how each
 * one is observed and applied.
 */
public abstract class ActivityVcLoginBinding extends ViewDataBinding {
  /**
   * The subclass sets visibility on btnContinuePassword, btnOtp, llBack and llOr from the flags.
   * The other views keep whatever state they were inflated with.
   */
  @NonNull
  public final Button btnContinuePassword;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final Button btnSso;

  /**
   * A nested binding for an included card layout, not a view; the card's own views are reached
   * through it.
   */
  @NonNull
  public final CardEmailBinding includeCardEmail;

  @NonNull
  public final CardGoogleBinding includeCardGoogle;

  @NonNull
  public final CardPasswordBinding includeCardPassword;

  @NonNull
  public final CardRegisterBinding includeCardRegister;

  @NonNull
  public final CardSsoBinding includeCardSso;

  @NonNull
  public final Button llBack;

  @NonNull
  public final ConstraintLayout llButton;

  /**
   * The container of the five included cards; the subclass fills it from binding slot 1.
   */
  @NonNull
  public final FrameLayout llCard;

  @NonNull
  public final ConstraintLayout llOr;

  /**
   * The layout root, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView10;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View textView11;

  @NonNull
  public final View textView12;

  /**
   * A Button despite its tv prefix.
   */
  @NonNull
  public final Button tvNeedHelp;

  @NonNull
  public final TextView tvPowerBy;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  protected LiveData<Boolean> showButtonSSO;

  @Bindable
  protected LiveData<Boolean> showButtonOTP;

  @Bindable
  protected LiveData<Boolean> showButtonPassword;

  /**
   * Null is allowed for every flag. When the subclass applies a flag, a null LiveData or a null
   * value counts as false.
   */
  @Bindable
  protected LiveData<Boolean> showOR;

  @Bindable
  protected LiveData<Boolean> showBack;

  /**
   * _localFieldCount sizes the table of observed fields, so any field id the subclass registers
   * must stay below it.
   */
  protected ActivityVcLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinuePassword, Button btnOtp, Button btnSso,
      CardEmailBinding includeCardEmail, CardGoogleBinding includeCardGoogle,
      CardPasswordBinding includeCardPassword, CardRegisterBinding includeCardRegister,
      CardSsoBinding includeCardSso, Button llBack, ConstraintLayout llButton, FrameLayout llCard,
      ConstraintLayout llOr, ConstraintLayout mainLayout, TextView textView10, View textView11,
      View textView12, Button tvNeedHelp, TextView tvPowerBy, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments mirror the parameter order one to one. Swapping two arguments of the same
    // type, such as two Buttons, would not be caught by the compiler.
    this.btnContinuePassword = btnContinuePassword;
    this.btnOtp = btnOtp;
    this.btnSso = btnSso;
    this.includeCardEmail = includeCardEmail;
    this.includeCardGoogle = includeCardGoogle;
    this.includeCardPassword = includeCardPassword;
    this.includeCardRegister = includeCardRegister;
    this.includeCardSso = includeCardSso;
    this.llBack = llBack;
    this.llButton = llButton;
    this.llCard = llCard;
    this.llOr = llOr;
    this.mainLayout = mainLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPowerBy = tvPowerBy;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Inflates with the default binding component and no parent, so no layout params come from a
   * root.
   */
  @NonNull
  public static ActivityVcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityVcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here; inflateInternal inflates activity_vc_login and returns
   * its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityVcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vc_login, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityVcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vc_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_vc_login layout, because the result is
   * cast to this type.
   */
  public static ActivityVcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, passing the layout id so the binding for this layout is built.
    return (ActivityVcLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_vc_login);
  }

  /**
   * Getters return whatever the last setter stored, including null.
   */
  @Nullable
  public LiveData<Boolean> getShowBack() {
    return showBack;
  }

  @Nullable
  public LiveData<Boolean> getShowButtonOTP() {
    return showButtonOTP;
  }

  @Nullable
  public LiveData<Boolean> getShowButtonPassword() {
    return showButtonPassword;
  }

  @Nullable
  public LiveData<Boolean> getShowButtonSSO() {
    return showButtonSSO;
  }

  @Nullable
  public LiveData<Boolean> getShowOR() {
    return showOR;
  }

  /**
   * Setters are abstract so an implementation can register the LiveData for observation and
   * schedule a rebind when it stores the value.
   */
  public abstract void setShowBack(@Nullable LiveData<Boolean> showBack);

  /**
   * Each setter takes a whole LiveData, not a Boolean, and the Boolean inside it is read later
   * when bindings run.
   */
  public abstract void setShowButtonOTP(@Nullable LiveData<Boolean> showButtonOTP);

  public abstract void setShowButtonPassword(@Nullable LiveData<Boolean> showButtonPassword);

  public abstract void setShowButtonSSO(@Nullable LiveData<Boolean> showButtonSSO);

  public abstract void setShowOR(@Nullable LiveData<Boolean> showOR);
}
