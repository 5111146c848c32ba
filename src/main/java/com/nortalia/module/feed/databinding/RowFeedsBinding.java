/*
 * Holds final references to the views of the row_feeds layout and a nested binding for its
 * comments row, plus static inflate and bind entry points. The constructor only stores the views
 * handed to it by a concrete subclass that locates them. Each overload without a component falls
 * back to DataBindingUtil's default component and ends in inflateInternal or bind with
 * R.layout.row_feeds. The class declares no bindable variables.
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

import com.nortalia.module.custommention.feedHash.HashTextView;
import com.nortalia.module.feed.R;
import com.google.android.material.button.MaterialButton;

/**
 * All fields are public and final and are set once in the constructor, so callers reach views
 * directly and no field is ever replaced.
 */
public abstract class RowFeedsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clLikeCommentCount;

  @NonNull
  public final ConstraintLayout clLikeCount;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLikeCircle;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as plain View, so the contents of this included layout have no binding object here.
   */
  @NonNull
  public final View includeComment;

  /**
   * A nested binding rather than a view; the subclass rebinds, invalidates and passes the
   * lifecycle owner to it together with this binding.
   */
  @NonNull
  public final RowFeedCommentsBinding includeCommenter;

  @NonNull
  public final View includeDefaultFeed;

  @NonNull
  public final View includedFeedTop;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final HashTextView tvHashTag;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvShare;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete class
   * passes 1 for the nested comments binding.
   */
  protected RowFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLink, ConstraintLayout clComment, ConstraintLayout clLike,
      ConstraintLayout clLikeCommentCount, ConstraintLayout clLikeCount, ConstraintLayout clLink,
      ConstraintLayout clMiddle, ConstraintLayout clShare, ImageView imgComment, ImageView imgLike,
      ImageView imgLikeCircle, ImageView imgShare, View includeComment,
      RowFeedCommentsBinding includeCommenter, View includeDefaultFeed, View includedFeedTop,
      View separator1, View separator2, TextView tvComment, TextView tvCommentCount,
      HashTextView tvHashTag, TextView tvLike, TextView tvLikeCount, TextView tvLinkText,
      TextView tvLinkUrl, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.clComment = clComment;
    this.clLike = clLike;
    this.clLikeCommentCount = clLikeCommentCount;
    this.clLikeCount = clLikeCount;
    this.clLink = clLink;
    this.clMiddle = clMiddle;
    this.clShare = clShare;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgLikeCircle = imgLikeCircle;
    this.imgShare = imgShare;
    this.includeComment = includeComment;
    this.includeCommenter = includeCommenter;
    this.includeDefaultFeed = includeDefaultFeed;
    this.includedFeedTop = includedFeedTop;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvHashTag = tvHashTag;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvLinkText = tvLinkText;
    this.tvLinkUrl = tvLinkUrl;
    this.tvShare = tvShare;
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves parent and attachment to the component-taking
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Same as below with the default component; with attachToRoot true the inflated row is added
    // to parent.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_feeds into parent when asked and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_feeds, parent, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachment give a detached row whose layout params come from no
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_feeds, null, false, component);
  }

  public static RowFeedsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (RowFeedsBinding)bind(component, view, R.layout.row_feeds);
  }
}
