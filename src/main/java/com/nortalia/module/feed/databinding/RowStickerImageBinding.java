/*
 * Gives typed access to the sticker row's views, a CardView holding an ImageView, and to its one
 * bound value, the image url. Callers get an instance from inflate, which builds the layout and
 * returns its binding, or from bind on a view already inflated from that layout. The concrete
 * subclass does the binding work, and a url reaches the image only after setUrl marks it changed.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.feed.R;

/**
 * A sticker; url is its image.
 */
public abstract class RowStickerImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgSticker;

  /**
   * Written by setUrl in the subclass, which also flags the change for rebinding; getUrl returns
   * it even before the image has been rebound.
   */
  @Bindable
  protected String mUrl;

  protected RowStickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView imgSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSticker = imgSticker;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static RowStickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStickerImageBinding>inflateInternal(inflater, R.layout.row_sticker_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowStickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStickerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches the row to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<RowStickerImageBinding>inflateInternal(inflater, R.layout.row_sticker_image, null, false, component);
  }

  public static RowStickerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStickerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStickerImageBinding)bind(component, view, R.layout.row_sticker_image);
  }
}
