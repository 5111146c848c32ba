/*
 * Typed handle on activity_feed_pdf_image with three final, non-null views: the image, a close
 * control and the browser button. Overloads without a component fetch DataBindingUtil's default
 * component and delegate, so every factory path ends in inflateInternal or the base bind with
 * R.layout.activity_feed_pdf_image.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.feed.R;

/**
 * A PDF's picture with zoom, and the button that opens the PDF.
 */
public abstract class ActivityFeedPdfImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBrowser;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameters follow field-name order; btnClose and imageView are both ImageViews, so swapping
   * them would still compile.
   */
  protected ActivityFeedPdfImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBrowser,
      ImageView btnClose,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowser = btnBrowser;
    this.btnClose = btnClose;
    this.imageView = imageView;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static ActivityFeedPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedPdfImageBinding>inflateInternal(inflater, R.layout.activity_feed_pdf_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedPdfImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedPdfImageBinding>inflateInternal(inflater, R.layout.activity_feed_pdf_image, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_feed_pdf_image instead of inflating a new
   * one.
   */
  public static ActivityFeedPdfImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged; the cast assumes the view was inflated from
   * activity_feed_pdf_image.
   */
  @Deprecated
  public static ActivityFeedPdfImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedPdfImageBinding)bind(component, view, R.layout.activity_feed_pdf_image);
  }
}
