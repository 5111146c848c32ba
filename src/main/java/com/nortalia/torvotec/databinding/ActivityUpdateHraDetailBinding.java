/*
 * Declares the typed references for the HRA detail update screen: three included bar layouts held
 * as bindings, a save button, a toolbar and one bindable view model. Instances come from the
 * inflate overloads, which inflate R.layout.activity_update_hra_detail, or from bind on a view
 * tree of that layout. ViewDataBinding supplies the concrete subclass, which fills the fields and
 * implements setViewModel.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.nuwUi.hra.viewmodel.UpdateHraViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityUpdateHraDetailBinding extends ViewDataBinding {
  /**
   * Each include field is a nested binding rather than a view; all three share one binding type,
   * so the sections are told apart only by which field holds them.
   */
  @NonNull
  public final RecyclerviewBarLayoutBinding includeBasicInfo;

  @NonNull
  public final RecyclerviewBarLayoutBinding includeHealthCondition;

  @NonNull
  public final RecyclerviewBarLayoutBinding includeLifeStyle;

  @NonNull
  public final Button saveChangesButtonId;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until a view model is set; subclasses write this field and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected UpdateHraViewModel mViewModel;

  /**
   * Views arrive already found by the subclass and are matched to fields purely by parameter
   * position.
   */
  protected ActivityUpdateHraDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerviewBarLayoutBinding includeBasicInfo,
      RecyclerviewBarLayoutBinding includeHealthCondition,
      RecyclerviewBarLayoutBinding includeLifeStyle, Button saveChangesButtonId,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBasicInfo = includeBasicInfo;
    this.includeHealthCondition = includeHealthCondition;
    this.includeLifeStyle = includeLifeStyle;
    this.saveChangesButtonId = saveChangesButtonId;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable UpdateHraViewModel viewModel);

  @Nullable
  public UpdateHraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateHraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; with attachToParent true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateHraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateHraDetailBinding>inflateInternal(inflater, R.layout.activity_update_hra_detail, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityUpdateHraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateHraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateHraDetailBinding>inflateInternal(inflater, R.layout.activity_update_hra_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_update_hra_detail, since the lookup is keyed on
   * that layout id.
   */
  public static ActivityUpdateHraDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateHraDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateHraDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_hra_detail);
  }
}
