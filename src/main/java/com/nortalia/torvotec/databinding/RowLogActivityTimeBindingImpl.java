/*
 * Binds the row_log_activity_time layout to a LogDataModel in the same way as the log-activity
 * row, but with no callback and no click handling. setObj sets bit 0x1 and invalidateAll sets bit
 * 0x2, and each asks for a rebind. If either bit is set, executeBindings copies and clears the
 * bits under the lock. It then shows or hides the drop-down arrow from isClickable, loads the icon
 * and sets the title and subtitle.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowLogActivityTimeBindingImpl extends RowLogActivityTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All five slots, 0 to 4, are filled from the layout itself,
        // and the card in slot 0 is the root.
        sViewsWithIds = null;
    }

    public RowLogActivityTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLogActivityTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.card.setTag(null);
        this.dropDrown.setTag(null);
        this.icon.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, and since 0x2 & 0x3 is non-zero the whole row
                // rebinds.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 47, the obj binding id, is accepted. Any other id returns false, including the
        // callback id that the other log-row binding accepts.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1, and 0x1 & 0x3 is non-zero, so the next
            // pass rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // binding id of obj
        notifyPropertyChanged(47);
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
            // Snapshot and clear under the lock, so a setObj during this pass schedules a new pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objIsClickable = false;
        com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel obj = this.obj;
        java.lang.String objActivityName = null;
        int objIcon = 0;
        java.lang.String objDisplayValueText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null obj the defaults apply: the arrow is GONE, loadImage gets 0 and both
                // TextViews get null.
                if (obj != null) {
                    // read obj.clickable
                    objIsClickable = obj.isClickable();
                    // read obj.activityName
                    objActivityName = obj.getActivityName();
                    // read obj.icon
                    objIcon = obj.getIcon();
                    // read obj.displayValueText
                    objDisplayValueText = obj.getDisplayValueText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(objIsClickable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow only reflects isClickable; no listener is set on it or on the card here.
            this.dropDrown.setVisibility(objIsClickable  ? android.view.View.VISIBLE : android.view.View.GONE);
            com.nortalia.torvotec.model.dataModel.LogActivityValue.loadImage(this.icon, objIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, objDisplayValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, objActivityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
