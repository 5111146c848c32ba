/*
 * Offers typed access to the card_sso layout: the card root, a name text, a sub-header text and
 * the MaterialButton btnCardSSO. An instance comes either from inflate, which creates fresh views
 * from R.layout.card_sso, or from bind, which attaches to a root that already exists. Each
 * overload lacking a component argument supplies DataBindingUtil's default component and forwards
 * to its sibling. The fields are final and set once in the protected constructor.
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
 * Binding of card_sso.xml: its views by id.
 */
public abstract class CardSsoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCardSSO;

  @NonNull
  public final CardView cardSso;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Views arrive by position, so this parameter order must match the casts in the subclass's
   * private constructor.
   */
  protected CardSsoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCardSSO, CardView cardSso, TextView tvName, TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardSSO = btnCardSSO;
    this.cardSso = cardSso;
    this.tvName = tvName;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static CardSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot true, the card is
    // added to root.
    return ViewDataBinding.<CardSsoBinding>inflateInternal(inflater, R.layout.card_sso, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached card, which the caller must add to a parent through getRoot().
    return ViewDataBinding.<CardSsoBinding>inflateInternal(inflater, R.layout.card_sso, null, false, component);
  }

  public static CardSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a card_sso layout.
    return (CardSsoBinding) bind(component, view, R.layout.card_sso);
  }
}
