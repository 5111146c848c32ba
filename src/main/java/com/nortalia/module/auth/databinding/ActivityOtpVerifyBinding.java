/*
 * Exposes the views of activity_otp_verify as public final fields: the verify LoadingButton, four
 * EditTexts, a LinearLayout named mainLayout, two TextViews, and the binding of the included
 * base_toolbar_white layout. Factories inflate the layout or bind to a view inflated from it. They
 * pass R.layout.activity_otp_verify to ViewDataBinding, with DataBindingUtil's default component
 * when none is given. A concrete subclass fills the fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * Binding of activity_otp_verify.xml: its views by id.
 */
public abstract class ActivityOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnOtpVerify;

  /**
   * editText1 to editText4 are four separate fields with no array over them, so code that reads or
   * clears them all must name each one.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final BaseToolbarWhiteBinding includedToolbar;

  /**
   * In ActivityOtpVerifyBindingImpl this receives slot 0, the layout's root, so it is the same
   * view the binding was built on.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView otpExpireMsg;

  @NonNull
  public final TextView txtResetOtp;

  /**
   * Nine references are stored once and never reassigned; includedToolbar arrives as an already
   * built child binding.
   */
  protected ActivityOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnOtpVerify, EditText editText1, EditText editText2, EditText editText3, EditText editText4, BaseToolbarWhiteBinding includedToolbar, LinearLayout mainLayout, TextView otpExpireMsg, TextView txtResetOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpVerify = btnOtpVerify;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.includedToolbar = includedToolbar;
    this.mainLayout = mainLayout;
    this.otpExpireMsg = otpExpireMsg;
    this.txtResetOtp = txtResetOtp;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the deprecated overload passes null and false and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerifyBinding>inflateInternal(inflater, R.layout.activity_otp_verify, null, false, component);
  }

  /**
   * For a view already inflated from activity_otp_verify; the cast in the two-argument form relies
   * on that layout.
   */
  public static ActivityOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpVerifyBinding) bind(component, view, R.layout.activity_otp_verify);
  }
}
