/*
 * Holds the four MaterialCardViews of fragment_intro_user_objective and the static inflate and
 * bind entry points that produce the binding. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass the layout id to
 * ViewDataBinding, which constructs the matching concrete binding, and the result is cast back to
 * this type.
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
 * Binding for R.layout.fragment_intro_user_objective: one checkable card per objective.
 */
public abstract class FragmentIntroUserObjectiveBinding extends ViewDataBinding {
  /**
   * Only the reference is stored; checking or unchecking a card is left to the code that holds the
   * binding.
   */
  @NonNull
  public final MaterialCardView beFitterCard;

  @NonNull
  public final MaterialCardView gainMuscleCard;

  @NonNull
  public final MaterialCardView loseWeightCard;

  @NonNull
  public final MaterialCardView reduceFatCard;

  /**
   * Cards come in alphabetical order of field name. All four share one type, so a subclass that
   * passes them out of order swaps cards without any ClassCastException.
   */
  protected FragmentIntroUserObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView beFitterCard, MaterialCardView gainMuscleCard, MaterialCardView loseWeightCard, MaterialCardView reduceFatCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beFitterCard = beFitterCard;
    this.gainMuscleCard = gainMuscleCard;
    this.loseWeightCard = loseWeightCard;
    this.reduceFatCard = reduceFatCard;
  }

  @NonNull
  public static FragmentIntroUserObjectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot false the caller adds the view to its
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroUserObjectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentIntroUserObjectiveBinding) inflateInternal(inflater, R.layout.fragment_intro_user_objective, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroUserObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroUserObjectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes become params only once a container adds the
    // view.
    return (FragmentIntroUserObjectiveBinding) inflateInternal(inflater, R.layout.fragment_intro_user_objective, null, false, component);
  }

  /**
   * The view must come from fragment_intro_user_objective, because that layout id is passed on.
   */
  public static FragmentIntroUserObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroUserObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroUserObjectiveBinding)bind(component, view, R.layout.fragment_intro_user_objective);
  }
}
