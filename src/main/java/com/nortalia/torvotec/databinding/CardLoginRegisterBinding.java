/*
 * Holds typed references to the four views of the card_login_register layout: the cardRegister
 * card, the tvHeader and tvSubHeader text views and the btnRegister LoadingButton. Static
 * factories either inflate R.layout.card_login_register or wrap an existing view. Each goes
 * through ViewDataBinding, which uses that layout id to build the concrete subclass, and that
 * subclass fills the final fields through the protected constructor in its fixed parameter order.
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
 * This class holds all view's from card_login_register.xml
 *
 * @see com.nortalia.module.base.customView.LoadingButton btnRegister
 * @see {@link androidx.cardview.widget.CardView} cardRegister
 * @see android.widget.TextView tvHeader
 * @see android.widget.TextView tvSubHeader
 */
public abstract class CardLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnRegister;

  @NonNull
  public final CardView cardRegister;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Parameters come in alphabetical field order (button, card, header, sub-header), and a subclass
   * must supply its located views in exactly this sequence.
   */
  protected CardLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnRegister, CardView cardRegister, TextView tvHeader, TextView tvSubHeader) {
    // Hands the binding component, root and local field count to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cardRegister = cardRegister;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static CardLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root only shapes the card's layout
    // parameters and the card is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what leads the base class to return the concrete register-card binding.
    return ViewDataBinding.<CardLoginRegisterBinding>inflateInternal(inflater, R.layout.card_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static CardLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card starts detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<CardLoginRegisterBinding>inflateInternal(inflater, R.layout.card_login_register, null, false, component);
  }

  public static CardLoginRegisterBinding bind(@NonNull View view) {
    // Binds to a view already inflated from card_login_register instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the base bind returns a general ViewDataBinding looked up by
    // layout id.
    return (CardLoginRegisterBinding)bind(component, view, R.layout.card_login_register);
  }
}
