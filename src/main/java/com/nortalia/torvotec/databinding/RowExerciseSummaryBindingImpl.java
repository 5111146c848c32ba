/*
 * Binds an ExerciseSummaryItem and a click listener onto the row_exercise_summary views using a
 * dirty-flag bitmask. The setters record which input changed and request a rebind, and
 * executeBindings later copies the item's title, description and image resource into the views.
 * Bit 0x1 marks obj, 0x2 marks callback and 0x4 marks a full refresh. Only obj or a full refresh
 * updates the texts and the image, and only a full refresh attaches the click listener. Clicks on
 * the inner ConstraintLayout reach _internalCallbackOnClick, which reads the current callback and
 * item at click time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

/**
 * Implements Listener so the OnClickListener built with id 1 can route clicks back into this
 * binding.
 */
public class RowExerciseSummaryBindingImpl extends RowExerciseSummaryBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardIdOne is found by id, at bindings slot 5; the other views are found through
        // their tags. That is why mapBindings is asked for six slots, 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardIdOne, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RowExerciseSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowExerciseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: 5 is the card, 4 the
        // description, 2 the image and 3 the title.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags once the views are mapped. setRootTag then marks the root so the binding
        // can be recovered from that view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rowImageId.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // The field initializer set mDirtyFlags to all ones, and invalidateAll replaces that with
        // 0x4. The first pass therefore fills every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits. Nothing is lost,
                // because 0x4 makes executeBindings redo everything those bits would trigger.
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
        // Ids 47 and 4 route to setObj and setCallback. Any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails at the cast.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem Obj) {
        // The field is written before the flag is set. A later executeBindings, which reads
        // this.obj after clearing the flags, therefore sees the new item.
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            // Setting 0x2 alone changes no view: 0x2 & 0x5 and 0x2 & 0x4 are both 0. The click
            // handler still sees the new callback, because it reads the field when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem obj = this.obj;
        int objGetImageRes = 0;
        java.lang.String objGetTitle = null;
        java.lang.String objGetDescription = null;

        // 0x5 is obj (0x1) plus the full refresh (0x4). When obj is null, the views receive null
        // text and image resource 0 through HealthRecord.setImage.
        if ((dirtyFlags & 0x5L) != 0) {
                if (obj != null) {
                    // read obj.getTitle()
                    objGetTitle = obj.getTitle();
                    // read obj.getDescription()
                    objGetDescription = obj.getDescription();
                    // read obj.getImageRes()
                    objGetImageRes = obj.getImageRes();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, objGetDescription);
            com.nortalia.torvotec.model.hra.HealthRecord.setImage(this.rowImageId, objGetImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh because mCallback6 never changes; callback changes
            // are picked up at click time.
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;
        // obj
        com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem obj = this.obj;

        boolean callbackBoolean = false;

        // sourceId is not checked because mCallback6, with id 1, is the only listener. A null
        // callback makes the click do nothing, and obj is passed even when it is null.
        callbackBoolean = (callback) != (null);
        if (callbackBoolean) {
            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
