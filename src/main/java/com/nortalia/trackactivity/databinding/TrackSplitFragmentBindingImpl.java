/*
 * Concrete binding for track_split_fragment that pushes its three variables into text views. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. The two LiveData
 * setters also register the LiveData under local ids 0 and 1, so later value changes come back
 * through onFieldChange and set the same bits. executeBindings takes and clears the flags under
 * the lock, then updates only the affected views: distance goes to tvDistance, time goes to
 * tvTime, and isKm picks kilometer or mile wording for four labels. The 0x8 bit, set by
 * invalidateAll, refreshes every group.
 */
package com.nortalia.trackactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;

public class TrackSplitFragmentBindingImpl extends TrackSplitFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed in array slots 7 to 11. Slots 0 to 6 hold
        // the root and the bound views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timeText, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.include_splitHeader, 9);
        sViewsWithIds.put(R.id.tv_workout, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackSplitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrackSplitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: distance at local id 0 and time at local id 1. The
        // casts map array slots onto the base parameters; for example, slot 1 becomes tvTime and
        // slot 4 becomes tvSplitTitle.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and the bound views.
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceUnit.setTag(null);
        this.tvKm.setTag(null);
        this.tvPace.setTag(null);
        this.tvSplitTitle.setTag(null);
        this.tvTime.setTag(null);
        // Links root to this binding so DataBindingUtil can find the binding again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls inside all three masks (0x9, 0xa and 0xc), so
                // every view group is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isKm == variableId) {
            setIsKm((Boolean) variable);
        }
        else if (BR.distance == variableId) {
            setDistance((androidx.lifecycle.LiveData<java.lang.String>) variable);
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
    public void setDistance(@Nullable androidx.lifecycle.LiveData<java.lang.String> Distance) {
        // Moves the observer from the previous LiveData to this one at local id 0, the id that
        // onFieldChange routes to onChangeDistance.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) Distance);
        this.distance = Distance;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, which selects the tvDistance update in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.distance);
        // Schedules executeBindings instead of running it immediately, so several setter calls in
        // a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setIsKm(@Nullable Boolean IsKm) {
        // isKm is not observed, so there is no registration. A new unit choice needs another
        // setIsKm call.
        this.isKm = IsKm;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which drives the four unit labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isKm);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable androidx.lifecycle.LiveData<java.lang.String> Time) {
        // Registered at local id 1, which onFieldChange routes to onChangeTime.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.String>) Time);
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistance(androidx.lifecycle.LiveData<java.lang.String> Distance, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting the distance bit
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.lifecycle.LiveData<java.lang.String> Time, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceGetValue = null;
        java.lang.String tvDistanceUnitText;
        java.lang.String tvPaceText;
        java.lang.String tvSplitTitleText;
        java.lang.String timeGetValue = null;
        java.lang.String tvKmText;
        boolean isKmValue = false;

        Boolean isKm = this.isKm;
        androidx.lifecycle.LiveData<java.lang.String> distance = this.distance;
        androidx.lifecycle.LiveData<java.lang.String> time = this.time;

        // Mask 0xc covers the isKm bit 0x4 and the catch-all bit 0x8. For example, after only
        // setIsKm(true), dirtyFlags is 0x4, so just the four labels change and tvDistance and
        // tvTime are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read isKm
                    isKmValue = androidx.databinding.ViewDataBinding.safeUnbox(isKm);
            if(isKmValue) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
            }
                    // With isKm true, tvDistanceUnit reads "Kilometer" and tvKm reads
                    // "Distance\n(Kilometer)". With false or null, they read "Mile" and
                    // "Distance\n(Mile)". The \n breaks the label onto two lines.
                    tvDistanceUnitText = (isKmValue ? "Kilometer" : "Mile");
                    tvPaceText = (isKmValue ? "Avg Pace\n(min/km)" : "Avg Pace\n(min/mil)");
                    tvSplitTitleText = (isKmValue ? "Intensity per Kilometer" : "Intensity per Mile");
                    tvKmText = (isKmValue ? "Distance\n(Kilometer)" : "Distance\n(Mile)");
        }
        else {
            // These nulls never reach the views, because the matching setText calls test the same
            // 0xc mask.
            tvDistanceUnitText = null;
            tvPaceText = null;
            tvKmText = null;
            tvSplitTitleText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A null LiveData, or one with no value yet, leaves distanceGetValue null, and
                // that null is passed to tvDistance.
                if (distance != null) {
                    // read distance.getValue()
                    distanceGetValue = distance.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (time != null) {
                    // read time.getValue()
                    timeGetValue = time.getValue();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
                // rebinding with the same value does not reset the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceUnit, tvDistanceUnitText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKm, tvKmText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPace, tvPaceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSplitTitle, tvSplitTitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distance
        flag 1 (0x2L): time
        flag 2 (0x4L): isKm
        flag 3 (0x8L): null
    flag mapping end*/
}
