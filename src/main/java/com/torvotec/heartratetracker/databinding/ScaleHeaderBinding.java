/*
 * Wraps an inflated scale_header layout as a ViewBinding that exposes only its root view. inflate
 * always inflates detached and adds the root to the parent itself when asked to; bind throws a
 * NullPointerException naming the parameter when given null.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvotec.heartratetracker.R;

public final class ScaleHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ScaleHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the header view itself rather than the parent, so
    // bind receives the right root.
    View root = inflater.inflate(R.layout.scale_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ScaleHeaderBinding(rootView);
  }
}
