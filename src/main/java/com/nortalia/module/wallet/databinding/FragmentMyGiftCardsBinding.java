/*
 * Gives typed access to the views of the fragment_my_gift_cards layout: an included error layout
 * held as a binding, a list, a title text and a top container. The static inflate overloads create
 * the tree from that layout, and the bind overloads wrap a view already inflated from it. All of
 * them resolve a missing component to DataBindingUtil's default and end in ViewDataBinding's
 * internal inflate or bind with the same layout id. Field values come only from the protected
 * constructor, which the concrete subclass calls with the views it has located.
 */
package com.nortalia.module.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.wallet.R;

public abstract class FragmentMyGiftCardsBinding extends ViewDataBinding {
  /**
   * Binding of the included base error layout, so its views are reached through this object rather
   * than by id.
   */
  @NonNull
  public final BaseErrorLayoutBinding includeErrorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores the located views unchanged; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentMyGiftCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseErrorLayoutBinding includeErrorLayout,
      RecyclerView recyclerView,
      TextView titleText,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorLayout = includeErrorLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentMyGiftCardsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentMyGiftCardsBinding>inflateInternal(inflater, R.layout.fragment_my_gift_cards, null, false, component);
  }

  @NonNull
  public static FragmentMyGiftCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_gift_cards tree for the result to be of this
    // type.
    return (FragmentMyGiftCardsBinding)bind(component, view, R.layout.fragment_my_gift_cards);
  }
}
