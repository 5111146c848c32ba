/*
 * Abstract binding for the activity_compose layout, whose only bound view is a ComposeView. The
 * bind and inflate overloads mirror those of the other layout bindings. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public abstract class ActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Gives _localFieldCount to ViewDataBinding. The subclass passes 0, because nothing in this
   * layout is observed.
   */
  protected ActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The view must be the root of an inflated activity_compose layout. If the view already carries
   * a binding, that binding is returned.
   */
  public static ActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated ComposeView.
   */
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComposeBinding)bind(component, view, R.layout.activity_compose);
  }

  @Deprecated
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComposeBinding)inflateInternal(inflater, R.layout.activity_compose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ params are not applied.
   */
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComposeBinding)inflateInternal(inflater, R.layout.activity_compose, null, false, component);
  }
}
