/*
 * Groups the feed list header's views. There is an appreciate entry made of a profile image, a
 * text and an icon, and a list of appreciations. Filter and sort controls each consist of a
 * container, an icon and a label. The binding only holds references and declares no variables, so
 * the caller sets text, images and click handling on these fields. Instances are created through
 * the static inflate and bind overloads, which always target the appreciate start layout and use
 * DataBindingUtil's default component unless one is passed.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.feed.R;

/**
 * The header of the feed list: the appreciate entry, the top badges, the filter and the sort.
 */
public abstract class IncludeAppreciateStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartAppreciate;

  /**
   * Typed as ConstraintLayout, as is flSort. Casting either one to another layout type fails at
   * runtime.
   */
  @NonNull
  public final ConstraintLayout flFilter;

  @NonNull
  public final ConstraintLayout flSort;

  @NonNull
  public final ImageView imgAppreciate;

  @NonNull
  public final ImageView imgFeedFilter;

  @NonNull
  public final ImageView imgFeedSort;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RecyclerView rvAppreciate;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final TextView tvSortText;

  @NonNull
  public final TextView tvTextTop;

  /**
   * The constructor takes the views sorted by field name, not in layout order. The subclass picks
   * each one from its mapped slot to match this order.
   */
  protected IncludeAppreciateStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStartAppreciate,
      ConstraintLayout flFilter,
      ConstraintLayout flSort,
      ImageView imgAppreciate,
      ImageView imgFeedFilter,
      ImageView imgFeedSort,
      ImageView imgProfile,
      RecyclerView rvAppreciate,
      TextView tvFilterText,
      TextView tvSortText,
      TextView tvTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartAppreciate = clStartAppreciate;
    this.flFilter = flFilter;
    this.flSort = flSort;
    this.imgAppreciate = imgAppreciate;
    this.imgFeedFilter = imgFeedFilter;
    this.imgFeedSort = imgFeedSort;
    this.imgProfile = imgProfile;
    this.rvAppreciate = rvAppreciate;
    this.tvFilterText = tvFilterText;
    this.tvSortText = tvSortText;
    this.tvTextTop = tvTextTop;
  }

  @NonNull
  public static IncludeAppreciateStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppreciateStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves to the include appreciate start layout, so the returned binding always carries
    // these eleven views.
    return ViewDataBinding.<IncludeAppreciateStartBinding>inflateInternal(inflater, R.layout.include_appreciate_start, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppreciateStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppreciateStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppreciateStartBinding>inflateInternal(inflater, R.layout.include_appreciate_start, null, false, component);
  }

  public static IncludeAppreciateStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppreciateStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast expects that layout's binding.
    return (IncludeAppreciateStartBinding)bind(component, view, R.layout.include_appreciate_start);
  }
}
