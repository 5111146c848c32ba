/*
 * Binds one reminder row. A ReminderItem and two listener objects are stored through setters, and
 * each setter marks a bit in mDirtyFlags and requests a rebind. executeBindings later copies the
 * item's title, time, switch state and day list into the views. The dirty bits decide which work a
 * pass does: item data is refreshed whenever obj changes, while click and check listeners are
 * attached only on a full invalidation. Clicks on two containers and toggles of the switch come
 * back through the two _internalCallback methods, which forward them with the current item to
 * whichever listener is set at that moment.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvotec.reminders.BR;
import com.torvotec.reminders.R;

public class RowRemindersListBindingImpl extends RowRemindersListBinding implements com.torvotec.reminders.generated.callback.OnCheckedChangeListener.Listener, com.torvotec.reminders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // divider has no bound expression, so it is located by its id and put in slot 8 of the
        // 9-slot bindings array that the constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RowRemindersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns an array of 9 views, indexed
        // as the private constructor casts them; the count must stay above the highest index used,
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRemindersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // always returns false. The five views passed up become the superclass's public fields, in
        // this slot order: divider 8, title 2, switch 3, time 4, day list 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the root, slots 1 and 7 receive click listeners, and slot 5 has its visibility
        // tied to the reminder state; each tag is cleared once the view has been stored.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.reminderNameId.setTag(null);
        this.reminderSwitchId.setTag(null);
        this.reminderTimeTextViewId.setTag(null);
        this.weekDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvotec.reminders.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback6 = new com.torvotec.reminders.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torvotec.reminders.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to run every block of executeBindings, so listeners are attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x8 is enough because it matches both the
                // listener mask 0x8 and the data mask 0xa (0x8 & 0xa = 0x8), so a full pass still
                // refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass does no view
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. An unknown id returns false and
     * changes nothing; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x1 lies outside both masks executeBindings tests (0xa and 0x8), so the rebind
            // touches no view. The new listener still takes effect because the switch callback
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
            // Bit 0x2 falls in mask 0xa but not 0x8 (0x2 & 0xa = 0x2, 0x2 & 0x8 = 0). The next
            // pass therefore re-reads title, time, state and day list from the new item without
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
            // Like 0x1, bit 0x4 matches neither mask, so no view is updated; both click cases read
            // mCallbackOnClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and gets its own later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mObj once into a local, so every view in this pass is filled from the same item
        // even if setObj runs meanwhile.
        com.torvotec.reminders.models.ReminderItem obj = mObj;
        java.lang.String objGetTime12hr = null;
        boolean objGetState = false;
        java.util.List<com.torvotec.reminders.models.WeekDayItem> objDaysWithReminderOn = null;
        java.lang.String objGetTitle = null;
        int mboundView5Integer = 0;
        int objGetStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every value keeps its default: texts and day list are null and
                // state is false. That hides the time and slot-5 views and unchecks the switch.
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
        if((dirtyFlags & 0xaL) != 0) {
            if(objGetState) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read obj.state ? View.VISIBLE : View.GONE
                mboundView5Integer = ((objGetState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.state ? View.VISIBLE : View.GONE
                objGetStateViewVISIBLEViewGONE = ((objGetState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll, including the constructor's call. The listener objects
        // are final, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback6);
            // No inverse listener is passed, so the switch does not write its state back into the
            // item; only mCallback5 is told of toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reminderSwitchId, mCallback5, (androidx.databinding.InverseBindingListener)null);
            com.torvotec.reminders.util.ExtensionsUIKt.makeHorizontal(this.weekDays, true);
        }
        // This block follows the listener block, so on a full pass the switch listener is already
        // installed when setChecked runs. A CompoundButton notifies its listener when setChecked
        // changes its state, so rebinding a row whose state differs from the switch reaches
        // callbackOnCheckChanged like a user toggle.
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: state true gives VISIBLE to both the slot-5 container and the time text;
            // state false gives GONE, so both take no layout space.
            this.mboundView5.setVisibility(mboundView5Integer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderNameId, objGetTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitchId, objGetState);
            this.reminderTimeTextViewId.setVisibility(objGetStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeTextViewId, objGetTime12hr);
            com.torvotec.reminders.util.ExtensionsUIKt.setBooks(this.weekDays, objDaysWithReminderOn);
        }
    }
    // callback impls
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
        // sourceId is not checked because the switch (id 2) is the only check source. The item
        // passed is mObj at toggle time, which may be null, and the new checked value arrives as
        // callbackArg_1.
        if (callbackOnCheckChangedJavaLangObjectNull) {



            callbackOnCheckChanged.onCheckChanged(callbackArg_0, callbackArg_1, obj);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 both call the same listener with the same current item, so only the clicked
        // View tells them apart; any other id does nothing.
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
                com.torvotec.reminders.models.ReminderItem mboundView7Obj = mObj;
                // callbackOnClick
                com.torvotec.reminders.customInterfaces.CustomOnClickListener mboundView7CallbackOnClick = mCallbackOnClick;
                // callbackOnClick != null
                boolean mboundView7CallbackOnClickJavaLangObjectNull = false;



                mboundView7CallbackOnClickJavaLangObjectNull = (mboundView7CallbackOnClick) != (null);
                if (mboundView7CallbackOnClickJavaLangObjectNull) {





                    mboundView7CallbackOnClick.onClick(callbackArg_0, mboundView7Obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbackOnCheckChanged
        flag 1 (0x2L): obj
        flag 2 (0x4L): callbackOnClick
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): obj.state == false
        flag 5 (0x20L): obj.state == true
    flag mapping end*/
}
