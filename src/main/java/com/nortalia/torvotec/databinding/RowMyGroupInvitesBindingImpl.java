/*
 * Keeps one group-invite card in step with a MyGroupInvites object and a CustomOnClickListener.
 * setObj and setCallback store the value, OR a bit into mDirtyFlags (0x1 object, 0x2 callback, 0x4
 * full refresh) and ask for a rebind. executeBindings later snapshots and clears those bits, then
 * pushes the invite message, user message, denied state and picture into the views. Two click
 * listeners built in the constructor route taps through _internalCallbackOnClick to the current
 * callback, together with the current object, so both are read at tap time rather than at bind
 * time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMyGroupInvitesBindingImpl extends RowMyGroupInvitesBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra views looked up by
     * id, so mapBindings finds every view through its binding tag.
     */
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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView2 and mboundView3 receive the invite and user messages, and mboundView4 is the row
     * that is hidden once the invite is denied.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The two tap forwarders carry source ids 1 and 2, which is how _internalCallbackOnClick tells
     * the two buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowMyGroupInvitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds eight bound views, so mapBindings returns an eight-slot array indexed
        // by binding tag; slots 0, 2, 3 and 4 are kept here and the rest go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowMyGroupInvitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag was only needed to find it during mapping, so clearing it leaves the tag
        // free afterwards.
        this.btnDecline.setTag(null);
        this.btnJoin.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.profilePic.setTag(null);
        this.tvDeclined.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 2);
        // This must run after both listeners exist, because the first bind attaches them; it also
        // replaces the all-ones start value of mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone drives the listener branch and,
                // through the 0x5 mask, the data branch, so any pending 0x1 or 0x2 bit would add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bare callback bit 0x2 that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 routes to setObj and id 4 to setCallback; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException here.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.group.MyGroupInvites) variable);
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
    public void setObj(@Nullable com.nortalia.torvotec.model.group.MyGroupInvites Obj) {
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
            // No view reads mCallback, so when only 0x2 is set executeBindings touches nothing;
            // the new callback simply applies from the next tap.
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
        // Snapshot and clear happen under the lock, so a setter racing with this pass keeps its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objUserMessage = null;
        boolean objIsDenied = false;
        java.lang.String objInviteeProfilePic = null;
        java.lang.String objInviteMessage = null;
        com.nortalia.torvotec.model.group.MyGroupInvites obj = this.mObj;
        int objIsDeniedViewGONEViewVISIBLE = 0;
        int objIsDeniedViewVISIBLEViewGONE = 0;

        // Mask 0x5 matches after setObj (0x1) or a full refresh (0x4). With a null obj every local
        // keeps its default: both texts and the picture become null and objIsDenied is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.userMessage
                    objUserMessage = obj.getUserMessage();
                    // read obj.isDenied
                    objIsDenied = obj.isDenied();
                    // read obj.inviteeProfilePic
                    objInviteeProfilePic = obj.getInviteeProfilePic();
                    // read obj.inviteMessage
                    objInviteMessage = obj.getInviteMessage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // For example, isDenied true gives the action row GONE and the declined label
                // VISIBLE, and false gives the reverse, so exactly one of them shows.
                if(objIsDenied) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read obj.isDenied ? View.GONE : View.VISIBLE
                objIsDeniedViewGONEViewVISIBLE = ((objIsDenied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read obj.isDenied ? View.VISIBLE : View.GONE
                objIsDeniedViewVISIBLEViewGONE = ((objIsDenied) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDecline.setOnClickListener(mCallback1);
            this.btnJoin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objInviteMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objUserMessage);
            this.mboundView4.setVisibility(objIsDeniedViewGONEViewVISIBLE);
            // Picture loading is handed to the static loadInviteeImage on MyGroupInvites, which
            // receives the image view and the possibly null picture string.
            com.nortalia.torvotec.model.group.MyGroupInvites.loadInviteeImage(this.profilePic, objInviteeProfilePic);
            this.tvDeclined.setVisibility(objIsDeniedViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.nortalia.torvotec.model.group.MyGroupInvites obj = null;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Source id 1 comes from mCallback1 on btnDecline and id 2 from mCallback2 on btnJoin.
        // Both cases pass the tapped view and the current object to the same callback, so the
        // receiver tells the buttons apart by the view. With no callback set the tap is dropped,
        // and obj is passed even when null.
        switch(sourceId) {
            case 1: {
                // obj
                obj = this.mObj;
                // callback
                callback = this.mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // obj
                obj = this.mObj;
                // callback
                callback = this.mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
