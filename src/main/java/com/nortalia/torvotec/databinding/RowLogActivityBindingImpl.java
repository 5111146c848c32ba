/*
 * Binds one log-activity row. Each model or callback change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then copies and clears those bits under the object lock and reads the
 * LogDataModel to set the drop-down arrow's visibility, the icon and both texts. Bit 0x1 marks a
 * new obj, 0x2 a new callback and 0x4 a full refresh, and only a full refresh attaches the click
 * listener. A click on the inner ConstraintLayout reaches _internalCallbackOnClick, which hands
 * the view and the current model to the CustomOnClickListener if one is set.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class RowLogActivityBindingImpl extends RowLogActivityBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id, so mapBindings finds it through this table and stores it in slot 6
        // of the seven-slot array the private constructor reads.
        sViewsWithIds.put(R.id.card, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public RowLogActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowLogActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.dropDown.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings both fills the views and attaches
        // mCallback8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Both 0x4 & 0x5 and 0x4 & 0x4 are non-zero,
                // so every binding block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x2 from setCallback, even though no view reads that
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 4 are the binding ids for obj and callback, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel) variable);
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
    public void setObj(@Nullable com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Example: after a pass the flags are 0, so this leaves 0x1. Since 0x1 & 0x5 is
            // non-zero the texts refresh, while 0x1 & 0x4 is zero so the listener is not set
            // again.
            mDirtyFlags |= 0x1L;
        }
        // binding id of obj
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No check in executeBindings tests 0x2, so a new callback redraws nothing; the click
            // handler reads this.mCallback when the click happens.
            mDirtyFlags |= 0x2L;
        }
        // binding id of callback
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objIsClickable = false;
        com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel obj = this.mObj;
        java.lang.String objActivityName = null;
        int objIcon = 0;
        java.lang.String objDisplayValueText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the defaults: the arrow is GONE, loadImage receives 0 and
                // both texts are set to null.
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
            if((dirtyFlags & 0x5L) != 0) {
                if(objIsClickable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dropDown.setVisibility(objIsClickable  ? android.view.View.VISIBLE : android.view.View.GONE);
            com.nortalia.torvotec.model.dataModel.LogActivityValue.loadImage(this.icon, objIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, objDisplayValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, objActivityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener object never changes and reads the
            // model and callback itself at click time.
            this.mboundView1.setOnClickListener(mCallback8);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.nortalia.torvotec.activity.allLogActivities.logActivity.details.LogDataModel obj = this.mObj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.mCallback;



        // A click with no callback set does nothing, and obj is passed on even if it is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
