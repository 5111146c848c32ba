/*
 * Exposes typed references to the seven views of the card_login_password layout: the cardPassword
 * card, header and sub-header text, a TextInputLayout, the TextInputEditText txtPassword, the
 * forgot-password text and the btnNextPassword LoadingButton. All static inflate and bind
 * factories route through ViewDataBinding with R.layout.card_login_password, which picks the
 * concrete subclass for that layout. That subclass finds each view and passes them to the
 * protected constructor, which fills the final fields. Because the fields are final and set only
 * there, each one refers to the same view for the life of the binding.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.torvotec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class holds all view's from card_login_password.xml
 *
 * @see com.nortalia.module.base.customView.LoadingButton btnNextPassword
 * @see {@link androidx.cardview.widget.CardView} cardPassword
 * @see com.google.android.material.textfield.TextInputLayout passwordTextInput
 * @see android.widget.TextView tvForgotPassword
 * @see android.widget.TextView tvHeader
 * @see android.widget.TextView tvSubHeader
 * @see com.google.android.material.textfield.TextInputEditText txtPassword
 */
public abstract class CardLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnNextPassword;

  @NonNull
  public final CardView cardPassword;

  /**
   * Kept as its own field beside txtPassword, so callers can reach this TextInputLayout and the
   * TextInputEditText separately.
   */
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
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so a subclass must supply each view in this exact order.
   */
  protected CardLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnNextPassword, CardView cardPassword, TextInputLayout passwordTextInput,
      TextView tvForgotPassword, TextView tvHeader, TextView tvSubHeader,
      TextInputEditText txtPassword) {
    // Passes the local field count unchanged to ViewDataBinding before any view field is assigned.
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
  public static CardLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the card is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.card_login_password is the key that makes this return the concrete subclass for the
    // password card.
    return ViewDataBinding.<CardLoginPasswordBinding>inflateInternal(inflater, R.layout.card_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static CardLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, using the given component.
    return ViewDataBinding.<CardLoginPasswordBinding>inflateInternal(inflater, R.layout.card_login_password, null, false, component);
  }

  public static CardLoginPasswordBinding bind(@NonNull View view) {
    // Wraps an existing card_login_password view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by layout
    // id.
    return (CardLoginPasswordBinding)bind(component, view, R.layout.card_login_password);
  }
}
