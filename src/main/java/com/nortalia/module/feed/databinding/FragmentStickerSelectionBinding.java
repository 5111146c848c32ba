/*
 * Exposes the sticker sheet's gallery button, its progress bar and two lists, categories and
 * stickers, as fields assigned once in the constructor. The layout declares no variables, so a
 * caller gets only view references and wires listeners and adapters itself. Instances come from
 * the static inflate and bind overloads, which all resolve to the sticker selection layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.feed.R;

/**
 * The sticker sheet: the gallery choice, the categories and the stickers of the chosen one.
 */
public abstract class FragmentStickerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGallery;

  /**
   * This binding never sets its visibility; the caller that loads stickers has to show and hide
   * it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSticker;

  protected FragmentStickerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGallery,
      ProgressBar progressBar,
      RecyclerView rvCategory,
      RecyclerView rvSticker) {
    // rvCategory and rvSticker are both RecyclerView. If a caller swaps them, the code still
    // compiles and the two lists are silently mixed up, so the argument order must match the
    // subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGallery = btnGallery;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.rvSticker = rvSticker;
  }

  @NonNull
  public static FragmentStickerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerSelectionBinding>inflateInternal(inflater, R.layout.fragment_sticker_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerSelectionBinding>inflateInternal(inflater, R.layout.fragment_sticker_selection, null, false, component);
  }

  public static FragmentStickerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a sticker selection layout.
    return (FragmentStickerSelectionBinding)bind(component, view, R.layout.fragment_sticker_selection);
  }
}
