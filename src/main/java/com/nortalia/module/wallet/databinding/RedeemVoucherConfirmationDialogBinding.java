/*
 * Exposes the redeem voucher confirmation dialog layout as a typed holder for nine TextViews. They
 * are the header, subheader, tv1 to tv3, the voucher cost, the point deduction, the points
 * available and a message. The layout has no bindable variables, so callers fill every text
 * themselves. They first inflate or bind through the static methods, which resolve
 * R.layout.redeem_voucher_confirmation_dialog through ViewDataBinding.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;

public abstract class RedeemVoucherConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGiftVoucherCost;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPointAvailable;

  @NonNull
  public final TextView tvPointDeduction;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass maps each
   * one to its slot, so reordering them here must be matched there.
   */
  protected RedeemVoucherConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvGiftVoucherCost,
      TextView tvHeader,
      TextView tvMessage,
      TextView tvPointAvailable,
      TextView tvPointDeduction,
      TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGiftVoucherCost = tvGiftVoucherCost;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvPointAvailable = tvPointAvailable;
    this.tvPointDeduction = tvPointDeduction;
    this.tvSubHeader = tvSubHeader;
  }

  /**
   * attachToRoot true adds the dialog content under root; false uses root only for layout params.
   */
  @NonNull
  public static RedeemVoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemVoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemVoucherConfirmationDialogBinding>inflateInternal(inflater, R.layout.redeem_voucher_confirmation_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root-level layout params are not resolved against any container.
   */
  @NonNull
  public static RedeemVoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemVoucherConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RedeemVoucherConfirmationDialogBinding>inflateInternal(inflater, R.layout.redeem_voucher_confirmation_dialog, null, false, component);
  }

  /**
   * Wraps a tree already inflated from redeem_voucher_confirmation_dialog; the deprecated overload
   * adds only a choice of binding component.
   */
  @NonNull
  public static RedeemVoucherConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemVoucherConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedeemVoucherConfirmationDialogBinding)bind(component, view, R.layout.redeem_voucher_confirmation_dialog);
  }
}
