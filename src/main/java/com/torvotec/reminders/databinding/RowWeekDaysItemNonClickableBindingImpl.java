/*
 * Binds a WeekDayItem to a weekday row that shows a two-letter day title and hides the whole row
 * when that day has no reminder. setObj sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under the object lock, then sets the root's visibility and the title
 * text whenever the item changed or everything was invalidated. The constructor's invalidateAll
 * makes the first pass run even before any item is set.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvotec.reminders.BR;
import com.torvotec.reminders.R;

public class RowWeekDaysItemNonClickableBindingImpl extends RowWeekDaysItemNonClickableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container is found through its id and goes into slot 2; the root and the title, in
        // slots 0 and 1, are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLinearLayout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    // bit 0: obj, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowWeekDaysItemNonClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWeekDaysItemNonClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textWeekDayTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.obj is accepted and any other id returns false; a value of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((com.torvotec.reminders.models.WeekDayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvotec.reminders.models.WeekDayItem Obj) {
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityReminderOnViewVISIBLEViewGONE = 0;
        com.torvotec.reminders.models.WeekDayItem obj = this.obj;
        java.lang.String objNameJavaLangObjectNullObjNameInt02 = null;
        boolean objReminderOn = false;
        java.lang.String objName = null;


        // Mask 0x3 covers an item change or a full invalidation. A null item counts as reminder
        // off and gives a null title.
        if ((dirtyFlags & 0x3L) != 0) {
                    objReminderOn = ((obj != null) ? obj.getReminderOn() : false);
                    objName = ((obj != null) ? obj.getDayName() : null);

            if((dirtyFlags & 0x3L) != 0) {
                if(objReminderOn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // With the reminder off the root becomes GONE, so the row takes no space in
                    // its parent instead of leaving a blank gap.
                    visibilityReminderOnViewVISIBLEViewGONE = (objReminderOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                    // Shows the first two characters, so "Tuesday" gives "Tu"; substring throws on
                    // names shorter than two characters.
                    objNameJavaLangObjectNullObjNameInt02 = ((objName) != (null)) ? (objName.substring(0, 2)) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.boundView0.setVisibility(visibilityReminderOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeekDayTitle, objNameJavaLangObjectNullObjNameInt02);
        }
    }

    /**
     * No observable fields are watched, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
