/*
 * Concrete binding for the tracking layout. It maps nine slots, watches the distance and time
 * LiveData through local field slots 0 and 1, and on rebind writes their current values and a unit
 * label into three TextViews. Each input has its own dirty bit: distance 0x1, time 0x2, isKm 0x4,
 * and 0x8 for invalidate-all. This lets executeBindings refresh only the views whose inputs
 * changed. A LiveData update arrives through onFieldChange, which sets the matching bit and
 * returns true so the base class schedules a rebind.
 */
package com.nortalia.trackactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.utils.WorkoutUtil;

public class TrackMapFragmentBindingImpl extends TrackMapFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These five views have ids but no expressions, and they fill slots 4 to 8.
    sViewsWithIds.put(R.id.tv_timeText, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.img_gps, 6);
    sViewsWithIds.put(R.id.tv_gps, 7);
    sViewsWithIds.put(R.id.img_myLocation, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 distance, 0x2 time, 0x4 isKm, 0x8 invalidate-all. Starting at -1 marks all of them.
   */
  private long mDirtyFlags = -1L;

  public TrackMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 tvTime, 2 tvDistance, 3 tvDistanceUnit, and 4 to 8 the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TrackMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the observer slots used by distance and time.
    super(bindingComponent, root, 2, (View)bindings[5], (ImageView)bindings[6], (ImageView)bindings[8], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[4]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tvDistance.setTag(null);
    this.tvDistanceUnit.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone satisfies all three masks in executeBindings, so every bound view refreshes.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id. The LiveData casts check only the raw type, not the String
    // element type.
    if (BR.isKm == variableId) {
      setIsKm((Boolean)variable);
    } else if (BR.distance == variableId) {
      setDistance((LiveData<String>)variable);
    } else if (BR.time == variableId) {
      setTime((LiveData<String>)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDistance(@Nullable LiveData<String> Distance) {
    // Moves the slot-0 observer to the new LiveData before the field is stored.
    updateLiveDataRegistration(0, Distance);
    this.mDistance = Distance;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.distance);
    super.requestRebind();
  }

  @Override
  public void setIsKm(@Nullable Boolean IsKm) {
    this.mIsKm = IsKm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isKm);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable LiveData<String> Time) {
    // Same pattern as setDistance, but using observer slot 1 and bit 0x2.
    updateLiveDataRegistration(1, Time);
    this.mTime = Time;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 is distance and 1 is time.
    switch (localFieldId) {
      case 0 :
        return onChangeDistance((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeTime((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDistance(LiveData<String> Distance, int fieldId) {
    // Only BR._all, the id a LiveData update reports, marks the bit. Any other id returns false
    // and schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTime(LiveData<String> Time, int fieldId) {
    // Same rule as onChangeDistance, but setting bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String distanceValue = null;
    boolean isKm = false;
    // string resource id of the distance unit
    int distanceUnitRes = 0;
    java.lang.String timeValue = null;

    synchronized(this) {
      // Copying and clearing under the lock keeps bits set by a concurrent setter or LiveData
      // update for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.Boolean isKm0 = this.mIsKm;
    LiveData<java.lang.String> distance = this.mDistance;
    LiveData<java.lang.String> time = this.mTime;

    // 0xc matches isKm (0x4) or invalidate-all (0x8). safeUnbox turns a null isKm into false.
    if ((dirtyFlags & 0xcL) != 0) {
      isKm = ViewDataBinding.safeUnbox(isKm0);
      distanceUnitRes = WorkoutUtil.INSTANCE.getDistanceString(isKm);
    }
    // 0x9 matches distance or invalidate-all. For example, after only setTime the mask is 0x2, so
    // this block is skipped and tvDistance keeps its text.
    if ((dirtyFlags & 0x9L) != 0) {
      if (distance != null) {
        // Reads the current value at bind time, and a LiveData with no value yet gives null.
        distanceValue = distance.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      if (time != null) {
        timeValue = time.getValue();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvDistance, distanceValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Uses the int overload, so the value is resolved as a string resource id.
      this.tvDistanceUnit.setText(distanceUnitRes);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // 0xa matches time or invalidate-all.
      TextViewBindingAdapter.setText(this.tvTime, timeValue);
    }
  }
}
