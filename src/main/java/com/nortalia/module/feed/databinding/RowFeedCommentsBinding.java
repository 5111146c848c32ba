/*
 * Holds the views of one comment row together with the bound Edges value, which is the comment
 * shown in that row. The row exposes its views as fixed fields: name, time, comment text, an
 * edited marker, like and comment counts, a delete icon, an image inside a card, a progress bar,
 * and views for previous and for all comments. setObj is abstract. getObj returns whatever mObj
 * holds, which is null until an implementation stores a value. Rows are created with the static
 * inflate overloads and reattached to existing views with bind.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.custommention.ui.MentionsTextView;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.Edges;

/**
 * A comment row; obj is the comment.
 */
public abstract class RowFeedCommentsBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final TextView btnViewPrevious;

  @NonNull
  public final LinearLayout clCommentAt;

  @NonNull
  public final CardView clCommentImage;

  @NonNull
  public final ConstraintLayout clCommenter;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clRowComment;

  @NonNull
  public final ConstraintLayout clRowLike;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgCommentImage;

  @NonNull
  public final ImageView imgCommenterProfile;

  @NonNull
  public final CardView imgCommenterProfileLL;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLikeComment;

  @NonNull
  public final ProgressBar progressComment;

  @NonNull
  public final View topHiderView;

  @NonNull
  public final TextView tvCommentCountText;

  /**
   * Typed as MentionsTextView rather than TextView, so callers can use that class's own methods on
   * the comment text.
   */
  @NonNull
  public final MentionsTextView tvCommenterComment;

  @NonNull
  public final TextView tvCommenterName;

  @NonNull
  public final TextView tvIsEdited;

  @NonNull
  public final TextView tvLikeCountText;

  @NonNull
  public final TextView tvTimeComment;

  @NonNull
  public final TextView tvViewAllComments;

  @Bindable
  protected Edges mObj;

  /**
   * Parameters come sorted by field name, twenty-four views in all, and a subclass must pass them
   * in exactly this order. The compiler does not catch swapped neighbours of the same type, such
   * as the five ConstraintLayouts or the three plain Views.
   */
  protected RowFeedCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank,
      TextView btnViewPrevious,
      LinearLayout clCommentAt,
      CardView clCommentImage,
      ConstraintLayout clCommenter,
      ConstraintLayout clMainLayout,
      ConstraintLayout clRowComment,
      ConstraintLayout clRowLike,
      View dividerComment,
      ImageView imgComment,
      ImageView imgCommentImage,
      ImageView imgCommenterProfile,
      CardView imgCommenterProfileLL,
      ImageView imgDelete,
      ImageView imgLikeComment,
      ProgressBar progressComment,
      View topHiderView,
      TextView tvCommentCountText,
      MentionsTextView tvCommenterComment,
      TextView tvCommenterName,
      TextView tvIsEdited,
      TextView tvLikeCountText,
      TextView tvTimeComment,
      TextView tvViewAllComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.btnViewPrevious = btnViewPrevious;
    this.clCommentAt = clCommentAt;
    this.clCommentImage = clCommentImage;
    this.clCommenter = clCommenter;
    this.clMainLayout = clMainLayout;
    this.clRowComment = clRowComment;
    this.clRowLike = clRowLike;
    this.dividerComment = dividerComment;
    this.imgComment = imgComment;
    this.imgCommentImage = imgCommentImage;
    this.imgCommenterProfile = imgCommenterProfile;
    this.imgCommenterProfileLL = imgCommenterProfileLL;
    this.imgDelete = imgDelete;
    this.imgLikeComment = imgLikeComment;
    this.progressComment = progressComment;
    this.topHiderView = topHiderView;
    this.tvCommentCountText = tvCommentCountText;
    this.tvCommenterComment = tvCommenterComment;
    this.tvCommenterName = tvCommenterName;
    this.tvIsEdited = tvIsEdited;
    this.tvLikeCountText = tvLikeCountText;
    this.tvTimeComment = tvTimeComment;
    this.tvViewAllComments = tvViewAllComments;
  }

  /**
   * The annotation allows null. What the row shows for a null comment depends on the implementing
   * class.
   */
  public abstract void setObj(@Nullable Edges obj);

  @Nullable
  public Edges getObj() {
    return mObj;
  }

  @NonNull
  public static RowFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeedCommentsBinding>inflateInternal(inflater, R.layout.row_feed_comments, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A row inflated this way gets no layout params from a parent. For list rows, the overload
    // that takes the parent with attachToRoot false keeps those params while leaving attachment to
    // the list.
    return ViewDataBinding.<RowFeedCommentsBinding>inflateInternal(inflater, R.layout.row_feed_comments, null, false, component);
  }

  public static RowFeedCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a comment row layout.
    return (RowFeedCommentsBinding)bind(component, view, R.layout.row_feed_comments);
  }
}
