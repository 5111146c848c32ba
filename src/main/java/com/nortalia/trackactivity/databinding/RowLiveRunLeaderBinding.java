/*
 * Base binding for the row_live_run_leader layout. It keeps the bindable Leader and
 * ItemClickListener and exposes seven views by id: four text fields plus a unit label, the profile
 * image and an inner ConstraintLayout. Instances come from the static bind and inflate factories,
 * which hand the layout id to the ViewDataBinding helpers. The short overloads also pass the
 * default component. The concrete subclass implements both setters.
 */
package com.nortalia.trackactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener;
import com.nortalia.trackactivity.model.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowLiveRunLeaderBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickListener mCallback;

  @Bindable
  protected Leader mObj;

  /**
   * Receives the Leader's pace text when bound.
   */
  @NonNull
  public final TextView deparatmentTextViewId;

  /**
   * Mapped only for its id; no value is bound to it.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Holds the raw distance string, while scoreText holds its unit, either km or mil.
   */
  @NonNull
  public final TextView scoreId;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userRankTextView;

  /**
   * The subclass passes in views it has already taken from its slot array; this constructor only
   * stores them in the public fields.
   */
  protected RowLiveRunLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deparatmentTextViewId, ConstraintLayout frameLayout3, CircleImageView profileImage,
      TextView scoreId, TextView scoreText, TextView userNameTextView, TextView userRankTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deparatmentTextViewId = deparatmentTextViewId;
    this.frameLayout3 = frameLayout3;
    this.profileImage = profileImage;
    this.scoreId = scoreId;
    this.scoreText = scoreText;
    this.userNameTextView = userNameTextView;
    this.userRankTextView = userRankTextView;
  }

  public static RowLiveRunLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveRunLeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_live_run_leader.
    return (RowLiveRunLeaderBinding)bind(component, view, R.layout.row_live_run_leader);
  }

  @NonNull
  public static RowLiveRunLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveRunLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLiveRunLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowLiveRunLeaderBinding)inflateInternal(inflater, R.layout.row_live_run_leader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowLiveRunLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return (RowLiveRunLeaderBinding)inflateInternal(inflater, R.layout.row_live_run_leader, null, false, component);
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  /**
   * The subclass stores the Leader, sets its dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setObj(@Nullable Leader obj);

  @Nullable
  public Leader getObj() {
    return mObj;
  }
}
