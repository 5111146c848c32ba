/*
 * Holds the views of the live-run leaderboard bottom sheet and two bindable variables: an
 * ItemClickListener callback and a Leader obj. The getters return the stored variables. The
 * setters are abstract, so the implementing class decides whether setting a variable refreshes any
 * views. The static inflate and bind factories all resolve to R.layout.live_run_bottom_sheet, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener;
import com.nortalia.trackactivity.model.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveRunBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout cvYou;

  @NonNull
  public final ImageView imgLeaderboard;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout liveRunBottomSheet;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRank;

  /**
   * Written only through setCallback in the implementing class and read back through getCallback.
   */
  @Bindable
  protected ItemClickListener callback;

  /**
   * The leader whose rank, photo and distance the sheet displays. It may be null.
   */
  @Bindable
  protected Leader obj;

  /**
   * The view references are assigned once here and stay fixed afterwards. _localFieldCount is
   * handed to the base class as the number of observer slots.
   */
  protected LiveRunBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout cvYou, ImageView imgLeaderboard, View lineTop,
      ConstraintLayout liveRunBottomSheet, CircleImageView profileImage, RecyclerView rvLeaderBoard,
      TextView sheetTitle, TextView tvDistance, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.cvYou = cvYou;
    this.imgLeaderboard = imgLeaderboard;
    this.lineTop = lineTop;
    this.liveRunBottomSheet = liveRunBottomSheet;
    this.profileImage = profileImage;
    this.rvLeaderBoard = rvLeaderBoard;
    this.sheetTitle = sheetTitle;
    this.tvDistance = tvDistance;
    this.tvRank = tvRank;
  }

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  /**
   * Implemented to store the listener. Whether setting it refreshes any view is up to the
   * implementing class.
   */
  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public Leader getObj() {
    return obj;
  }

  /**
   * Implemented to store the leader and schedule a rebind of the views that depend on it.
   */
  public abstract void setObj(@Nullable Leader obj);

  @NonNull
  public static LiveRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<LiveRunBottomSheetBinding>inflateInternal(inflater, R.layout.live_run_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LiveRunBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveRunBottomSheetBinding>inflateInternal(inflater, R.layout.live_run_bottom_sheet, root, attachToRoot, component);
  }

  public static LiveRunBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRunBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which depends on the view having been inflated from
    // live_run_bottom_sheet.
    return (LiveRunBottomSheetBinding)bind(component, view, R.layout.live_run_bottom_sheet);
  }
}
