/*
 * Exposes the card_register layout's card, sub-header text and MaterialButton as final typed
 * fields. Callers get an instance from inflate, which creates the views from
 * R.layout.card_register, or from bind, which wraps an existing view tree. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it. Only
 * those component-taking methods name the layout id.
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

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;

/**
 * Binding of card_register.xml: its views by id.
 */
public abstract class CardRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CardView cardRegister;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * The views are passed in this fixed order after the base arguments. _localFieldCount tells the
   * base class how many fields are observed.
   */
  protected CardRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRegister, CardView cardRegister, TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cardRegister = cardRegister;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static CardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<CardRegisterBinding>inflateInternal(inflater, R.layout.card_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached card, which the caller adds to a parent through
    // getRoot().
    return ViewDataBinding.<CardRegisterBinding>inflateInternal(inflater, R.layout.card_register, null, false, component);
  }

  public static CardRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_register layout.
    return (CardRegisterBinding) bind(component, view, R.layout.card_register);
  }
}
