/*
 * Exposes the card_email layout's card, email field and next button as typed final fields, and
 * offers static ways to get an instance. inflate creates new views from R.layout.card_email, while
 * bind wraps a view tree that is already inflated. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its sibling that takes one. The
 * layout id therefore appears only in the two component-taking methods. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.nortalia.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;

/**
 * Binding of card_email.xml: its views by id.
 */
public abstract class CardEmailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final EditText txtEmail;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. Subclasses must pass
   * the three views in exactly this parameter order.
   */
  protected CardEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton btnNext, CardView cardEmail, EditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardEmail = cardEmail;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static CardEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<CardEmailBinding>inflateInternal(inflater, R.layout.card_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the card comes back detached and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<CardEmailBinding>inflateInternal(inflater, R.layout.card_email, null, false, component);
  }

  public static CardEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_email layout.
    return (CardEmailBinding) bind(component, view, R.layout.card_email);
  }
}
