/*
 * Holds the views of the card_password layout as final typed fields. These are the card, the
 * header and sub-header texts, a forgot-password text, the text-input layout with its edit field,
 * and the next LoadingButton. Instances come from inflate, which builds the views fresh from
 * R.layout.card_password, or from bind, which attaches to an already inflated root. Overloads
 * without a component look up DataBindingUtil's default component and hand off to the overload
 * that takes one. Every creation path thus ends in inflateInternal or the base bind with the same
 * layout id.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;

/**
 * Binding of card_password.xml: its views by id.
 */
public abstract class CardPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnNextPassword;

  @NonNull
  public final CardView cardPassword;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Seven views arrive by position after the base arguments. A subclass passing them in another
   * order would store the wrong view without a cast error when the types agree, for example by
   * swapping two of the three TextViews.
   */
  protected CardPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnNextPassword, CardView cardPassword, TextInputLayout passwordTextInput, TextView tvForgotPassword, TextView tvHeader, TextView tvSubHeader, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPassword = btnNextPassword;
    this.cardPassword = cardPassword;
    this.passwordTextInput = passwordTextInput;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static CardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With a null root, the card's layout
    // params are not resolved against a parent.
    return ViewDataBinding.<CardPasswordBinding>inflateInternal(inflater, R.layout.card_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached card that the caller must add to a parent through getRoot().
    return ViewDataBinding.<CardPasswordBinding>inflateInternal(inflater, R.layout.card_password, null, false, component);
  }

  public static CardPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_password layout.
    return (CardPasswordBinding) bind(component, view, R.layout.card_password);
  }
}
