/*
 * Binds one leaderboard list row from a Leader: name, subtitle, rank, a combined score text,
 * caption, profile image, a background color from checkUserId, and badge, online and walking
 * indicators. Clicks on the card root go to a CustomOnClickListener with the current Leader.
 * Setters record dirty bits (0x1 for the callback, 0x2 for obj) and request a rebind, and
 * executeBindings snapshots and clears them under the lock. Inside the 0x6 pass it sets local bits
 * 0x10 and 0x400 so that showOnline and showWalking are read only when online or walking is true,
 * and invalidateAll sets 0x4 to refresh every view and attach the click listener.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

public class RowItemLeaderBindingImpl extends RowItemLeaderBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only frameLayout3 is located by its view id, into slot 11; every other bound view is
        // found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout3, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * ConstraintLayout at slot 1 whose background color comes from Leader.checkUserId.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Plain view at slot 5, visible only when the leader is online and showOnline is set.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Text view at slot 6, visible only when walking and showWalking are both true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Maps the root into 12 slots (0 to 11); slot 11 holds frameLayout3, the view found by id.
     */
    public RowItemLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pulls a fixed slot that must match the layout; a wrong index would give a field a
     * view of the wrong type or the wrong view.
     */
    private RowItemLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag of each tagged view now that the fields hold the views;
        // frameLayout3, found by id, is not touched.
        this.deparatmentTextViewId.setTag(null);
        this.identificationIconId.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.profileImage.setTag(null);
        this.scoreId.setTag(null);
        this.scoreText.setTag(null);
        this.userNameTextView.setTag(null);
        this.userRankTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4. Every view update sits under mask 0x6 or 0x4, and bits 0x10
     * and 0x400 are derived inside the 0x6 block, so this still refreshes everything.
     */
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

    /**
     * Id 4 goes to setCallback and 47 to setObj; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.leaderboard.Leader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, because the click handler reads mCallback
     * directly at click time.
     */
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites every Leader-driven view.
     */
    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.leaderboard.Leader Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits set by a setter during this pass trigger a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mObjCloudPic = null;
        boolean mObjOnlineStatusOnline = false;
        boolean mObjOnlineStatusShowOnline = false;
        int intMObjCheckUserId = 0;
        boolean mObjWalkingStatusGetShowWalking = false;
        android.text.Spanned mObjItemSubTitle = null;
        com.nortalia.torvotec.model.leaderboard.OnlineStatus mObjOnlineStatus = null;
        com.nortalia.torvotec.model.leaderboard.Leader obj = mObj;
        java.lang.String stringValueOfMObjRank = null;
        java.lang.String mObjUserName = null;
        java.lang.String mObjProgressCaption = null;
        com.nortalia.torvotec.model.leaderboard.WalkingStatus mObjWalkingStatus = null;
        java.lang.String mObjProgressPrimaryText = null;
        java.lang.String mObjProgressSecondaryText = null;
        java.lang.String mObjProgressPrimaryTextMObjProgressSecondaryText = null;
        boolean mObjShowBadge = false;
        boolean mObjWalkingStatusGetWalking = false;
        boolean mObjRankInt0 = false;
        long mObjRank = 0;
        int mObjShowBadgeViewVISIBLEViewGONE = 0;
        int mObjRankInt0ViewGONEViewVISIBLE = 0;
        boolean mObjOnlineStatusOnlineShowOnline = false;
        boolean mObjWalkingStatusGetWalkingShowWalking = false;
        int mObjOnlineStatusOnlineShowOnlineViewVISIBLEViewGONE = 0;
        int mObjWalkingStatusGetWalkingShowWalkingViewVISIBLEViewGONE = 0;

        // With obj null every value keeps its default: texts are cleared, rank 0 is hidden, the
        // color is 0, and all indicators are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.checkUserId()
                    intMObjCheckUserId = obj.checkUserId();
                    // read obj.progressSecondaryText
                    mObjProgressSecondaryText = obj.getProgressSecondaryText();
                    // read obj.progressPrimaryText
                    mObjProgressPrimaryText = obj.getProgressPrimaryText();
                    // read obj.cloudPic
                    mObjCloudPic = obj.getCloudPic();
                    // read obj.itemSubTitle
                    mObjItemSubTitle = obj.getItemSubTitle();
                    // read obj.progressCaption
                    mObjProgressCaption = obj.getProgressCaption();
                    // read obj.walkingStatus
                    mObjWalkingStatus = obj.getWalkingStatus();
                    // read obj.onlineStatus
                    mObjOnlineStatus = obj.getOnlineStatus();
                    // read obj.rank
                    mObjRank = obj.getRank();
                    // read obj.userName
                    mObjUserName = obj.getUserName();
                    // read obj.showBadge
                    mObjShowBadge = obj.isShowBadge();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjShowBadge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (obj.progressPrimaryText) + (obj.progressSecondaryText)
                mObjProgressPrimaryTextMObjProgressSecondaryText = (mObjProgressPrimaryText) + (mObjProgressSecondaryText);
                // read obj.rank == 0
                mObjRankInt0 = (mObjRank) == (0);
                // read "" + obj.rank
                stringValueOfMObjRank = "" + mObjRank;
                // read obj.showBadge ? View.VISIBLE : View.GONE
                mObjShowBadgeViewVISIBLEViewGONE = ((mObjShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjRankInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // walkingStatus can be null even when obj is not; walking then stays false.
                if (mObjWalkingStatus != null) {
                    // read obj.walkingStatus.getWalking()
                    mObjWalkingStatusGetWalking = mObjWalkingStatus.getWalking();
                }
            // Bit 0x400 records that walking is true, which gates the showWalking read further
            // down.
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjWalkingStatusGetWalking) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A null onlineStatus leaves online false, which hides mboundView5.
                if (mObjOnlineStatus != null) {
                    // read obj.onlineStatus.online
                    mObjOnlineStatusOnline = mObjOnlineStatus.getOnline();
                }
            // Bit 0x10 records that online is true, which gates the showOnline read further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjOnlineStatusOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read obj.rank == 0 ? View.GONE : View.VISIBLE
                mObjRankInt0ViewGONEViewVISIBLE = ((mObjRankInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when online was true, so showOnline is read only where the ternary
                // below would use it.
                if (mObjOnlineStatus != null) {
                    // read obj.onlineStatus.showOnline
                    mObjOnlineStatusShowOnline = mObjOnlineStatus.getShowOnline();
                }
        }
        // Reached only when walking was true; otherwise showWalking is never read.
        if ((dirtyFlags & 0x400L) != 0) {

                if (mObjWalkingStatus != null) {
                    // read obj.walkingStatus.showWalking
                    mObjWalkingStatusGetShowWalking = mObjWalkingStatus.getShowWalking();
                }
        }

        // Each pair combines as a short-circuit, so online true with showOnline false gives false
        // and mboundView5 is GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read obj.onlineStatus.online ? obj.onlineStatus.showOnline : false
                mObjOnlineStatusOnlineShowOnline = ((mObjOnlineStatusOnline) ? (mObjOnlineStatusShowOnline) : (false));
                // read obj.walkingStatus.getWalking() ? obj.walkingStatus.getShowWalking() : false
                mObjWalkingStatusGetWalkingShowWalking = ((mObjWalkingStatusGetWalking) ? (mObjWalkingStatusGetShowWalking) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjOnlineStatusOnlineShowOnline) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mObjWalkingStatusGetWalkingShowWalking) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                mObjOnlineStatusOnlineShowOnlineViewVISIBLEViewGONE = ((mObjOnlineStatusOnlineShowOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mObjWalkingStatusGetWalkingShowWalkingViewVISIBLEViewGONE = ((mObjWalkingStatusGetWalkingShowWalking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // itemSubTitle is a Spanned, so any styling spans it carries reach the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deparatmentTextViewId, mObjItemSubTitle);
            this.identificationIconId.setVisibility(mObjShowBadgeViewVISIBLEViewGONE);
            // checkUserId is used as a color int and wrapped in a ColorDrawable, so the value 0
            // (no Leader) gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(intMObjCheckUserId));
            this.mboundView5.setVisibility(mObjOnlineStatusOnlineShowOnlineViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mObjWalkingStatusGetWalkingShowWalkingViewVISIBLEViewGONE);
            com.nortalia.torvotec.model.leaderboard.Leader.loadImage(this.profileImage, mObjCloudPic);
            // Primary and secondary text are joined by plain concatenation, so "1200" and " steps"
            // show "1200 steps".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreId, mObjProgressPrimaryTextMObjProgressSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, mObjProgressCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, mObjUserName);
            // Rank 0 would read "0", but the view is GONE then, so no rank shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRankTextView, stringValueOfMObjRank);
            this.userRankTextView.setVisibility(mObjRankInt0ViewGONEViewVISIBLE);
        }
        // Within this class only invalidateAll sets 0x4, so the listener is attached on the first
        // pass and after full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalia.torvotec.model.leaderboard.Leader obj = mObj;
        // Local copies keep the null check and the call on the same pair of values; obj may be
        // null and is passed on as is.
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;
        // callback != null
        boolean mObjObNull = false;



        // Without a callback the click is ignored, and sourceId is not needed because there is one
        // listener.
        mObjObNull = (callback) != (null);
        if (mObjObNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
