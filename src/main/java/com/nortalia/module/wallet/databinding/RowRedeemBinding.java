/*
 * Declares the typed base for a redeemable gift voucher row. It keeps the denomination, name and
 * availability text views and the image view, and stores a callback and a GiftVoucher as bindable
 * state. Static factories inflate or bind the row_redeem layout with the default or a given
 * component. Subclasses implement the two setters, and the getters return the stored values.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.GiftVoucher;

public abstract class RowRedeemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickListener callback;
  @Bindable
  protected GiftVoucher obj;
  @NonNull
  public final TextView giftVoucherDenominationTextViewId;

  @NonNull
  public final ImageView giftVoucherImageViewId;

  @NonNull
  public final TextView giftVoucherNameTextViewId;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Takes the four views in this fixed order from the subclass, and each is marked non-null.
   */
  protected RowRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftVoucherDenominationTextViewId, ImageView giftVoucherImageViewId,
      TextView giftVoucherNameTextViewId, TextView tvAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftVoucherDenominationTextViewId = giftVoucherDenominationTextViewId;
    this.giftVoucherImageViewId = giftVoucherImageViewId;
    this.giftVoucherNameTextViewId = giftVoucherNameTextViewId;
    this.tvAvailable = tvAvailable;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  public abstract void setObj(@Nullable GiftVoucher obj);

  @Nullable
  public GiftVoucher getObj() {
    return obj;
  }

  /**
   * The three non-deprecated factories delegate to the component overloads using the default
   * binding component.
   */
  @NonNull
  public static RowRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_redeem and returns its binding; when attachToRoot is true the row is also added
    // to root.
    return ViewDataBinding.<RowRedeemBinding>inflateInternal(inflater, R.layout.row_redeem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRedeemBinding>inflateInternal(inflater, R.layout.row_redeem, null, false, component);
  }

  @Deprecated
  public static RowRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_redeem, so the caller must pass a view inflated
    // from that layout.
    return (RowRedeemBinding)bind(component, view, R.layout.row_redeem);
  }
}
