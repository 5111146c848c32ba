/*
 * Gives typed access to the three views of the card_login_email layout (the LoadingButton btnNext,
 * the CardView cardEmail and the EditText txtEmail) and offers static factories that either
 * inflate that layout or wrap a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.card_login_email. The
 * concrete subclass for that layout id then finds the views and fills the final fields through the
 * protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.torvotec.R;

/**
 * This class holds all view's from card_login_email.xml
 *
 * @see com.nortalia.module.base.customView.LoadingButton btnNext
 * @see {@link androidx.cardview.widget.CardView} cardEmail
 * @see android.widget.EditText txtEmail
 */
public abstract class CardLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final EditText txtEmail;

  /**
   * Subclasses pass in views they have already located, and this constructor stores them once.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CardLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnNext, CardView cardEmail, EditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardEmail = cardEmail;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static CardLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the card is added to root;
    // with false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is built, so this returns that subclass typed
    // as the abstract parent.
    return ViewDataBinding.<CardLoginEmailBinding>inflateInternal(inflater, R.layout.card_login_email, root, attachToRoot, component);
  }

  @NonNull
  public static CardLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned card is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardLoginEmailBinding>inflateInternal(inflater, R.layout.card_login_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from card_login_email instead of inflating a new tree.
   */
  public static CardLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (CardLoginEmailBinding)bind(component, view, R.layout.card_login_email);
  }
}
