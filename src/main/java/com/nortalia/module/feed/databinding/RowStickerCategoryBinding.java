/*
 * Declares the TextView and the two bindable variables of the row_sticker_category layout, plus
 * static factories that inflate the layout or bind an existing view. The subclass implements the
 * setters and writes the category name, weight and selected state into tvCategory. The getters
 * return the last value set, possibly null.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.base.customView.customRecycler.ItemClickListener;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.activities.feedDetail.Sticker;

/**
 * A sticker category; obj is the category, shown bold while chosen.
 */
public abstract class RowStickerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * The Sticker whose image category is shown, set through setObj, which also requests a rebind.
   */
  @Bindable
  protected Sticker mObj;

  /**
   * Receives taps on the row together with the current Sticker. In the shown subclass, a null
   * value makes taps be ignored.
   */
  @Bindable
  protected ItemClickListener mCallback;

  /**
   * The root goes to ViewDataBinding, and tvCategory is the only child view kept.
   */
  protected RowStickerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setObj(@Nullable Sticker obj);

  @Nullable
  public Sticker getObj() {
    return mObj;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot true also adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStickerCategoryBinding>inflateInternal(inflater, R.layout.row_sticker_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowStickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the row.
    return ViewDataBinding.<RowStickerCategoryBinding>inflateInternal(inflater, R.layout.row_sticker_category, null, false, component);
  }

  public static RowStickerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStickerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_sticker_category layout, whose ID selects the binding class
    // created.
    return (RowStickerCategoryBinding)bind(component, view, R.layout.row_sticker_category);
  }
}
