/*
 * Exposes the title TextView and description WebView of title_description_layout, which callers
 * fill directly because the layout binds no variables. Instances come from the inflate and bind
 * factories, which hand this layout id and the default binding component to the library.
 * TitleDescriptionLayoutBindingImpl finds the views.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.wallet.R;

public abstract class TitleDescriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView description;

  @NonNull
  public final TextView title;

  protected TitleDescriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set once from the slots mapBindings filled, so callers may keep
    // them for the life of the binding.
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static TitleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleDescriptionLayoutBinding>inflateInternal(inflater, R.layout.title_description_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back unattached, and its root layout_ attributes get no parent
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleDescriptionLayoutBinding>inflateInternal(inflater, R.layout.title_description_layout, null, false, component);
  }

  @NonNull
  public static TitleDescriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleDescriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from this layout and casts it to this type.
    return (TitleDescriptionLayoutBinding)bind(component, view, R.layout.title_description_layout);
  }
}
