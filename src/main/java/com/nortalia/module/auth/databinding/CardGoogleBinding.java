/*
 * Gives typed access to the card_google layout: the card root, a name text, a sub-header text and
 * a MaterialButton. A caller gets an instance from inflate, which creates new views from
 * R.layout.card_google, or from bind, which wraps a view tree that already exists. The short
 * overloads supply DataBindingUtil's default component and delegate to the longer ones. The fields
 * are final and assigned once in the protected constructor, so they point at the same views for
 * the binding's whole life.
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
 * Binding of card_google.xml: its views by id.
 */
public abstract class CardGoogleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Views are passed by position, so this parameter order must match the casts in the subclass's
   * private constructor.
   */
  protected CardGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGoogle, CardView cardGoogle, TextView tvName, TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogle = btnGoogle;
    this.cardGoogle = cardGoogle;
    this.tvName = tvName;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static CardGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot true, the card is
    // added to root.
    return ViewDataBinding.<CardGoogleBinding>inflateInternal(inflater, R.layout.card_google, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here. The caller adds getRoot() to a parent when ready.
    return ViewDataBinding.<CardGoogleBinding>inflateInternal(inflater, R.layout.card_google, null, false, component);
  }

  public static CardGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_google layout.
    return (CardGoogleBinding) bind(component, view, R.layout.card_google);
  }
}
