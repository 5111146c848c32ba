/*
 * Gives typed access to the welcome screen's greeting text, four gender cards and date-of-birth
 * text. It also provides static inflate and bind entry points for R.layout.fragment_intro_welcome.
 * Every entry point ends in ViewDataBinding's inflateInternal or bind and casts the result to this
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated forms. The views arrive from a subclass through the constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_intro_welcome: gender cards and the date of birth.
 */
public abstract class FragmentIntroWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFemale;

  @NonNull
  public final MaterialCardView cardMale;

  @NonNull
  public final MaterialCardView cardNotSpecified;

  @NonNull
  public final MaterialCardView cardOthers;

  @NonNull
  public final TextView dobDateTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Fields are set in parameter order, four MaterialCardViews then two TextViews, so the subclass
   * must keep the same order or a card ends up in another card's field without a compile error.
   */
  protected FragmentIntroWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardFemale, MaterialCardView cardMale, MaterialCardView cardNotSpecified, MaterialCardView cardOthers, TextView dobDateTextView, TextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFemale = cardFemale;
    this.cardMale = cardMale;
    this.cardNotSpecified = cardNotSpecified;
    this.cardOthers = cardOthers;
    this.dobDateTextView = dobDateTextView;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public static FragmentIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching follows the same rules as
    // LayoutInflater.inflate.
    return (FragmentIntroWelcomeBinding) inflateInternal(inflater, R.layout.fragment_intro_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentIntroWelcomeBinding) inflateInternal(inflater, R.layout.fragment_intro_welcome, null, false, component);
  }

  public static FragmentIntroWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_intro_welcome.
    return (FragmentIntroWelcomeBinding)bind(component, view, R.layout.fragment_intro_welcome);
  }
}
