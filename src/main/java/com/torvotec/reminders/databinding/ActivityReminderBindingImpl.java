/*
 * Concrete binding for the reminder screen that maps the inflated layout's views into fields and
 * keeps them in step with a LiveData of the water reminder. setWaterReminder and LiveData
 * emissions set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits, reads the current ReminderItem and pushes its state, time and week days into the views.
 * The included toolbar binding receives the same invalidation, lifecycle owner and rebind pass, so
 * it updates together with this one. A lifecycle owner must be set for LiveData changes to be
 * observed.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvotec.reminders.BR;

public class ActivityReminderBindingImpl extends ActivityReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover every bound view; the include inside the root view (slot 0) places
        // the base toolbar layout's binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {6},
            new int[] {com.nortalia.module.base.R.layout.base_toolbar_transparent});
        // These views are found by id rather than by binding tag, and each is mapped to one of
        // slots 7 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvotec.reminders.R.id.linearWaterReminderContainer, 7);
        sViewsWithIds.put(com.torvotec.reminders.R.id.textLabelWaterReminder, 8);
        sViewsWithIds.put(com.torvotec.reminders.R.id.divider, 9);
        sViewsWithIds.put(com.torvotec.reminders.R.id.containerWaterReminder, 10);
        sViewsWithIds.put(com.torvotec.reminders.R.id.weekDaysClickableLayout, 11);
        sViewsWithIds.put(com.torvotec.reminders.R.id.linearMealReminderContainer, 12);
        sViewsWithIds.put(com.torvotec.reminders.R.id.textLabelMealReminder, 13);
        sViewsWithIds.put(com.torvotec.reminders.R.id.mealRemindersRv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15 slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: id 0 is the toolbar binding and id 1 is the waterReminder
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to locate the bound views leaves those tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.reminderSwitchId.setTag(null);
        this.reminderTimeTextViewId.setTag(null);
        // Registers the toolbar as a child binding so that its changes and rebinds follow this
        // one.
        setContainedBinding(this.toolbarId);
        this.weekDays.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces that with the full-refresh bit
        // before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag. It falls within the 0x6 mask in
                // executeBindings and also triggers the makeHorizontal call.
                mDirtyFlags = 0x4L;
        }
        toolbarId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only waterReminder is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.waterReminder == variableId) {
            setWaterReminder((androidx.lifecycle.LiveData<com.torvotec.reminders.models.ReminderItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterReminder(@Nullable androidx.lifecycle.LiveData<com.torvotec.reminders.models.ReminderItem> WaterReminder) {
        // Registers this LiveData under local field id 1 so that its value changes reach
        // onFieldChange.
        updateLiveDataRegistration(1, WaterReminder);
        this.waterReminder = WaterReminder;
        synchronized(this) {
            // Bit 0x2 refreshes the reminder views on the next pass without repeating
            // makeHorizontal.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waterReminder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the toolbar binding is observed with the same
        // lifecycle.
        toolbarId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarId((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeWaterReminder((androidx.lifecycle.LiveData<com.torvotec.reminders.models.ReminderItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarId(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding ToolbarId, int fieldId) {
        // Only whole-object changes mark the toolbar dirty; specific property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaterReminder(androidx.lifecycle.LiveData<com.torvotec.reminders.models.ReminderItem> WaterReminder, int fieldId) {
        // A LiveData emission arrives as BR._all, so each new reminder value sets bit 0x2.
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
            // Copying and clearing under the lock means a change made while the views update sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.torvotec.reminders.models.ReminderItem> waterReminder = this.waterReminder;

        int reminderVisibility = 0;
        java.util.List<com.torvotec.reminders.models.WeekDayItem> daysWithReminderOn = null;
        boolean reminderState = false;
        com.torvotec.reminders.models.ReminderItem reminderItem = null;
        int weekDaysVisibility = 0;
        java.lang.String reminderTime12hr = null;

        // Reminder values are recomputed only for bit 0x2 or 0x4; a null LiveData or a null value
        // leaves reminderItem null.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read waterReminder.getValue()
                    reminderItem = (waterReminder != null) ? waterReminder.getValue() : null;


                    // Reads state, day list and 12-hour time from the item; with no item, state
                    // stays false and the others stay null. The state then picks
                    // reminderVisibility as 0 (View.VISIBLE) or 8 (View.GONE).
                    if (dirtyFlags != 0) {
                        if ((reminderItem) != (null)) {
                            // read waterReminder.state
                            reminderState = reminderItem.getState();
                            // read waterReminder.daysWithReminderOn()
                            daysWithReminderOn = reminderItem.daysWithReminderOn();
                            // read waterReminder.time12hr
                            reminderTime12hr = reminderItem.getTime12hr();
                        }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(reminderState) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // read waterReminder.state ? View.VISIBLE : View.GONE
                        reminderVisibility = ((reminderState) ? (0) : (8));
                    // The days container is hidden only for an empty list. For example, state true
                    // with no days gives reminderVisibility 0 and weekDaysVisibility 8, while a
                    // null list leaves weekDaysVisibility at 0.
                    if(daysWithReminderOn != null) {
                        // read waterReminder.daysWithReminderOn().isEmpty()
                        weekDaysVisibility = ((((daysWithReminderOn.isEmpty())) ? (true) : (false)) ? ((8)) : ((0)));
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if((daysWithReminderOn != null) ? (daysWithReminderOn.isEmpty()) : false) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }
        // Runs for bit 0x2 or 0x4; a toolbar-only change (0x1) skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 and the time text share reminderVisibility, so both follow the switch
            // state.
            this.mboundView2.setVisibility(reminderVisibility);
            this.mboundView4.setVisibility(weekDaysVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitchId, reminderState);
            this.reminderTimeTextViewId.setVisibility(reminderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeTextViewId, reminderTime12hr);
            // Hands the day list, which may be null, to the setBooks extension for the weekDays
            // list.
            com.torvotec.reminders.util.ExtensionsUIKt.setBooks(this.weekDays, daysWithReminderOn);
        }
        // Only the full-refresh bit reaches this block, so it runs after invalidateAll, including
        // the call in the constructor, and not for later reminder updates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.torvotec.reminders.util.ExtensionsUIKt.makeHorizontal(this.weekDays, true);
        }
        // Always runs the toolbar's own pending bindings, whatever bits were set here.
        executeBindingsOn(toolbarId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarId
        flag 1 (0x2L): waterReminder
        flag 2 (0x4L): null
        flag 3 (0x8L): waterReminder.state ? View.VISIBLE : View.GONE
        flag 4 (0x10L): waterReminder.state ? View.VISIBLE : View.GONE
        flag 5 (0x20L): waterReminder.daysWithReminderOn().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): waterReminder.daysWithReminderOn().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
