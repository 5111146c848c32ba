/*
 * Binds a settings menu entry into a single TextView that is the whole row: its text, an optional
 * start icon from a drawable id, and an optional right-arrow end icon, with a tap on the row
 * forwarded to the callback. Setters OR a bit into mDirtyFlags (0x1 item, 0x2 callback, 0x4 full
 * refresh) and request a rebind. executeBindings snapshots and clears the bits, picks the icons
 * and writes the view. The tap listener reads mObj and mCallback when pressed, so the callback
 * receives the item current at that moment.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class RowSettingsMenuBindingImpl extends RowSettingsMenuBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RowSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root TextView, so the array has a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // This is called last so that mCallback5 exists for the first bind; it replaces the
        // all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 47 goes to setObj and id 4 to setCallback; anything else returns false.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem) variable);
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
    public void setObj(@Nullable com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // This bit matches neither the 0x5 nor the 0x4 test, so a new callback changes nothing
            // on screen and simply applies to the next tap.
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
        synchronized(this) {
            // Clearing under the lock keeps bits from a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer objIconDrawableID = null;
        boolean objIconDrawableIDIntegerIsNull = false;
        int safeUnboxObjIconDrawableID = 0;
        java.lang.String objText = null;
        boolean objArrowVisibilityIntViewVISIBLE = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableMboundView0ContextRDrawableIcRightArrow = null;
        com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem obj = mObj;
        int objArrowVisibility = 0;
        android.graphics.drawable.Drawable objIconDrawableIDObjIconDrawableID = null;

        // This branch is entered after setObj or a full refresh. With a null obj the icon id stays
        // null and arrowVisibility stays 0, so the row shows no start icon but does show the
        // arrow.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.iconDrawableID
                    objIconDrawableID = obj.getIconDrawableID();
                    // read obj.arrowVisibility
                    objArrowVisibility = obj.getArrowVisibility();
                    // read obj.text
                    objText = obj.getText();
                }


                // read obj.iconDrawableID == null
                objIconDrawableIDIntegerIsNull = (objIconDrawableID) == (null);
                // read obj.arrowVisibility == 0
                objArrowVisibilityIntViewVISIBLE = (objArrowVisibility) == (0);
            // Local bit 0x10 marks a missing icon id and 0x8 a present one; the 0x8 bit is read
            // below to decide whether to load the icon.
            if((dirtyFlags & 0x5L) != 0) {
                if(objIconDrawableIDIntegerIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // An arrowVisibility of 0, which equals View.VISIBLE, picks the ic_right_arrow
                // drawable. Any other value, for example View.GONE (8), leaves the end drawable
                // null.
                if(objArrowVisibilityIntViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read obj.arrowVisibility == 0 ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_right_arrow) : null
                androidxAppcompatResourcesGetDrawableMboundView0ContextRDrawableIcRightArrow = (objArrowVisibilityIntViewVISIBLE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_right_arrow)) : (null);
        }
        // the icon is only loaded when obj.iconDrawableID is set
        if ((dirtyFlags & 0x8L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(obj.iconDrawableID)
                safeUnboxObjIconDrawableID = androidx.databinding.ViewDataBinding.safeUnbox(objIconDrawableID);
                // The id is unboxed only on this branch, where it is known to be non-null. An id
                // that names no drawable makes getDrawable throw Resources.NotFoundException.
                objIconDrawableIDObjIconDrawableID = getRoot().getContext().getDrawable(safeUnboxObjIconDrawableID);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole TextView is the click target, attached once on a full refresh.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, objText);
            // With a null id the start drawable is cleared; otherwise the icon loaded in the 0x8
            // branch is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView0, (objIconDrawableIDIntegerIsNull) ? (null) : (objIconDrawableIDObjIconDrawableID));
            // The end drawable is either the arrow or null as chosen above, so binding an item
            // with a nonzero arrowVisibility removes an arrow left from an earlier item.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, androidxAppcompatResourcesGetDrawableMboundView0ContextRDrawableIcRightArrow);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.nortalia.torvotec.activity.settings.adapters.SettingsMenuItem obj = mObj;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked; without a callback the tap is
        // ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
