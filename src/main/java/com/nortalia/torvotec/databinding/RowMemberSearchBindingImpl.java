/*
 * Binds one member-search row. It shows the member's name and email and, from isHasJoined, shows
 * either an ImageView or a Button but not both. setObj sets bit 0x1, setCallback bit 0x2 and
 * invalidateAll bit 0x4. executeBindings copies and clears these under the lock, refreshes texts
 * and visibilities when 0x1 or 0x4 is set, and attaches the button's listener only for 0x4. A
 * button click passes the view and the current member to the callback, if one is set.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class RowMemberSearchBindingImpl extends RowMemberSearchBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // profilePic has an id, so mapBindings finds it through this table and puts it in slot 5,
        // which the constructor passes to the base class.
        sViewsWithIds.put(R.id.profilePic, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public RowMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root frame, the two TextViews, the ImageView, the Button
        // and profilePic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x5 and 0x4 & 0x4 are both non-zero, so the first pass sets the
                // texts, the visibilities and the button's listener.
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
        // 47 maps to obj and 4 to callback, the ids the setters pass to notifyPropertyChanged.
        // Other ids return false, and a value of the wrong type fails at the cast.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.group.GroupSearchMember) variable);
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
    public void setObj(@Nullable com.nortalia.torvotec.model.group.GroupSearchMember Obj) {
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of obj
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new callback changes no view; the
            // button's listener reads this.callback when it is clicked.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock makes a setter call during this pass
            // start a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        int objHasJoinedMboundView3AndroidViewViewGONEObjHasJoinedVISIBLEViewGONE = 0;
        java.lang.String objName = null;
        java.lang.String objEmail = null;
        boolean objHasJoined = false;
        com.nortalia.torvotec.model.group.GroupSearchMember obj = this.obj;
        int objHasJoinedMboundView4AndroidViewViewVISIBLEObjHasJoinedGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null obj leaves hasJoined false, so the ImageView is hidden, the Button is
                // shown and both texts are set to null.
                if (obj != null) {
                    // read obj.name
                    objName = obj.getName();
                    // read obj.email
                    objEmail = obj.getEmail();
                    // read obj.hasJoined
                    objHasJoined = obj.isHasJoined();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(objHasJoined) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read obj.hasJoined ? View.VISIBLE : View.GONE
            objHasJoinedMboundView3AndroidViewViewGONEObjHasJoinedVISIBLEViewGONE = ((objHasJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read obj.hasJoined ? View.GONE : View.VISIBLE
            objHasJoinedMboundView4AndroidViewViewVISIBLEObjHasJoinedGONEViewVISIBLE = ((objHasJoined) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(objHasJoinedMboundView3AndroidViewViewGONEObjHasJoinedVISIBLEViewGONE);
            this.mboundView4.setVisibility(objHasJoinedMboundView4AndroidViewViewVISIBLEObjHasJoinedGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, objEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, objName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the listener object is fixed and reads obj
            // and callback itself.
            this.mboundView4.setOnClickListener(mCallback21);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.nortalia.torvotec.model.group.GroupSearchMember obj = this.obj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // obj may be null here if a click arrives before any member is set.
            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
