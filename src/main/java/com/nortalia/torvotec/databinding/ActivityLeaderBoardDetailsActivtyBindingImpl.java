/*
 * Implements the leaderboard details binding by mapping the inflated view tree into fields and
 * copying values from the details view model into three text views and a circular image. A bit set
 * in mDirtyFlags records what changed. setObj and property callbacks from the view model set bits,
 * and invalidateAll sets a bit that covers everything. executeBindings takes and clears the bits
 * under a lock, then refreshes only the views whose mask overlaps them. The included toolbar
 * binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner and
 * execution to it.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLeaderBoardDetailsActivtyBindingImpl extends ActivityLeaderBoardDetailsActivtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has ten binding slots. Slot 1, the collapsing layout, hosts the
        // base_toolbar_primary include, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_primary"},
            new int[] {6},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_primary});
        // These views are found by resource id rather than by binding tag. Their slots, 7 to 9,
        // follow the include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.collapsing_toolbar_appbarlayout, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tabLayout, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.viewPagerId, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text views and the image at slots 2 to 5 have no id and are reached only through these
     * fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView5;

    public ActivityLeaderBoardDetailsActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a ten-element array indexed by the slot numbers
        // above. The private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardDetailsActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the cases in onFieldChange: slot 0 is
        // handled as the included toolbar and slot 1 as obj.
        super(bindingComponent, root, 2
            , (com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Records this binding as the container of the included toolbar binding, so rebind
        // requests from the toolbar go through this one.
        setContainedBinding(this.collapsingToolbar);
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapBindings.
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view mask tested in executeBindings (0x46, 0x4a, 0x52,
                // 0x62). It therefore rewrites all four views, even while obj is null.
                mDirtyFlags = 0x40L;
        }
        collapsingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs that work
        // in the same pass.
        if (collapsingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is recognised. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail Obj) {
        // Moves the property-change listener in slot 1 from the previous view model to Obj. Later
        // changes on Obj then arrive through onFieldChange case 1.
        updateRegistration(1, Obj);
        this.obj = Obj;
        synchronized(this) {
            // 0x2 is in every view mask, so a new view model refreshes the name, rank, score and
            // image together.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 47 that setVariable accepts, so observers of this binding learn that
        // obj was replaced.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        collapsingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollapsingToolbar((com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding) object, fieldId);
            case 1 :
                return onChangeObj((com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollapsingToolbar(com.nortalia.module.base.databinding.BaseToolbarPrimaryBinding CollapsingToolbar, int fieldId) {
        // Only field id 0 from the toolbar binding sets bit 0x1. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObj(com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail Obj, int fieldId) {
        // Each recognised property id sets one bit. Id 0 sets 0x2, which refreshes every view. Ids
        // 79, 81, 82 and 80 set 0x4, 0x8, 0x10 and 0x20, which feed the name, rank, score and
        // image masks in executeBindings. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when obj is null or their mask is not dirty: the
        // strings stay null and the numbers stay 0.
        java.lang.String objUserProfileImage = null;
        com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail obj = this.obj;
        java.lang.String objUserRankJavaLangObjectNullObjUserRank0 = null;
        long objUserRank = 0;
        java.lang.String stringFormatCurrentcol = null;
        java.lang.String objUserName = null;
        long objUserScore = 0;

        // 0x7e covers every bit except the toolbar's 0x1, so a change confined to the toolbar
        // skips reading the view model.
        if ((dirtyFlags & 0x7eL) != 0) {



                if ((dirtyFlags & 0x62L) != 0) {
                        if (obj != null) {
                            // read obj.userProfileImage
                            objUserProfileImage = obj.getUserProfileImage();
                        }
                }
                // For rank 3 the text becomes "#3". With obj null, objUserRank stays 0 and the
                // text is "#0".
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (obj != null) {
                            // read obj.userRank
                            objUserRank = obj.getUserRank();
                        }


                        // read "#" + obj.userRank
                        objUserRankJavaLangObjectNullObjUserRank0 = "#" + objUserRank;
                }
                // The score uses the same "#" prefix, so a score of 120 gives "#120".
                if ((dirtyFlags & 0x52L) != 0) {

                        if (obj != null) {
                            // read obj.userScore
                            objUserScore = obj.getUserScore();
                        }


                        // read "#" + obj.userScore
                        stringFormatCurrentcol = "#" + objUserScore;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (obj != null) {
                            // read obj.userName
                            objUserName = obj.getUserName();
                        }
                }
        }
        // Each view is written only when its own mask overlaps the taken flags. For example, flag
        // 0x8 alone writes mboundView3 and leaves the other three views untouched.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objUserName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objUserRankJavaLangObjectNullObjUserRank0);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatCurrentcol);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The image goes through the view model's static loadImage with the view and the
            // profile image string. That string is null when obj is null.
            com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.ViewModelLeaderBoardsDetail.loadImage(this.mboundView5, objUserProfileImage);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are written.
        executeBindingsOn(collapsingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsingToolbar
        flag 1 (0x2L): obj
        flag 2 (0x4L): obj.userName
        flag 3 (0x8L): obj.userRank
        flag 4 (0x10L): obj.userScore
        flag 5 (0x20L): obj.userProfileImage
        flag 6 (0x40L): null
    flag mapping end*/
}
