/*
 * Connects the eight LiveData sources of ActivitySaveTrackWorkoutBinding to the views of its
 * layout. Each setter registers its LiveData under a local slot, stores it, sets a bit in
 * mDirtyFlags and requests a rebind. Later LiveData updates come back through onFieldChange, which
 * sets the same bit. executeBindings then takes and clears the bits under the lock and writes only
 * the views whose bits are set, so the flag word is the state shared between threads. The included
 * toolbar binding is tracked alongside: invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to it.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.nortalia.torvotec.R;

public class ActivitySaveTrackWorkoutBindingImpl extends ActivitySaveTrackWorkoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twenty slots in total. Index 0 is the root layout, 1 to 8 are the bound views, 9
    // is the included toolbar, and 10 to 19 are the views listed below that are found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Places the base_toolbar_transparent include under root view 0 and stores its binding at slot
    // 9, which the constructor casts to BaseToolbarTransparentBinding.
    sIncludes.setIncludes(0, 
        new String[] {"base_toolbar_transparent"},
        new int[] {9},
        new int[] {R.layout.base_toolbar_transparent});
    // Maps view ids to their slots so mapBindings can fill slots 10 to 19. These views carry no
    // expressions and only become field references.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dateText, 10);
    sViewsWithIds.put(R.id.imageView, 11);
    sViewsWithIds.put(R.id.tv_startTimeText, 12);
    sViewsWithIds.put(R.id.dividerStartTime, 13);
    sViewsWithIds.put(R.id.tv_endTimeText, 14);
    sViewsWithIds.put(R.id.dividerEndTime, 15);
    sViewsWithIds.put(R.id.tv_distanceText, 16);
    sViewsWithIds.put(R.id.dividerDistance, 17);
    sViewsWithIds.put(R.id.tv_paceText, 18);
    sViewsWithIds.put(R.id.cl_button, 19);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and returns the 20-slot array described by sIncludes and
   * sViewsWithIds.
   */
  public ActivitySaveTrackWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivitySaveTrackWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The nine local fields match the nine cases in onFieldChange. Slot 1 is the toolbar and the
    // other eight are the LiveData sources.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags the layout used to mark bound views, now that the views have been located.
    this.btnDetails.setTag(null);
    this.btnSave.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records the toolbar binding as contained in this one. executeBindingsOn at the end of each
    // pass then runs its bindings together with these.
    setContainedBinding(this.toolbar);
    this.tvActivity.setTag(null);
    this.tvDate.setTag(null);
    this.tvDistance.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvPace.setTag(null);
    this.tvStartTime.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first pass writes
    // every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is included in every mask in executeBindings, so this bit alone forces all views
        // to refresh. The toolbar is invalidated too because its pass runs inside this one.
        mDirtyFlags = 0x200L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings count as pending if any bit is still set here or the toolbar has its own pending
    // work. Reading mDirtyFlags under the lock keeps this check in step with the setters.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids are the generated binding ids of this module
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by variable id to the matching setter and returns false for ids this layout does
    // not use. The casts are unchecked, so a LiveData holding another type fails with
    // ClassCastException only when executeBindings reads its value.
    boolean variableSet = true;
    if (63 == variableId) {
      setShowDetails((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else if (2 == variableId) {
      setActivityType((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (21 == variableId) {
      setEndTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (18 == variableId) {
      setDate((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (20 == variableId) {
      setDistance((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (67 == variableId) {
      setShowSave((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else if (68 == variableId) {
      setStartTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (48 == variableId) {
      setPace((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityType(@Nullable LiveData<String> activityType) {
    // The first argument is the local slot later reported to onFieldChange, which is 2 here.
    // notifyPropertyChanged below uses the variable id that setVariable matches. The two numbers
    // differ for most properties; for example, date uses slot 4 and id 18.
    updateLiveDataRegistration(2, activityType);
    this.activityType = activityType;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable LiveData<String> date) {
    updateLiveDataRegistration(4, date);
    this.date = date;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setDistance(@Nullable LiveData<String> distance) {
    updateLiveDataRegistration(5, distance);
    this.distance = distance;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setEndTime(@Nullable LiveData<String> endTime) {
    updateLiveDataRegistration(3, endTime);
    this.endTime = endTime;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registrations only deliver updates once a lifecycle owner is set, so the same owner
    // is passed to the toolbar to keep its LiveData observed too.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setPace(@Nullable LiveData<String> pace) {
    // Worked case: setPace sets bit 0x100. On the next pass only the 0x300 mask matches, so just
    // tvPace is rewritten.
    updateLiveDataRegistration(8, pace);
    this.pace = pace;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setShowDetails(@Nullable LiveData<Boolean> showDetails) {
    // A null LiveData is accepted here. The next pass then treats the flag as false and hides
    // btnDetails.
    updateLiveDataRegistration(0, showDetails);
    this.showDetails = showDetails;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setShowSave(@Nullable LiveData<Boolean> showSave) {
    updateLiveDataRegistration(6, showSave);
    this.showSave = showSave;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setStartTime(@Nullable LiveData<String> startTime) {
    updateLiveDataRegistration(7, startTime);
    this.startTime = startTime;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShowDetails((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
      case 2 :
        return onChangeActivityType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeShowSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangePace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShowDetails(LiveData<java.lang.Boolean> ShowDetails, int fieldId) {
    // Field id 0 means the whole value changed, which is what a LiveData update reports. Only then
    // is the bit set and true returned, so the base class schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActivityType(LiveData<java.lang.String> ActivityType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEndTime(LiveData<java.lang.String> EndTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDate(LiveData<java.lang.String> Date, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDistance(LiveData<java.lang.String> Distance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowSave(LiveData<java.lang.Boolean> ShowSave, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStartTime(LiveData<java.lang.String> StartTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePace(LiveData<java.lang.String> Pace, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags in one locked step. A setter that runs during this pass therefore
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Reads the fields once into locals, so a setter on another thread cannot swap a source
    // halfway through the pass.
    LiveData<Boolean> showDetails = this.showDetails;
    LiveData<String> activityType = this.activityType;
    LiveData<String> endTime = this.endTime;
    LiveData<String> date = this.date;
    LiveData<String> distance = this.distance;
    LiveData<Boolean> showSave = this.showSave;
    LiveData<String> startTime = this.startTime;
    LiveData<String> pace = this.pace;

    int showDetailsVisibility = 0;
    // Mask 0x201 is this source's bit 0x1 plus the invalidate-all bit 0x200. safeUnbox turns a
    // null source or null value into false, which gives GONE; true gives VISIBLE.
    if ((dirtyFlags & 0x201L) != 0) {
        boolean showDetailsValue = safeUnbox(showDetails != null ? showDetails.getValue() : null);
        dirtyFlags |= showDetailsValue ? 0x2000L : 0x1000L;
        showDetailsVisibility = showDetailsValue ? View.VISIBLE : View.GONE;
    }
    // Each text value is read only when its bit or 0x200 is set. Otherwise it stays null but is
    // never written, because the matching setText below checks the same mask.
    String activityTypeValue = (dirtyFlags & 0x204L) != 0 && activityType != null ? activityType.getValue() : null;
    String endTimeValue = (dirtyFlags & 0x208L) != 0 && endTime != null ? endTime.getValue() : null;
    String dateValue = (dirtyFlags & 0x210L) != 0 && date != null ? date.getValue() : null;
    String distanceValue = (dirtyFlags & 0x220L) != 0 && distance != null ? distance.getValue() : null;

    int showSaveVisibility = 0;
    // Same rule for btnSave with bit 0x40: a null source or null value hides the button.
    if ((dirtyFlags & 0x240L) != 0) {
        boolean showSaveValue = safeUnbox(showSave != null ? showSave.getValue() : null);
        dirtyFlags |= showSaveValue ? 0x800L : 0x400L;
        showSaveVisibility = showSaveValue ? View.VISIBLE : View.GONE;
    }
    String startTimeValue = (dirtyFlags & 0x280L) != 0 && startTime != null ? startTime.getValue() : null;
    String paceValue = (dirtyFlags & 0x300L) != 0 && pace != null ? pace.getValue() : null;

    // All writes happen after all reads, and each is guarded by the mask used to read its value,
    // so a view is touched only when its source changed or everything was invalidated.
    if ((dirtyFlags & 0x201L) != 0) {
        this.btnDetails.setVisibility(showDetailsVisibility);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.btnSave.setVisibility(showSaveVisibility);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        // A null text, from a missing source or a missing value, leaves the view empty.
        TextViewBindingAdapter.setText(this.tvActivity, activityTypeValue);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        TextViewBindingAdapter.setText(this.tvDate, dateValue);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        TextViewBindingAdapter.setText(this.tvDistance, distanceValue);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        TextViewBindingAdapter.setText(this.tvEndTime, endTimeValue);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        TextViewBindingAdapter.setText(this.tvPace, paceValue);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        TextViewBindingAdapter.setText(this.tvStartTime, startTimeValue);
    }
    // Runs the toolbar's pending bindings last, inside this same pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
