/*
 * Provides typed references to the four views of the card_login_sso layout: the cardSso card, the
 * tvName and tvSubHeader text views and the btnSso LoadingButton. Static inflate and bind
 * factories all end in ViewDataBinding calls keyed by R.layout.card_login_sso. The base class uses
 * that key to build the concrete subclass, which then passes the located views to the protected
 * constructor.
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

/**
 * This class holds all view's from card_login_sso.xml
 *
 * @see com.nortalia.module.base.customView.LoadingButton btnSso
 * @see {@link androidx.cardview.widget.CardView} cardSso
 * @see android.widget.TextView tvName
 * @see android.widget.TextView tvSubHeader
 */
public abstract class CardLoginSsoBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSso;

  @NonNull
  public final CardView cardSso;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Views must arrive in this alphabetical order (button, card, name, sub-header). The final
   * fields are set once here and never reassigned.
   */
  protected CardLoginSsoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnSso, CardView cardSso, TextView tvName, TextView tvSubHeader) {
    // The binding component, root and field count go to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSso = btnSso;
    this.cardSso = cardSso;
    this.tvName = tvName;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static CardLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot chooses between adding the card to
    // root and only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.card_login_sso makes the base class return the SSO card's concrete binding.
    return ViewDataBinding.<CardLoginSsoBinding>inflateInternal(inflater, R.layout.card_login_sso, root, attachToRoot, component);
  }

  @NonNull
  public static CardLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container to show the card.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflating with a null root and attachToRoot false, using the component
    // supplied.
    return ViewDataBinding.<CardLoginSsoBinding>inflateInternal(inflater, R.layout.card_login_sso, null, false, component);
  }

  public static CardLoginSsoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from card_login_sso.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLoginSsoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding resolved by layout id, so the result is cast
    // here.
    return (CardLoginSsoBinding)bind(component, view, R.layout.card_login_sso);
  }
}
