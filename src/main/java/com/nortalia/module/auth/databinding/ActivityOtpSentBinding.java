/*
 * Exposes the views of activity_otp_sent as public final fields: a LoadingButton, three TextViews,
 * and the binding of the included base_toolbar_white layout, whose own views are reached through
 * that nested binding. Every factory forwards to a deprecated overload that passes
 * R.layout.activity_otp_sent to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. A concrete subclass fills the fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * Binding of activity_otp_sent.xml: its views by id.
 */
public abstract class ActivityOtpSentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnOtpGenerate;

  /**
   * A ViewDataBinding for the included layout rather than a View, so its root and views are
   * reached through its own getRoot and fields.
   */
  @NonNull
  public final BaseToolbarWhiteBinding includedToolbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHaveOTP;

  @NonNull
  public final TextView txtNeedHelp;

  /**
   * All five references are stored once and never reassigned; includedToolbar arrives already
   * built, so nothing is inflated here.
   */
  protected ActivityOtpSentBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnOtpGenerate, BaseToolbarWhiteBinding includedToolbar, TextView txtEmail, TextView txtHaveOTP, TextView txtNeedHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpGenerate = btnOtpGenerate;
    this.includedToolbar = includedToolbar;
    this.txtEmail = txtEmail;
    this.txtHaveOTP = txtHaveOTP;
    this.txtNeedHelp = txtNeedHelp;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true; with a null root no
   * parent layout params apply.
   */
  @NonNull
  public static ActivityOtpSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtpSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpSentBinding>inflateInternal(inflater, R.layout.activity_otp_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpSentBinding>inflateInternal(inflater, R.layout.activity_otp_sent, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_otp_sent; the cast in the two-argument form
   * depends on that.
   */
  public static ActivityOtpSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpSentBinding) bind(component, view, R.layout.activity_otp_sent);
  }
}
