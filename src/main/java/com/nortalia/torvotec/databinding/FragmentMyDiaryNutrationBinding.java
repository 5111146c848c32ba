/*
 * Declares the binding for the fragment_my_diary_nutration layout. It holds direct references to
 * the add-food button, the recycler view and the water-intake view, plus the bindable obj
 * presenter whose values the layout shows. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view already inflated from that layout. Every
 * route ends in the library's inflateInternal or bind with this layout id. The concrete setObj
 * lives in the implementing subclass, which stores obj and schedules a rebind.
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

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMyDiaryNutrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton imgAddFood;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View waterIntakeLayoutId;

  @Bindable
  protected MyDiaryNutritionPresenter obj;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots that the subclass registers.
   */
  protected FragmentMyDiaryNutrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton imgAddFood, RecyclerView recyclerView,
      View waterIntakeLayoutId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddFood = imgAddFood;
    this.recyclerView = recyclerView;
    this.waterIntakeLayoutId = waterIntakeLayoutId;
  }

  public abstract void setObj(@Nullable MyDiaryNutritionPresenter obj);

  @Nullable
  public MyDiaryNutritionPresenter getObj() {
    return obj;
  }

  @NonNull
  public static FragmentMyDiaryNutrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root, with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryNutrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyDiaryNutrationBinding) inflateInternal(inflater, R.layout.fragment_my_diary_nutration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDiaryNutrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryNutrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached and no
    // parent layout params are applied.
    return (FragmentMyDiaryNutrationBinding) inflateInternal(inflater, R.layout.fragment_my_diary_nutration, null, false, component);
  }

  public static FragmentMyDiaryNutrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDiaryNutrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_my_diary_nutration, because the cast assumes the library
    // returns this binding type for that layout id.
    return (FragmentMyDiaryNutrationBinding)bind(component, view, R.layout.fragment_my_diary_nutration);
  }
}
