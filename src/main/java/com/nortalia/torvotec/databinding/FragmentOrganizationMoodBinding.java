/*
 * Declares the binding for the fragment_organization_mood layout. It exposes the image, title,
 * description and mood text views, plus the bindable obj holding an OrganizationMood whose values
 * the layout shows. Instances come from the inflate overloads, or from bind over a view that is
 * already inflated; each one passes this layout id to the library. Storing obj and scheduling the
 * view update are left to the subclass's setObj.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.dashBoard.OrganizationMood;

public abstract class FragmentOrganizationMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrgMood;

  @Bindable
  protected OrganizationMood obj;

  /**
   * The subclass passes views already located in its bindings array, in this parameter order.
   */
  protected FragmentOrganizationMoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView title, TextView tvDesc,
      TextView tvOrgMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvOrgMood = tvOrgMood;
  }

  /**
   * Implementations must store the value in obj, because getObj reads that field.
   */
  public abstract void setObj(@Nullable OrganizationMood obj);

  @Nullable
  public OrganizationMood getObj() {
    return obj;
  }

  @NonNull
  public static FragmentOrganizationMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrganizationMoodBinding) inflateInternal(inflater, R.layout.fragment_organization_mood, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganizationMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return (FragmentOrganizationMoodBinding) inflateInternal(inflater, R.layout.fragment_organization_mood, null, false, component);
  }

  public static FragmentOrganizationMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationMoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_organization_mood.
    return (FragmentOrganizationMoodBinding)bind(component, view, R.layout.fragment_organization_mood);
  }
}
