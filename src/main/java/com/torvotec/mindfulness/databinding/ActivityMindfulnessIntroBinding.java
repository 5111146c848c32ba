/*
 * Declares the binding for the activity_mindfulness_intro layout. It exposes the RecyclerView, the
 * ConstraintLayout root and the binding of an included transparent toolbar layout. It declares no
 * bindable variables. The static inflate and bind overloads create or attach an instance, and the
 * implementing class handles updates of the included binding.
 */
package com.torvotec.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;

public abstract class ActivityMindfulnessIntroBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayoutId;

  /**
   * This is a nested binding rather than a View, so the toolbar's own views and variables are
   * reached through this object.
   */
  @NonNull
  public final BaseToolbarTransparentBinding toolbarLayout;

  /**
   * Stores the views found in the inflated layout; the local field count covers observed fields
   * such as the included binding.
   */
  protected ActivityMindfulnessIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayoutId,
      BaseToolbarTransparentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayoutId = rootLayoutId;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMindfulnessIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overloads below take an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMindfulnessIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMindfulnessIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMindfulnessIntroBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMindfulnessIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, leaving the caller to place the root
    // view.
    return ViewDataBinding.<ActivityMindfulnessIntroBinding>inflateInternal(inflater, com.torvotec.mindfulness.R.layout.activity_mindfulness_intro, null, false, component);
  }

  @Deprecated
  public static ActivityMindfulnessIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by passing this layout's ID, then narrows the result
    // to this type.
    return (ActivityMindfulnessIntroBinding)bind(component, view, com.torvotec.mindfulness.R.layout.activity_mindfulness_intro);
  }
}
