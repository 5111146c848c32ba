/*
 * Declares the typed handle for the search list footer: public fields for its button and a text
 * view, one bindable CustomOnClickListener, and static factories that inflate or bind
 * search_list_footer through ViewDataBinding. setCallback is abstract and implemented by the
 * binding subclass.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;

public abstract class SearchListFooterBinding extends ViewDataBinding {
  /**
   * The footer button. Its click is routed to callback.
   */
  @NonNull
  public final Button button2;

  /**
   * Exposed for direct use by callers. It has no binding expression.
   */
  @NonNull
  public final TextView textView;

  @Bindable
  protected CustomOnClickListener callback;

  /**
   * The two views are supplied by the subclass constructor from its mapped bindings array.
   */
  protected SearchListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.textView = textView;
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and forwards to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (SearchListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_footer, root, attachToRoot, component);
  }

  public static SearchListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_list_footer for the cast to this type to hold.
    return (SearchListFooterBinding)bind(component, view, R.layout.search_list_footer);
  }

  @Nullable
  public CustomOnClickListener getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable CustomOnClickListener callback);
}
