/*
 * Shows a tracked activity's distance, time, average pace and pace unit, plus a Kilometer/Mile
 * label, in five text views. Four LiveData<String> variables and one Boolean are set through the
 * setters. Each setter records a dirty bit and asks for a rebind, and each LiveData setter also
 * starts observing its value in its own slot. When an observed value changes, onFieldChange sets
 * the same bit. executeBindings then takes and clears the bits under the lock, reads only the
 * values whose bits are set, and writes just the matching views.
 */
package com.nortalia.trackactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;

public class FragmentTrackDistanceBindingImpl extends FragmentTrackDistanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without a binding expression to fixed slots 6 to 9 of the bindings
     * array. Slot 0 holds the root and slots 1 to 5 hold the bound text views that mapBindings
     * finds in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_timeText, 6);
        sViewsWithIds.put(R.id.dividerTime, 7);
        sViewsWithIds.put(R.id.tv_avgPaceText, 8);
        sViewsWithIds.put(R.id.dividerDistance, 9);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 10-entry array, slots 0 to 9, which the
     * private constructor unpacks into typed fields.
     */
    public FragmentTrackDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrackDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, one per LiveData variable. setDistance, setAvgPace,
        // setPaceUnit and setTime register in slots 0 to 3, and onFieldChange receives those slot
        // numbers back.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so no stale tag stays
        // on them.
        this.mboundView0.setTag(null);
        this.tvAvgPace.setTag(null);
        this.tvAvgPaceUnit.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceUnit.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all five views, even if no
        // variable has been set yet.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28 and 0x30), so
     * this one bit refreshes each bound view. It overwrites the flags rather than OR-ing into
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a setter, an observer callback or invalidateAll still
     * waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this binding does not
     * know. A value of the wrong class fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isKm == variableId) {
            setIsKm((Boolean) variable);
        }
        else if (BR.distance == variableId) {
            setDistance((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.avgPace == variableId) {
            setAvgPace((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.paceUnit == variableId) {
            setPaceUnit((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.time == variableId) {
            setTime((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsKm(@Nullable Boolean IsKm) {
        this.mIsKm = IsKm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isKm);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable androidx.lifecycle.LiveData<java.lang.String> Distance) {
        // Moves the slot-0 observer to the new LiveData before storing it, so later emissions
        // reach onFieldChange with slot 0. Passing null stops observation.
        updateLiveDataRegistration(0, Distance);
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    @Override
    public void setAvgPace(@Nullable androidx.lifecycle.LiveData<java.lang.String> AvgPace) {
        updateLiveDataRegistration(1, AvgPace);
        this.mAvgPace = AvgPace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avgPace);
        super.requestRebind();
    }
    @Override
    public void setPaceUnit(@Nullable androidx.lifecycle.LiveData<java.lang.String> PaceUnit) {
        updateLiveDataRegistration(2, PaceUnit);
        this.mPaceUnit = PaceUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paceUnit);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable androidx.lifecycle.LiveData<java.lang.String> Time) {
        updateLiveDataRegistration(3, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in slot 0 to 3 changes. Any other slot returns false and
     * so causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvgPace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaceUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks distance dirty. Returning true asks the base
     * class to run the bindings again, and any other field id is ignored.
     */
    private boolean onChangeDistance(androidx.lifecycle.LiveData<java.lang.String> Distance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgPace(androidx.lifecycle.LiveData<java.lang.String> AvgPace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaceUnit(androidx.lifecycle.LiveData<java.lang.String> PaceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.lifecycle.LiveData<java.lang.String> Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared together under the lock. A change that arrives while the
     * views are being written sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that this pass uses one consistent set of
        // references, even if a setter runs at the same time.
        java.lang.Boolean isKm = mIsKm;
        java.lang.String tvDistanceUnitMileJavaLangStringTvDistanceUnitKilometerJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> distance = mDistance;
        androidx.lifecycle.LiveData<java.lang.String> avgPace = mAvgPace;
        java.lang.String paceUnitValue = null;
        androidx.lifecycle.LiveData<java.lang.String> paceUnit = mPaceUnit;
        androidx.lifecycle.LiveData<java.lang.String> time = mTime;
        java.lang.String timeValue = null;
        java.lang.String avgPaceValue = null;
        java.lang.String distanceValue = null;

        // Entered when isKm changed (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                // read isKm, a null value counts as false
                boolean isKmValue = androidx.databinding.ViewDataBinding.safeUnbox(isKm);


                // Records in the local copy only which branch of the unit choice applies: 0x80
                // when true, 0x40 when false.
                if((dirtyFlags & 0x30L) != 0) {
                    if(isKmValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isKm ? "Kilometer" : "Mile"
                tvDistanceUnitMileJavaLangStringTvDistanceUnitKilometerJavaLangString = ((isKmValue) ? ("Kilometer") : ("Mile"));
        }
        // When the LiveData itself is null, distanceValue stays null and tvDistance gets null
        // text. The same holds for the three value blocks below.
        if ((dirtyFlags & 0x21L) != 0) {

                if (distance != null) {
                    // read distance.getValue()
                    distanceValue = distance.getValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (avgPace != null) {
                    // read avgPace.getValue()
                    avgPaceValue = avgPace.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (paceUnit != null) {
                    // read paceUnit.getValue()
                    paceUnitValue = paceUnit.getValue();
                }
        }
        // Example: after setTime alone the flags are 0x8. 0x8 & 0x28 is nonzero while 0x21, 0x22,
        // 0x24 and 0x30 each give zero, so only the time is read and only tvTime is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {

                if (time != null) {
                    // read time.getValue()
                    timeValue = time.getValue();
                }
        }
        // Writes start only after all reads are done, and each write uses the same mask as its
        // read so that a view is never set from a value that was not read.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgPace, avgPaceValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgPaceUnit, paceUnitValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceUnit, tvDistanceUnitMileJavaLangStringTvDistanceUnitKilometerJavaLangString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distance
        flag 1 (0x2L): avgPace
        flag 2 (0x4L): paceUnit
        flag 3 (0x8L): time
        flag 4 (0x10L): isKm
        flag 5 (0x20L): null
        flag 6 (0x40L): isKm ? "Kilometer" : "Mile"
        flag 7 (0x80L): isKm ? "Kilometer" : "Mile"
    flag mapping end*/
}
