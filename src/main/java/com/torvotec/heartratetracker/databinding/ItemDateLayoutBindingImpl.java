/*
 * Fills one date row from a DateModel. setDateModel keeps the model, sets a dirty bit and requests
 * a rebind; executeBindings then takes the flags and writes the week day, day number and selected
 * state. The model is read only at that point and is not observed. A change inside it therefore
 * shows only once the model is set again or the binding is invalidated.
 */
package com.torvotec.heartratetracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvotec.heartratetracker.BR;
import com.torvotec.heartratetracker.models.DateModel;

/**
 * Writes the date's short week day and day of month; the selected date's row is marked selected,
 * which its background shows.
 */
public class ItemDateLayoutBindingImpl extends ItemDateLayoutBinding {

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means a new model and bit 0x2 means invalidateAll. All bits stay set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed; slot 1 is tvWeekDay and slot 2 is
        // tvDateNumber.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateNumber.setTag(null);
        this.tvWeekDay.setTag(null);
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
        // Any other id returns false, telling the caller the variable doesn't belong to this
        // layout.
        if (BR.dateModel == variableId) {
            setDateModel((DateModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDateModel(@Nullable DateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized (this) {
            // A null model also marks the binding dirty, and the next bind then clears both texts
            // and the selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateModel);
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
            // The flags are read and cleared under one lock, so a setDateModel during the bind
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateModel dateModel = mDateModel;
        String weekDay = null;
        String dateNumber = null;
        boolean isSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dateModel != null) {
                weekDay = dateModel.getWeekDay();
                dateNumber = dateModel.getDateNumber();
                isSelected = dateModel.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(isSelected);
            // setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvDateNumber, dateNumber);
            TextViewBindingAdapter.setText(this.tvWeekDay, weekDay);
        }
    }
}
