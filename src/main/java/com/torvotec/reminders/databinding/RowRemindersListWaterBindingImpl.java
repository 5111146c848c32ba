/*
 * Binds a reminder row for the water layout. Setters store a ReminderItem and two listeners and
 * mark bits in mDirtyFlags, and executeBindings copies title, time, switch state and day list into
 * the views. No visibility is changed in any pass, so the time text keeps whatever visibility the
 * layout gives it. Clicks on two containers and toggles of the switch come back through the
 * _internalCallback methods and are forwarded, with the item current at that moment, to whichever
 * listener is set.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvotec.reminders.BR;
import com.torvotec.reminders.R;

public class RowRemindersListWaterBindingImpl extends RowRemindersListWaterBinding implements com.torvotec.reminders.generated.callback.OnClickListener.Listener, com.torvotec.reminders.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // divider is found by its id and put in slot 7, the last of the 8 slots in the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public RowRemindersListWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must stay above the highest slot the private constructor reads, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowRemindersListWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The day list is slot 5 and divider slot 7 here. Local field count 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is the root; slots 1 and 6 are the containers that get click listeners. Each tag
        // is cleared once the view is stored.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.reminderNameId.setTag(null);
        this.reminderSwitchId.setTag(null);
        this.reminderTimeTextViewId.setTag(null);
        this.weekDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvotec.reminders.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torvotec.reminders.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torvotec.reminders.generated.callback.OnCheckedChangeListener(this, 2);
        // Makes the first pass run both blocks, so listeners are attached before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 is enough: it matches the listener mask 0x8 and the data
                // mask 0xa (0x8 & 0xa = 0x8).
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
        // Unknown BR ids return false and change nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.callbackOnCheckChanged == variableId) {
            setCallbackOnCheckChanged((com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.torvotec.reminders.models.ReminderItem) variable);
        }
        else if (BR.callbackOnClick == variableId) {
            setCallbackOnClick((com.torvotec.reminders.customInterfaces.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackOnCheckChanged(@Nullable com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener CallbackOnCheckChanged) {
        this.mCallbackOnCheckChanged = CallbackOnCheckChanged;
        synchronized(this) {
            // Bit 0x1 matches neither mask 0xa nor 0x8, so no view changes; the switch callback
            // reads this field when a toggle happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbackOnCheckChanged);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.torvotec.reminders.models.ReminderItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 matches 0xa only, so the next pass refreshes the item's values without
            // re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Override
    public void setCallbackOnClick(@Nullable com.torvotec.reminders.customInterfaces.CustomOnClickListener CallbackOnClick) {
        this.mCallbackOnClick = CallbackOnClick;
        synchronized(this) {
            // Bit 0x4 likewise changes no view; both click cases read mCallbackOnClick at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped for 0 under the lock, so a setter that runs during this pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvotec.reminders.models.ReminderItem obj = mObj;
        java.lang.String objGetTime12hr = null;
        boolean objGetState = false;
        java.util.List<com.torvotec.reminders.models.WeekDayItem> objDaysWithReminderOn = null;
        java.lang.String objGetTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves null texts, a null day list and state false, so the switch is
                // unchecked.
                if (obj != null) {
                    // read obj.time12hr
                    objGetTime12hr = obj.getTime12hr();
                    // read obj.daysWithReminderOn()
                    objDaysWithReminderOn = obj.daysWithReminderOn();
                    // read obj.title
                    objGetTitle = obj.getTitle();
                    // read obj.state
                    objGetState = obj.getState();
                }
        }
        // Only a full invalidation attaches listeners and calls makeHorizontal; the listener
        // objects are final, so doing this once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitchId, mCallback2, (androidx.databinding.InverseBindingListener)null);
            com.torvotec.reminders.util.ExtensionsUIKt.makeHorizontal(this.weekDays, true);
        }
        // This block follows the listener block, so on a full pass setChecked runs with mCallback2
        // installed. A state change made here therefore reaches callbackOnCheckChanged like a user
        // toggle.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderNameId, objGetTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitchId, objGetState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeTextViewId, objGetTime12hr);
            com.torvotec.reminders.util.ExtensionsUIKt.setBooks(this.weekDays, objDaysWithReminderOn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both container ids forward to the same listener with the current mObj, which may be
        // null. Only the clicked View tells them apart, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // obj
                com.torvotec.reminders.models.ReminderItem mboundView1Obj = mObj;
                // callbackOnClick
                com.torvotec.reminders.customInterfaces.CustomOnClickListener mboundView1CallbackOnClick = mCallbackOnClick;
                // callbackOnClick != null
                boolean mboundView1CallbackOnClickJavaLangObjectNull = false;



                mboundView1CallbackOnClickJavaLangObjectNull = (mboundView1CallbackOnClick) != (null);
                if (mboundView1CallbackOnClickJavaLangObjectNull) {





                    mboundView1CallbackOnClick.onClick(callbackArg_0, mboundView1Obj);
                }
                break;
            }
            case 3: {
                // obj
                com.torvotec.reminders.models.ReminderItem mboundView6Obj = mObj;
                // callbackOnClick
                com.torvotec.reminders.customInterfaces.CustomOnClickListener mboundView6CallbackOnClick = mCallbackOnClick;
                // callbackOnClick != null
                boolean mboundView6CallbackOnClickJavaLangObjectNull = false;



                mboundView6CallbackOnClickJavaLangObjectNull = (mboundView6CallbackOnClick) != (null);
                if (mboundView6CallbackOnClickJavaLangObjectNull) {





                    mboundView6CallbackOnClick.onClick(callbackArg_0, mboundView6Obj);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackOnCheckChanged != null
        boolean callbackOnCheckChangedJavaLangObjectNull = false;
        // callbackOnCheckChanged
        com.torvotec.reminders.customInterfaces.CustomOnCheckChangedListener callbackOnCheckChanged = mCallbackOnCheckChanged;
        // obj
        com.torvotec.reminders.models.ReminderItem obj = mObj;
        // callbackOnCheckChanged != null
        callbackOnCheckChangedJavaLangObjectNull = (callbackOnCheckChanged) != (null);
        // sourceId is ignored because the switch (id 2) is the only check source; the item passed
        // is read at toggle time.
        if (callbackOnCheckChangedJavaLangObjectNull) {



            callbackOnCheckChanged.onCheckChanged(callbackArg_0, callbackArg_1, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbackOnCheckChanged
        flag 1 (0x2L): obj
        flag 2 (0x4L): callbackOnClick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
