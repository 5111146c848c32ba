/*
 * Declares the main linear layout and recycler view of the upcoming-events layout, plus one
 * bindable AllChallenges variable named obj. The subclass stores obj through the abstract setObj,
 * and getObj reads the same field back. The static inflate and bind methods go through
 * DataBindingUtil's default component to create or attach a binding for
 * R.layout.fragment_upcoming_event.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.contest.AllChallenges;

/**
 * Binding for R.layout.fragment_upcoming_event: the list of upcoming challenges.
 */
public abstract class FragmentUpcomingEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AllChallenges obj;

  protected FragmentUpcomingEventBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setObj(@Nullable AllChallenges obj);

  @Nullable
  public AllChallenges getObj() {
    // Returns whatever setObj last stored, or null before the first call.
    return obj;
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpcomingEventBinding) inflateInternal(inflater, R.layout.fragment_upcoming_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree without a parent, so the caller has to attach the returned root itself.
    return (FragmentUpcomingEventBinding) inflateInternal(inflater, R.layout.fragment_upcoming_event, null, false, component);
  }

  public static FragmentUpcomingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentUpcomingEventBinding)bind(component, view, R.layout.fragment_upcoming_event);
  }
}
