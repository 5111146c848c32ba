/*
 * Binds one group-participant row to a Participant and a click callback, using a bit mask of
 * pending changes: the setters and invalidateAll set bits, requestRebind schedules a pass, and
 * executeBindings consumes the bits. The participant's flags decide which views show. The progress
 * frame shows only for joined members, the admin label only for joined admins, and the remove icon
 * only for joined non-admins when userAdmin is true. The withdraw button follows userAdmin alone.
 * Clicks on the remove icon and the withdraw button go through _internalCallbackOnClick, which
 * forwards the clicked view and the current participant to the callback.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.model.group.Participant;

public class RowMemeberGrouopActivityBindingImpl extends RowMemeberGrouopActivityBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView adminText;
    @NonNull
    private final android.widget.FrameLayout progressFrame;
    @NonNull
    private final android.widget.TextView progressText;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.view.View notJoinedView;
    /**
     * mCallback3 carries source id 2 and is attached to btnWithdraw; mCallback2 carries source id
     * 1 and is attached to imgRemove. Both route back to _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowMemeberGrouopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 tagged views by index. Indices 7, 10, 1 and 3
        // become the superclass fields activeProgress, btnWithdraw, imgIcon and imgRemove, and the
        // remaining indices are kept in this class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMemeberGrouopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.activeProgress.setTag(null);
        this.btnWithdraw.setTag(null);
        this.imgIcon.setTag(null);
        this.imgRemove.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.adminText = (android.widget.TextView) bindings[2];
        this.adminText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[5];
        this.progressFrame.setTag(null);
        this.progressText = (android.widget.TextView) bindings[6];
        this.progressText.setTag(null);
        this.notJoinedView = (android.view.View) bindings[8];
        this.notJoinedView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It falls inside the 0x6 mask that refreshes the
                // participant-driven views and is the only bit that attaches the click listeners.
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
        // Variable ids 4 and 47 select the callback and the participant. The cast throws if the
        // object has the wrong type, and any other id returns false without changing state.
        if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.group.Participant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is tested by no branch in executeBindings, so a new callback repaints
            // nothing. The click handlers read mCallback at click time, so the new callback still
            // takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.group.Participant Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so every participant-driven view is refreshed, but the
            // listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so there is never a
        // field change to react to.
        return (false);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }

        final Participant obj = mObj;
        java.lang.String objProfilePic = null;
        java.lang.String objUserName = null;
        java.lang.String objProgressPercent = null;
        boolean objHasJoined = false;
        boolean objUserAdmin = false;
        boolean objAdmin = false;
        boolean objNotAdmin = false;
        int objProgress = 0;
        int joinedVisibility = 0;
        int notJoinedVisibility = 0;
        int userAdminVisibility = 0;
        int adminVisibility = 0;
        int removeVisibility = 0;
        float iconAlpha = 0.0f;

        // With a null participant all locals keep their defaults. hasJoined false hides the
        // progress frame and shows the not-joined views, progress 0 gives "0%" and alpha 1.0, and
        // the name text is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.hasJoined
                    objHasJoined = obj.isHasJoined();
                    // read obj.profilePic
                    objProfilePic = obj.getProfilePic();
                    // read obj.progress
                    objProgress = obj.getProgress();
                    // read obj.userAdmin
                    objUserAdmin = obj.isUserAdmin();
                    // read obj.userName
                    objUserName = obj.getUserName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // These bits go only into the local copy and steer later tests in this pass. The
                // 0x10 and 0x100000 bits set for a joined participant are the ones tested below.
                if(objHasJoined) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objUserAdmin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read obj.hasJoined ? View.VISIBLE : View.GONE
            joinedVisibility = ((objHasJoined) ? (View.VISIBLE) : (View.GONE));
            // read obj.hasJoined ? View.GONE : View.VISIBLE
            notJoinedVisibility = ((objHasJoined) ? (View.GONE) : (View.VISIBLE));
            // read obj.progress + "%"
            objProgressPercent = objProgress + "%";
            // read obj.userAdmin ? View.VISIBLE : View.GONE
            userAdminVisibility = ((objUserAdmin) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(objProgress == -1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read obj.progress == -1 ? 0.5f : 1.0f
            iconAlpha = ((objProgress == -1) ? (0.5f) : (1.0f));
        }
        // Both tested bits are set only when hasJoined is true, so isAdmin is read only for joined
        // participants and objAdmin otherwise stays false.
        if ((dirtyFlags & 0x100010L) != 0) {

                if (obj != null) {
                    // read obj.admin
                    objAdmin = obj.isAdmin();
                }
            if((dirtyFlags & 0x10L) != 0) {
                // read !obj.admin
                objNotAdmin = !objAdmin;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A participant who has not joined forces both admin flags off, so the admin label and
            // the remove icon stay hidden even if the model reports admin.
            if(!objHasJoined) {
                objNotAdmin = false;
                objAdmin = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objNotAdmin) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objAdmin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read obj.hasJoined && obj.admin ? View.VISIBLE : View.GONE
            adminVisibility = ((objAdmin) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // objUserAdmin is reused here to mean joined, not admin and userAdmin. For example, a
            // joined non-admin with userAdmin true gets the remove icon, while a joined admin does
            // not.
            if(!objNotAdmin) {
                objUserAdmin = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objUserAdmin) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read obj.hasJoined && !obj.admin && obj.userAdmin ? View.VISIBLE : View.GONE
            removeVisibility = ((objUserAdmin) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.activeProgress.setProgress(objProgress);
            this.btnWithdraw.setVisibility(userAdminVisibility);
            Participant.profilePicture(this.imgIcon, objProfilePic);
            this.imgRemove.setVisibility(removeVisibility);
            this.adminText.setVisibility(adminVisibility);
            TextViewBindingAdapter.setText(this.userNameText, objUserName);
            this.progressFrame.setVisibility(joinedVisibility);
            TextViewBindingAdapter.setText(this.progressText, objProgressPercent);
            this.notJoinedView.setVisibility(notJoinedVisibility);
            // The container and the not-joined view share one visibility, so both disappear once
            // the participant has joined.
            this.container.setVisibility(notJoinedVisibility);
            // View.setAlpha exists only from API 11, so the alpha is skipped when the build SDK
            // reports a lower level.
            if (getBuildSdkInt() >= 11) {
                this.imgIcon.setAlpha(iconAlpha);
            }
        }
        // The listeners are attached only on a full invalidate: the first pass after construction,
        // or a later explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnWithdraw.setOnClickListener(mCallback3);
            this.imgRemove.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both ids send the clicked view and the participant held at click time to the callback.
        // When no callback is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                    com.nortalia.torvotec.model.group.Participant obj = mObj;
                    com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;

                boolean callbackNotNull = (callback) != (null);

                if(callbackNotNull) {

                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                    com.nortalia.torvotec.model.group.Participant obj = mObj;
                    com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;

                boolean callbackNotNull = (callback) != (null);

                if(callbackNotNull) {

                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
