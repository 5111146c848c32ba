/*
 * Gives typed access to the diary screen's RecyclerView, TabLayout and ViewPager and carries the
 * MyDiaryFragmentPresenter that the layout binds to. The subclass provides the views through the
 * constructor and implements setObj, while getObj reads the stored presenter. The static inflate
 * and bind entry points for R.layout.fragment_my_dairy cast ViewDataBinding's inflateInternal or
 * bind results to this type. The overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter;

/**
 * Binding for R.layout.fragment_my_dairy: the date strip, the chosen day's title (obj.viewDate) and the tabs of the diary.
 */
public abstract class FragmentMyDairyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerId;

  @Bindable
  protected MyDiaryFragmentPresenter obj;

  protected FragmentMyDairyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout, ViewPager viewPagerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPagerId = viewPagerId;
  }

  /**
   * Implemented by a subclass; the annotation allows passing null.
   */
  public abstract void setObj(@Nullable MyDiaryFragmentPresenter obj);

  @Nullable
  public MyDiaryFragmentPresenter getObj() {
    return obj;
  }

  @NonNull
  public static FragmentMyDairyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDairyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyDairyBinding) inflateInternal(inflater, R.layout.fragment_my_dairy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDairyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDairyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root.
    return (FragmentMyDairyBinding) inflateInternal(inflater, R.layout.fragment_my_dairy, null, false, component);
  }

  public static FragmentMyDairyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDairyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDairyBinding)bind(component, view, R.layout.fragment_my_dairy);
  }
}
