/*
 * Binds a HeartRateEntity onto a list row by writing its heart-rate and time strings into two
 * TextViews under a root LinearLayout. setVariable or setHeartrate store the entity and mark a
 * dirty bit, and requestRebind schedules a pass. executeBindings later takes and clears the bits
 * under the object's lock and copies the fields into the views. Every method that touches
 * mDirtyFlags uses that one lock, so a setter on one thread and the binding pass on another see
 * the same mask.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvotec.core.database.entity.HeartRateEntity;
import com.torvotec.heartratetracker.BR;

/**
 * Writes one reading's pulse and the time it was taken.
 */
public class ItemHeartrateBindingImpl extends ItemHeartrateBinding {

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means a new entity was set and bit 0x2 means a full redraw. The constructor's
     * invalidateAll replaces this starting value with 0x2, so the first pass always writes the
     * views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeartrateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHeartrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was asked for three views: index 0 is the root, and indexes 1 and 2 become
        // tvRate and tvTime in the parent class.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.heartrate == variableId) {
            setHeartrate((HeartRateEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeartrate(@Nullable HeartRateEntity Heartrate) {
        this.mHeartrate = Heartrate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heartrate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeartRateEntity heartrate = mHeartrate;
        String heartRate = null;
        String time = null;

        // Mask 0x3 covers both bits, so either a new entity (0x1) or a full invalidate (0x2)
        // rewrites both views. A null entity leaves both strings null and clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (heartrate != null) {
                heartRate = heartrate.getHeartRate();
                time = heartrate.getTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRate, heartRate);
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
}
