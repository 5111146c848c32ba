/*
 * Declares the typed view holder for the hashtag selection layout, exposing its close icon, list,
 * continue button and a text view as final fields. It declares no bindable variables, so it only
 * gives typed access to views. Every inflate and bind factory leads to ViewDataBinding with the
 * activity_hash_tag_selection layout, and the runtime supplies the concrete subclass.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.torvotec.R;

public abstract class ActivityHashTagSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Each field is set once from a view the subclass has already located and never changes after
   * construction.
   */
  protected ActivityHashTagSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgClose, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ActivityHashTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHashTagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHashTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here; root and attachToRoot behave as they do for LayoutInflater, and the
    // returned binding wraps the new view tree.
    return ViewDataBinding.<ActivityHashTagSelectionBinding>inflateInternal(inflater, R.layout.activity_hash_tag_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHashTagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHashTagSelectionBinding>inflateInternal(inflater, R.layout.activity_hash_tag_selection, null, false, component);
  }

  public static ActivityHashTagSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHashTagSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the runtime's result is cast to this type.
    return (ActivityHashTagSelectionBinding)bind(component, view, R.layout.activity_hash_tag_selection);
  }
}
