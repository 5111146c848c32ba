/*
 * Declares four MaterialCardView fields for R.layout.fragment_user_activity and the static ways to
 * obtain them. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal or the
 * base bind and cast the result to this type. The concrete subclass supplies the cards through the
 * protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_user_activity: one checkable card per daily activity level.
 */
public abstract class FragmentUserActivityBinding extends ViewDataBinding {
  /**
   * The cards are public and final, so callers reach them directly and the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final MaterialCardView checkedCard1;

  @NonNull
  public final MaterialCardView checkedCard2;

  @NonNull
  public final MaterialCardView checkedCard3;

  @NonNull
  public final MaterialCardView checkedCard4;

  /**
   * Stores the cards in the order given; the subclass passes them from indices 1 to 4 of its
   * bindings array.
   */
  protected FragmentUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView checkedCard1, MaterialCardView checkedCard2, MaterialCardView checkedCard3, MaterialCardView checkedCard4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedCard1 = checkedCard1;
    this.checkedCard2 = checkedCard2;
    this.checkedCard3 = checkedCard3;
    this.checkedCard4 = checkedCard4;
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; either way the binding for
    // the inflated layout is returned.
    return (FragmentUserActivityBinding) inflateInternal(inflater, R.layout.fragment_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return (FragmentUserActivityBinding) inflateInternal(inflater, R.layout.fragment_user_activity, null, false, component);
  }

  public static FragmentUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already built from this layout, and the cast assumes that.
    return (FragmentUserActivityBinding)bind(component, view, R.layout.fragment_user_activity);
  }
}
