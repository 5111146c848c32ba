/*
 * Binds one weekday row's WeekDayItem to a circular container and a one-letter title, and passes
 * taps on the container, with that item, to a click callback the caller supplies. Setters record
 * which input changed as a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views that depend on them. The
 * constructor must call invalidateAll so that the first pass also attaches the click listener,
 * which is set only on a full invalidation. Clicks travel through mCallback1 to
 * _internalCallbackOnClick, which reads the current item and callback when the tap happens.
 */
package com.torvotec.reminders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvotec.reminders.BR;
import com.torvotec.reminders.R;

public class RowWeekDaysItemClickableBindingImpl extends RowWeekDaysItemClickableBinding implements com.torvotec.reminders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    /**
     * Created once in the constructor with id 1, and the same instance stays on the container
     * across every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit 0: obj, bit 1: callbackOnClick, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowWeekDaysItemClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array whose slots hold the root, the container
        // and the title, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWeekDaysItemClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLinearLayout.setTag(null);
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        this.textWeekDayTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvotec.reminders.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the first pass, which is the only pass that attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x4 alone already triggers the
                // item-dependent views (through mask 0x5) and the listener setup.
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

    /**
     * Sends a variable id to its setter and returns false for ids this layout does not declare; a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((com.torvotec.reminders.models.WeekDayItem) variable);
        }
        else if (BR.callbackOnClick == variableId) {
            setCallbackOnClick((com.torvotec.reminders.customInterfaces.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.torvotec.reminders.models.WeekDayItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings never tests it, because the callback is read when a click
     * arrives, so replacing it needs no view update.
     */
    public void setCallbackOnClick(@Nullable com.torvotec.reminders.customInterfaces.CustomOnClickListener callbackOnClick) {
        this.mCallbackOnClick = callbackOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackOnClick);
        super.requestRebind();
    }

    /**
     * sourceId is ignored because this binding registers a single click listener; with no callback
     * set the tap does nothing, and a null item is passed on as it is.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.torvotec.reminders.models.WeekDayItem obj = this.mObj;
        // callbackOnClick != null
        boolean callbackOnClickJavaLangObjectNull = false;
        // callbackOnClick
        com.torvotec.reminders.customInterfaces.CustomOnClickListener callbackOnClick = this.mCallbackOnClick;



        callbackOnClickJavaLangObjectNull = (callbackOnClick) != (null);
        if (callbackOnClickJavaLangObjectNull) {


            callbackOnClick.onClick(callbackArg_0, obj);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvotec.reminders.models.WeekDayItem obj = this.mObj;
        boolean objReminderOn = false;
        int objReminderOnTextWeekDayTitleAndroidColorColorWhiteTextWeekDayTitleAndroidColorGreyTextColor = 0;
        android.graphics.drawable.Drawable objReminderOnTextWeekDayTitleAndroidColorGreyTextColorContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleOutlineRedContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleRed = null;
        java.lang.String objNameJavaLangObjectNullObjNameInt01 = null;
        java.lang.String objName = null;


        // Mask 0x5 means the item changed or everything was invalidated. With obj null, reminderOn
        // is false and the name is null, so the row shows the outline circle, grey text and no
        // title.
        if ((dirtyFlags & 0x5L) != 0) {
                    objReminderOn = ((obj != null) ? obj.getReminderOn() : false);
                    objName = ((obj != null) ? obj.getDayName() : null);

            if((dirtyFlags & 0x5L) != 0) {
                if(objReminderOn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // reminderOn true gives white text on circle_red; false gives grey_text_color
                    // on circle_outline_red.
                    objReminderOnTextWeekDayTitleAndroidColorColorWhiteTextWeekDayTitleAndroidColorGreyTextColor = ((objReminderOn) ? (getColorFromResource(textWeekDayTitle, R.color.white)) : (getColorFromResource(textWeekDayTitle, R.color.grey_text_color)));
                    objReminderOnTextWeekDayTitleAndroidColorGreyTextColorContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleOutlineRedContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleRed = ((objReminderOn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(containerLinearLayout.getContext(), R.drawable.circle_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(containerLinearLayout.getContext(), R.drawable.circle_outline_red)));
                    // Only the first character is shown, so "Monday" gives "M"; substring throws
                    // on an empty name, so a name needs at least one character.
                    objNameJavaLangObjectNullObjNameInt01 = ((objName) != (null)) ? (objName.substring(0, 1)) : (null);
        }
        // Only bit 0x4 reaches here, and setObj sets only 0x1, so the listener is attached on full
        // invalidations and not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerLinearLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLinearLayout, objReminderOnTextWeekDayTitleAndroidColorGreyTextColorContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleOutlineRedContainerLinearLayoutAndroidContextContextContainerLinearLayoutAndroidDrawableCircleRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeekDayTitle, objNameJavaLangObjectNullObjNameInt01);
            this.textWeekDayTitle.setTextColor(objReminderOnTextWeekDayTitleAndroidColorColorWhiteTextWeekDayTitleAndroidColorGreyTextColor);
        }
    }

    /**
     * The local field count passed to super is 0, so no observable fields are tracked and this
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
