/*
 * Binds two inputs to the split sheet: isKm picks tvKm's unit string, and the current value of
 * isEmpty shows or hides tvNoSplit. setIsKm and setIsEmpty store the input, OR in a dirty bit and
 * request a rebind. setIsEmpty also moves the LiveData observation in slot 0, whose changes come
 * back through onFieldChange and onChangeIsEmpty as the same bit. executeBindings takes and clears
 * the bits under the lock and rewrites only the views whose inputs changed; the first-pass bit
 * forces both to be rewritten.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.R;

/**
 * Dirty bit 0x1 is isEmpty (observed LiveData), 0x2 is isKm, 0x4 the first pass.
 */
public class WorkoutSplitBottomSheetBindingImpl extends WorkoutSplitBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views that no expression touches are mapped by id, to slots 3 to 5; tvKm
        // and tvNoSplit fill slots 1 and 2 without an id entry.
        sViewsWithIds.put(R.id.tv_splitTitle, 3);
        sViewsWithIds.put(R.id.tv_pace, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkoutSplitBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvKm and tvNoSplit at 1 and 2, and the id-mapped views at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkoutSplitBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: isEmpty in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on the two bound text views, the ones missing from the
        // id table.
        this.mboundView0.setTag(null);
        this.tvKm.setTag(null);
        this.tvNoSplit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is left; it lies inside both masks that executeBindings
                // tests, 0x6 and 0x5.
                mDirtyFlags = 0x4L;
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
        // Each branch casts the object, so a wrong type for either id throws ClassCastException.
        // The LiveData cast is unchecked: a LiveData with another element type gets through here
        // and fails only when executeBindings reads its value as a Boolean.
        if (BR.isKm == variableId) {
            setIsKm((Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Drops the observer on the previous LiveData in slot 0 and registers one on the new
        // LiveData, so its later value changes set bit 0x1 through onChangeIsEmpty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsEmpty);
        this.isEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    @Override
    public void setIsKm(@Nullable Boolean IsKm) {
        this.isKm = IsKm;
        synchronized(this) {
            // isKm has no observer, so this bit is set only here and by the first pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isKm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true tells the base class that the
        // binding is now dirty and needs a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, under the same lock the setters use, so a bit set mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvKmText = null;
        java.lang.Boolean isEmptyGetValue = null;
        int tvNoSplitVisibility = 0;
        boolean isKmValue = false;
        boolean isEmptyValue = false;
        Boolean isKm = this.isKm;
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = this.isEmpty;

        // 0x6 is isKm's bit or the first pass. Example: setIsKm(true) alone leaves the flags at
        // 0x2. Since 0x2 & 0x6 = 2, tvKm gets the kilometre string, while 0x2 & 0x5 = 0 leaves
        // tvNoSplit's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isKm
                isKmValue = androidx.databinding.ViewDataBinding.safeUnbox(isKm);
                // safeUnbox turns a null isKm into false, so an unset isKm shows the mile string.
                // The string is read from tvKm's resources on every pass with this bit set.
                tvKmText = (isKmValue ? tvKm.getResources().getString(R.string.android_main_kilometre) : tvKm.getResources().getString(R.string.android_main_mile));
        }
        // 0x5 is isEmpty's bit or the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyGetValue = isEmpty.getValue();
                }
                // A null LiveData or a null value unboxes to false, which hides the note; only a
                // true value shows it.
                isEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
                // GONE rather than INVISIBLE, so the hidden note takes up no space.
                tvNoSplitVisibility = (isEmptyValue ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // Views are written only after all values are computed, each write guarded by the
                // same mask as its computation.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKm, tvKmText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.tvNoSplit.setVisibility(tvNoSplitVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isKm
        flag 2 (0x4L): null
    flag mapping end*/
}
