/*
 * Concrete binding for the task dashboard list item that copies the activity model's progress and
 * three strings into the views. setActivityModel and invalidateAll set bits in a two-bit dirty
 * mask and request a rebind. When the framework runs executeBindings, it takes and clears the mask
 * under the instance lock, reads the model once and writes all four views if either bit was set. A
 * null model leaves the progress at 0 and clears the three texts.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaskDashboardListItemBindingImpl extends TaskDashboardListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public TaskDashboardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 5-slot array whose indices match the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TaskDashboardListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 0 local fields means the model itself is not observed, so changes inside it show
    // only after setActivityModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The binding tags were only needed by mapBindings to locate the views, so they are cleared.
    this.activeProgress.setTag(null);
    this.activityCardViewId.setTag(null);
    this.activityNameTextViewId.setTag(null);
    this.goalActivityTextViewId.setTag(null);
    this.leftOutTextViewId.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Forces a first full pass so the views are filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit. executeBindings tests mask 0x3, which covers this bit
        // and the model bit, so a refresh writes every view just as a new model would.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of activityModel
    if (1 == variableId) {
      // A value of the wrong type throws ClassCastException, and any other id returns false.
      setActivityModel((com.nortalia.torvotec.activity.dashboard.ActivityDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityModel(@Nullable com.nortalia.torvotec.activity.dashboard.ActivityDataModel ActivityModel) {
    this.mActivityModel = ActivityModel;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the mask under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    // Id 1 matches the activityModel id checked in setVariable, so listeners on this binding learn
    // that the model changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and then clears the mask, so a change that arrives during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activityModelGoalLeftString = null;
    com.nortalia.torvotec.activity.dashboard.ActivityDataModel activityModel = mActivityModel;
    int activityModelProgress = 0;
    java.lang.String activityModelGoalString = null;
    java.lang.String activityModelActivityName = null;

    // 0x3 is the model bit 0x1 or the invalidate bit 0x2. Right after construction the mask is
    // 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so every view is written.
    if ((dirtyFlags & 0x3L) != 0) {



        if (activityModel != null) {
          // read activityModel.progress
          activityModelProgress = activityModel.getProgress();
          // read activityModel.goalString
          activityModelGoalString = activityModel.getGoalString();
          // read activityModel.goalLeftString
          activityModelGoalLeftString = activityModel.getGoalLeftString();
          // read activityModel.activityName
          activityModelActivityName = activityModel.getActivityName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.activeProgress.setProgress(activityModelProgress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameTextViewId, activityModelActivityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalActivityTextViewId, activityModelGoalString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftOutTextViewId, activityModelGoalLeftString);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityModel
      flag 1 (0x2L): null
    flag mapping end*/
}
