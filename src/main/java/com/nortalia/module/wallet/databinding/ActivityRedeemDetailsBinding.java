/*
 * Exposes every view of the activity_redeem_details layout as a final field, plus two nested
 * bindings for the about and terms sections and one for the error layout. A single bindable
 * GiftVoucher variable, obj, is read through getObj and written through the abstract setObj. The
 * concrete subclass implements setObj to mark the binding dirty and schedule a rebind. The static
 * inflate and bind methods route through the data binding library with this layout id.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.GiftVoucher;
import com.nortalia.module.wallet.databinding.TitleDescriptionLayoutBinding;

/**
 * A gift voucher's page: its value and quantity pickers, about and terms, and the redeem button.
 */
public abstract class ActivityRedeemDetailsBinding extends ViewDataBinding {
  /**
   * Nested binding for the about section's include, which sits inside llAbout.
   */
  @NonNull
  public final TitleDescriptionLayoutBinding about;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final MaterialCardView cardPrice;

  @NonNull
  public final MaterialCardView cardQuantity;

  @NonNull
  public final ImageView imgBottomArrow1;

  @NonNull
  public final ImageView imgBottomArrow2;

  /**
   * Error layout from the base module, included at the root alongside the main content.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final ScrollView mainContent;

  /**
   * Progress indicator placed by id; this binding never changes its visibility itself.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Same layout as about, as a second instance included inside llTerms.
   */
  @NonNull
  public final TitleDescriptionLayoutBinding termsCondition;

  /**
   * Its title is set from the voucher name when obj is bound.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvVantagePoint;

  /**
   * Backing field for the obj variable; it stays null until setObj runs, and while it is null the
   * voucher-driven views are left untouched.
   */
  @Bindable
  protected GiftVoucher mObj;

  /**
   * Arguments arrive in field order; the subclass casts each one from its index array before
   * calling this.
   */
  protected ActivityRedeemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleDescriptionLayoutBinding about,
      Button btnRedeem,
      MaterialCardView cardPrice,
      MaterialCardView cardQuantity,
      ImageView imgBottomArrow1,
      ImageView imgBottomArrow2,
      BaseErrorLayoutBinding includedErrorLayout,
      LinearLayout llAbout,
      LinearLayout llTerms,
      ScrollView mainContent,
      ProgressBar progress,
      TitleDescriptionLayoutBinding termsCondition,
      MaterialToolbar toolbar,
      TextView tvPrice,
      TextView tvQuantity,
      TextView tvVantagePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.btnRedeem = btnRedeem;
    this.cardPrice = cardPrice;
    this.cardQuantity = cardQuantity;
    this.imgBottomArrow1 = imgBottomArrow1;
    this.imgBottomArrow2 = imgBottomArrow2;
    this.includedErrorLayout = includedErrorLayout;
    this.llAbout = llAbout;
    this.llTerms = llTerms;
    this.mainContent = mainContent;
    this.progress = progress;
    this.termsCondition = termsCondition;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvVantagePoint = tvVantagePoint;
  }

  /**
   * Implemented by the concrete subclass, which also marks obj dirty and requests a rebind;
   * assigning mObj directly would skip both.
   */
  public abstract void setObj(@Nullable GiftVoucher obj);

  @Nullable
  public GiftVoucher getObj() {
    // Returns the last value passed to setObj without triggering a rebind.
    return mObj;
  }

  @NonNull
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_redeem_details and lets the library build the concrete subclass for it.
    return ViewDataBinding.<ActivityRedeemDetailsBinding>inflateInternal(inflater, R.layout.activity_redeem_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemDetailsBinding>inflateInternal(inflater, R.layout.activity_redeem_details, null, false, component);
  }

  @NonNull
  public static ActivityRedeemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedeemDetailsBinding)bind(component, view, R.layout.activity_redeem_details);
  }
}
