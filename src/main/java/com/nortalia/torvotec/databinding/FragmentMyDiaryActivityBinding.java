/*
 * Declares the two views of the diary activity layout and the static ways to get a binding for it.
 * inflate builds the view tree from R.layout.fragment_my_diary_activity, while bind wraps a view
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.torvotec.R;

/**
 * Binding for R.layout.fragment_my_diary_activity: the day's activities under sticky headers.
 */
public abstract class FragmentMyDiaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewId;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments come from its mapped bindings array.
   */
  protected FragmentMyDiaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewId = recyclerViewId;
  }

  @NonNull
  public static FragmentMyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, so the result is cast down
    // to this type.
    return (FragmentMyDiaryActivityBinding) inflateInternal(inflater, R.layout.fragment_my_diary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return (FragmentMyDiaryActivityBinding) inflateInternal(inflater, R.layout.fragment_my_diary_activity, null, false, component);
  }

  public static FragmentMyDiaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDiaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout id, and the cast relies on that.
    return (FragmentMyDiaryActivityBinding)bind(component, view, R.layout.fragment_my_diary_activity);
  }
}
