/*
 * Typed handle on activity_feed_detail with nineteen final, non-null fields. They cover the
 * toolbar, the comment list, the suggestion panel and its list, and the comment composer with its
 * thumbnail, progress and option views. They also include the save and cancel buttons and two
 * nested bindings, one for the shared error layout and one reusing the row_feeds layout. Overloads
 * without a component fetch DataBindingUtil's default component and delegate, so every path ends
 * in inflateInternal or the base bind with R.layout.activity_feed_detail.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.customView.FeedPostEditText;

/**
 * A post with its comments, the comment box with its mention suggestions and the edit buttons.
 */
public abstract class ActivityFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final CardView cardPlaceHolder;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clMyComment;

  @NonNull
  public final ConstraintLayout clSuggestion;

  /**
   * The concrete subclass casts slot 13 to FeedPostEditText, so the layout must declare that class
   * there or binding fails with a ClassCastException.
   */
  @NonNull
  public final FeedPostEditText edtMyComment;

  @NonNull
  public final MaterialToolbar feedToolbar;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  /**
   * Nested binding of the included row_feeds layout; the row's views are reached through it, not
   * through this class.
   */
  @NonNull
  public final RowFeedsBinding includedFeedRow;

  /**
   * Both LinearLayouts host an include: mainLayout holds the error layout and llFeed holds the
   * feed row.
   */
  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextView tvMyCommentPost;

  /**
   * Parameters come in field-name order, not layout order; many neighbours share a type, such as
   * the three ConstraintLayouts and the two RecyclerViews, so a swapped argument would still
   * compile.
   */
  protected ActivityFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel,
      MaterialButton btnSaveChanges,
      CardView cardPlaceHolder,
      ConstraintLayout clBottomButton,
      ConstraintLayout clMyComment,
      ConstraintLayout clSuggestion,
      FeedPostEditText edtMyComment,
      MaterialToolbar feedToolbar,
      ImageView imgAddImage,
      ImageView imgOption,
      ImageView imgThumb,
      BaseErrorLayoutBinding includedErrorLayout,
      RowFeedsBinding includedFeedRow,
      LinearLayout llFeed,
      LinearLayout mainLayout,
      ProgressBar progressImage,
      RecyclerView rvComment,
      RecyclerView rvSuggestion,
      TextView tvMyCommentPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSaveChanges = btnSaveChanges;
    this.cardPlaceHolder = cardPlaceHolder;
    this.clBottomButton = clBottomButton;
    this.clMyComment = clMyComment;
    this.clSuggestion = clSuggestion;
    this.edtMyComment = edtMyComment;
    this.feedToolbar = feedToolbar;
    this.imgAddImage = imgAddImage;
    this.imgOption = imgOption;
    this.imgThumb = imgThumb;
    this.includedErrorLayout = includedErrorLayout;
    this.includedFeedRow = includedFeedRow;
    this.llFeed = llFeed;
    this.mainLayout = mainLayout;
    this.progressImage = progressImage;
    this.rvComment = rvComment;
    this.rvSuggestion = rvSuggestion;
    this.tvMyCommentPost = tvMyCommentPost;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view.
   */
  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedDetailBinding>inflateInternal(inflater, R.layout.activity_feed_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_feed_detail instead of inflating a new one.
   */
  public static ActivityFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged; the cast assumes the view came from
   * activity_feed_detail.
   */
  @Deprecated
  public static ActivityFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedDetailBinding)bind(component, view, R.layout.activity_feed_detail);
  }
}
