/*
 * Binds one leaderboard header row. A Leader object drives the text, the profile image, two
 * progress rings and the visibility of a 14-view layout. A click on the card root is forwarded to
 * a CustomOnClickListener together with the current Leader. Each setter stores its variable, sets
 * a dirty bit (0x1 for the callback, 0x2 for obj) and requests a rebind. executeBindings then
 * snapshots and clears those bits under the instance lock and updates only the views whose mask
 * matches, while invalidateAll sets 0x4, which lies inside both masks tested and so forces every
 * view update and attaches the click listener.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowHeaderBindingImpl extends RowHeaderBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views listed by id, so mapBindings finds every bound
     * view through its binding tag.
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
     * Text view at slot 13, visible only while no Leader is bound (VISIBLE when obj is null, GONE
     * otherwise).
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Maps the inflated root into a 14-slot array (indices 0 to 13) and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public RowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pulls a fixed index that must match the layout's tags; a wrong index would give a
     * field a view of the wrong type or the wrong view.
     */
    private RowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[7]
            , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view carried for lookup, since the views are now held in fields and
        // the tag slot is free again.
        this.frameLayout2.setTag(null);
        this.identificationIconId.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.profilePic.setTag(null);
        this.rankId.setTag(null);
        this.rankSuperTextId.setTag(null);
        this.scoreId.setTag(null);
        this.scoreTypeId.setTag(null);
        this.textView5.setTag(null);
        this.timesCompletedId.setTag(null);
        this.userProgressId.setTag(null);
        this.userProgressWhiteId.setTag(null);
        this.yourId.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback18 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 rather than adding to them; every mask executeBindings
     * tests (0x6 and 0x4) contains 0x4, so the next pass still refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings has cleared the bits.
     */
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
     * Routes a variable by id: 4 goes to setCallback and 47 to setObj, the same ids the setters
     * pass to notifyPropertyChanged. Any other id changes nothing and returns false, and a value
     * of the wrong type throws ClassCastException at the cast.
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
     * Marks bit 0x1, but no mask in executeBindings contains 0x1, because the click handler reads
     * mCallback at click time, so a new callback takes effect without any view update.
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
     * Null is accepted; bit 0x2 falls inside the 0x6 mask, so the next pass rewrites every view
     * driven by the Leader.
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
        // Snapshot and reset under the lock: a setter called while this pass runs sets fresh bits
        // and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objCloudPic = null;
        java.lang.String objScoreType = null;
        boolean objProgressShow = false;
        java.lang.String objRankText = null;
        java.lang.CharSequence objProgressText = null;
        java.lang.String objProgressCaption = null;
        boolean objIsTeam = false;
        boolean objNull = false;
        int objPercentage = 0;
        long objRank = 0;
        java.lang.String objScoreString = null;
        java.lang.String stringValueOfObjRank = null;
        int objIdTitle = 0;
        int objProgressShowViewVISIBLEViewGONE = 0;
        int objProgressShowViewGONEViewVISIBLE = 0;
        int objNullViewVISIBLEViewGONE = 0;
        int objNullViewINVISIBLEViewVISIBLE = 0;
        int objNullViewGONEViewVISIBLE = 0;
        com.nortalia.torvotec.model.leaderboard.Leader obj = mObj;

        // Runs for a new Leader (0x2) or a full invalidation (0x4); with obj null every local
        // keeps its default of null, false or 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.progressText
                    objProgressText = obj.getProgressText();
                    // read obj.scoreString
                    objScoreString = obj.getScoreString();
                    // read obj.progressPercentage
                    objPercentage = obj.getProgressPercentage();
                    // read obj.rankText
                    objRankText = obj.getRankText();
                    // read obj.scoreType
                    objScoreType = obj.getScoreType();
                    // read obj.cloudPic
                    objCloudPic = obj.getCloudPic();
                    // read obj.progressShow
                    objProgressShow = obj.isProgressShow();
                    // read obj.progressCaption
                    objProgressCaption = obj.getProgressCaption();
                    // read obj.isTeam()
                    objIsTeam = obj.isTeam();
                    // read obj.rank
                    objRank = obj.getRank();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(objProgressShow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read obj == null
                objNull = (obj) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(objNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read obj.progressShow ? View.VISIBLE : View.GONE
                objProgressShowViewVISIBLEViewGONE = ((objProgressShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj.progressShow ? View.GONE : View.VISIBLE
                objProgressShowViewGONEViewVISIBLE = ((objProgressShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "" + obj.rank
                stringValueOfObjRank = "" + objRank;
                // read obj == null ? View.VISIBLE : View.GONE
                objNullViewVISIBLEViewGONE = ((objNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read obj == null ? View.INVISIBLE : View.VISIBLE
                objNullViewINVISIBLEViewVISIBLE = ((objNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read obj == null ? View.GONE : View.VISIBLE
                objNullViewGONEViewVISIBLE = ((objNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The title resource id depends on isTeam, which was read above; with obj null it
                // stays 0.
                if (obj != null) {
                    // read obj.getIdTitle(obj.isTeam())
                    objIdTitle = obj.getIdTitle(objIsTeam);
                }
        }

        // A null obj makes frameLayout2 GONE, which collapses its space, and makes the icon and
        // both rank texts INVISIBLE, so the layout keeps its shape; mboundView13 is shown in their
        // place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.frameLayout2.setVisibility(objNullViewGONEViewVISIBLE);
            this.identificationIconId.setVisibility(objNullViewINVISIBLEViewVISIBLE);
            this.mboundView13.setVisibility(objNullViewVISIBLEViewGONE);
            // The picture value, null when no Leader is bound, goes straight to the static
            // Leader.loadImage along with the target view.
            com.nortalia.torvotec.model.leaderboard.Leader.loadImage(this.profilePic, objCloudPic);
            // The rank becomes text by concatenation, so rank 3 shows "3"; with obj null it reads
            // "0", but rankId is INVISIBLE then.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankId, stringValueOfObjRank);
            this.rankId.setVisibility(objNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankSuperTextId, objRankText);
            this.rankSuperTextId.setVisibility(objNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreId, objScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTypeId, objScoreType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, objProgressCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesCompletedId, objProgressText);
            // Exactly one ring is visible: userProgressId when progressShow is false and
            // userProgressWhiteId when it is true. Both get the same percentage, so either one is
            // current when it becomes visible.
            this.userProgressId.setVisibility(objProgressShowViewGONEViewVISIBLE);
            this.userProgressId.setProgress(objPercentage);
            this.userProgressWhiteId.setVisibility(objProgressShowViewVISIBLEViewGONE);
            this.userProgressWhiteId.setProgress(objPercentage);
            // Resource id 0 is not a valid string resource, so a missing title clears the text
            // instead of calling setText(int) with 0.
            if (objIdTitle != 0) this.yourId.setText(objIdTitle); else this.yourId.setText(null);
            this.yourId.setVisibility(objNullViewGONEViewVISIBLE);
        }
        // Within this class only invalidateAll sets 0x4, so the listener is attached on the first
        // pass and after each full invalidation, not on each setObj.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalia.torvotec.model.leaderboard.Leader obj = mObj;
        // Copies both fields into locals so a setter running between the null check and the call
        // cannot swap them; obj may still be null and is passed on as is.
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;
        // callback != null
        boolean jAvaLangObjNull = false;



        // Without a callback the click is dropped; sourceId is not consulted because this class
        // creates a single listener.
        jAvaLangObjNull = (callback) != (null);
        if (jAvaLangObjNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
