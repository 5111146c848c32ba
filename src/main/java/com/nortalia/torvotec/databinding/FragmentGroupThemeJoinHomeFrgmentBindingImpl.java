/*
 * Binds a ThemeCardViewModel and a nullable hybrid Boolean to the theme join home views, rewriting
 * only the views whose inputs changed. The setters and onFieldChange record each change as a bit
 * in mDirtyFlags under synchronized(this), then request a rebind. executeBindings takes and clears
 * those bits, recomputes just the values whose masks they hit, and writes them to the views. The
 * view model is observed through updateRegistration, so its property notifications arrive in
 * onFieldChange as local field 0. A reused OnClickListenerImpl routes rank button clicks to the
 * current view model.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGroupThemeJoinHomeFrgmentBindingImpl extends FragmentGroupThemeJoinHomeFrgmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; views reached only by id, without expressions, take slots 12 to 16
        // of the 17-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.themeCardViewId, 12);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.overlay_view, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ll_createTeam, 14);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ll_myTeamInvites, 15);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.fl_progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Created on the first bind that has a model and then reused, each pass pointing it at the
     * current model instead of allocating a new listener.
     */
    private OnClickListenerImpl mCampaignDataOnGroupButtonClickAndroidViewViewOnClickListener;

    /**
     * All bits set so the binding reports pending work before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupThemeJoinHomeFrgmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGroupThemeJoinHomeFrgmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the view model is observed, under local id 0; slots 0
        // to 11 hold the views the expressions write to, matched by position to the superclass
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.flThemeJoined.setTag(null);
        this.flThemeNotJoined.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rankButtonLayout.setTag(null);
        this.teamMemberTextViewId.setTag(null);
        this.teamNameTextViewId.setTag(null);
        this.themeImageViewId.setTag(null);
        this.themeTextView.setTag(null);
        this.themeWeekDayTextView.setTag(null);
        this.tvRankText.setTag(null);
        this.userThemeRankTextViewId.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests, so this forces all values to
                // be recomputed and every bound view rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 34 are the same ids the two setters pass to notifyPropertyChanged; a value of
        // the wrong type fails at the cast, and an unknown id returns false without storing
        // anything.
        if (8 == variableId) {
            setCampaignData((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) variable);
        }
        else if (34 == variableId) {
            setIsHybrid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaignData(@Nullable com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel CampaignData) {
        // Moves the observer for local field 0 to the new model so its later property changes
        // reach onFieldChange; with null, nothing stays observed.
        updateRegistration(0, CampaignData);
        this.mCampaignData = CampaignData;
        synchronized(this) {
            // Bit 0x1 is in every campaign-related mask, so a new model makes every value derived
            // from it be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsHybrid(@Nullable java.lang.Boolean isHybrid) {
        // A Boolean cannot be observed, so unlike setCampaignData there is no registration, only
        // bit 0x2.
        this.mIsHybrid = isHybrid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the view model registered in setCampaignData, the only observed object.
        switch (localFieldId) {
            case 0 :
                return onChangeCampaignData((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampaignData(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel CampaignData, int fieldId) {
        // Each property id read by a binding expression maps to its own bit, and id 0 marks the
        // whole model; any other id returns false, so no rebind is requested. For example, id 26
        // sets 0x8, which only the 0x89 visibility branch and the outer 0xfd check pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so every expression in this pass sees the same
        // values.
        com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel campaignData = mCampaignData;
        java.lang.Boolean isHybrid = mIsHybrid;
        java.lang.String campaignDataTeamMember = null;
        android.view.View.OnClickListener campaignDataOnGroupButtonClickAndroidViewViewOnClickListener = null;
        int campaignDataRank = 0;
        java.lang.String javaLangStringValueOfCampaignDataRank = null;
        java.lang.String campaignDataRankHeader = null;
        java.lang.String campaignDataTeamName = null;
        com.nortalia.torvotec.model.campaign.CurrentCampaign campaignDataCurrentCampaign = null;
        com.nortalia.torvotec.model.campaign.ThemeData campaignDataCurrentCampaignThemeData = null;
        com.nortalia.torvotec.model.campaign.ThemeTeamData campaignDataCurrentCampaignThemeDataTeam_data = null;
        java.lang.String campaignDataCurrentCampaignThemeDataTeam_dataImage = null;
        android.graphics.drawable.GradientDrawable campaignDataCurrentCampaignThemeDataGradientSetter = null;
        boolean campaignDataHasTeamJoined = false;
        int campaignDataHasTeamJoinedViewVISIBLEViewGONE = 0;
        int campaignDataHasTeamJoinedViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHybrid = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsHybridViewINVISIBLEViewVISIBLE = 0;
        java.lang.String campaignDataCurrentCampaignThemeDataName = null;
        java.lang.String campaignDataCurrentCampaignCampaignName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsHybridCampaignDataCurrentCampaignCampaignNameCampaignDataCurrentCampaignThemeDataName = null;

        // 0xfd is every low bit except the hybrid bit 0x2, so the model is read here only when the
        // model, one of its properties or invalidate-all is dirty.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Rank bit 0x10, the model bit or invalidate-all; a null model leaves rank at 0, so
            // the text becomes "0".
            if ((dirtyFlags & 0x91L) != 0) {
                    // read String.valueOf(campaignData.rank)
                if (campaignData != null) {
                    campaignDataRank = campaignData.getRank();
                }
                javaLangStringValueOfCampaignDataRank = java.lang.String.valueOf(campaignDataRank);
            }
            // Rank header and click listener depend only on the model reference, so only 0x1 or
            // 0x80 lead here.
            if ((dirtyFlags & 0x81L) != 0) {
                // With a null model both stay null, so the rank button loses its listener and the
                // header text is set to null; otherwise the cached listener is created if needed
                // and given the model.
                if (campaignData != null) {
                    // read campaignData.rankHeader
                    campaignDataRankHeader = campaignData.getRankHeader();
                    // read campaignData::onGroupButtonClick
                    campaignDataOnGroupButtonClickAndroidViewViewOnClickListener = (((mCampaignDataOnGroupButtonClickAndroidViewViewOnClickListener == null) ? (mCampaignDataOnGroupButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCampaignDataOnGroupButtonClickAndroidViewViewOnClickListener).setValue(campaignData));
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read campaignData.teamMember
                if (campaignData != null) {
                    campaignDataTeamMember = campaignData.getTeamMember();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read campaignData.teamName
                if (campaignData != null) {
                    campaignDataTeamName = campaignData.getTeamName();
                }
            }
            // The chain from currentCampaign through themeData to team_data and its image stops at
            // the first null, leaving the gradient and image values null.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read campaignData.currentCampaign
                campaignDataCurrentCampaign = ((campaignData == null) ? null : campaignData.getCurrentCampaign());

                    // read campaignData.currentCampaign.themeData
                campaignDataCurrentCampaignThemeData = ((campaignDataCurrentCampaign == null) ? null : campaignDataCurrentCampaign.getThemeData());

                    // read campaignData.currentCampaign.themeData.team_data
                campaignDataCurrentCampaignThemeDataTeam_data = ((campaignDataCurrentCampaignThemeData == null) ? null : campaignDataCurrentCampaignThemeData.getTeam_data());

                    // read campaignData.currentCampaign.themeData.gradientSetter()
                campaignDataCurrentCampaignThemeDataGradientSetter = ((campaignDataCurrentCampaignThemeData == null) ? null : campaignDataCurrentCampaignThemeData.gradientSetter());

                    // read campaignData.currentCampaign.themeData.team_data.image
                campaignDataCurrentCampaignThemeDataTeam_dataImage = ((campaignDataCurrentCampaignThemeDataTeam_data == null) ? null : campaignDataCurrentCampaignThemeDataTeam_data.getImage());
            }
            // A null model counts as not joined; when joined, flThemeJoined gets VISIBLE and
            // flThemeNotJoined GONE, and when not joined the two swap.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read campaignData.hasTeamJoined
                campaignDataHasTeamJoined = ((campaignData == null) ? false : campaignData.isHasTeamJoined());
                if(campaignDataHasTeamJoined) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                    // read campaignData.hasTeamJoined ? android.view.View.VISIBLE : android.view.View.GONE
                campaignDataHasTeamJoinedViewVISIBLEViewGONE = ((campaignDataHasTeamJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read campaignData.hasTeamJoined ? android.view.View.GONE : android.view.View.VISIBLE
                campaignDataHasTeamJoinedViewGONEViewVISIBLE = ((campaignDataHasTeamJoined) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x87 is the hybrid flag, the model, currentCampaign or invalidate-all; the week day text
        // depends on both variables, so a change to isHybrid alone also rereads campaign data
        // below.
        if ((dirtyFlags & 0x87L) != 0) {
            // A null Boolean unboxes to false.
            androidxDatabindingViewDataBindingSafeUnboxIsHybrid = androidx.databinding.ViewDataBinding.safeUnbox(isHybrid);
            // 0x2000 or 0x1000 records which branch of the week day text is taken, so the 0x3000
            // block reads only that branch's property.
            if(androidxDatabindingViewDataBindingSafeUnboxIsHybrid) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // themeTextView visibility depends only on the flag: true gives INVISIBLE, while false
            // or null gives VISIBLE.
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHybrid) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                    // read safeUnbox(isHybrid) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsHybridViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHybrid) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Entered whenever the 0x87 block ran, because it always sets one of the two branch bits.
        if ((dirtyFlags & 0x3000L) != 0) {

                // read campaignData.currentCampaign
            if (campaignData != null) {
                // Read again here because the 0x85 block may not have run, for example when only
                // isHybrid changed.
                campaignDataCurrentCampaign = campaignData.getCurrentCampaign();
            }
            // Not hybrid: the theme data name is used, null when currentCampaign or themeData is
            // null.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read campaignData.currentCampaign.themeData
                if (campaignDataCurrentCampaign != null) {
                    campaignDataCurrentCampaignThemeData = campaignDataCurrentCampaign.getThemeData();
                }

                    // read campaignData.currentCampaign.themeData.name
                campaignDataCurrentCampaignThemeDataName = ((campaignDataCurrentCampaignThemeData == null) ? null : campaignDataCurrentCampaignThemeData.getName());
            }
            // Hybrid: the campaign name is used, null when currentCampaign is null.
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read campaignData.currentCampaign.campaignName
                campaignDataCurrentCampaignCampaignName = ((campaignDataCurrentCampaign == null) ? null : campaignDataCurrentCampaign.getCampaignName());
            }
        }
        // Example: an isHybrid of null unboxes to false, so themeWeekDayTextView shows the theme
        // data name; true selects currentCampaign.campaignName instead.
        if ((dirtyFlags & 0x87L) != 0) {

                // safeUnbox(isHybrid) ? campaignData.currentCampaign.campaignName : campaignData.currentCampaign.themeData.name
            androidxDatabindingViewDataBindingSafeUnboxIsHybridCampaignDataCurrentCampaignCampaignNameCampaignDataCurrentCampaignThemeDataName = ((androidxDatabindingViewDataBindingSafeUnboxIsHybrid) ? (campaignDataCurrentCampaignCampaignName) : (campaignDataCurrentCampaignThemeDataName));
        }
        // All writes come after all reads, each guarded by the same mask as the value it writes,
        // so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x89L) != 0) {
                this.flThemeJoined.setVisibility(campaignDataHasTeamJoinedViewVISIBLEViewGONE);
                this.flThemeNotJoined.setVisibility(campaignDataHasTeamJoinedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                this.rankButtonLayout.setOnClickListener(campaignDataOnGroupButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankText, campaignDataRankHeader);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamMemberTextViewId, campaignDataTeamMember);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameTextViewId, campaignDataTeamName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // Background and image both come from the 0x85 chain, so a currentCampaign change
                // refreshes them together; loadImageUrl receives null when any link of the chain
                // was null.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, campaignDataCurrentCampaignThemeDataGradientSetter);
                com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.themeImageViewId, campaignDataCurrentCampaignThemeDataTeam_dataImage);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                this.themeTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsHybridViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x87L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeWeekDayTextView, androidxDatabindingViewDataBindingSafeUnboxIsHybridCampaignDataCurrentCampaignCampaignNameCampaignDataCurrentCampaignThemeDataName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                // Shows the string form of the rank computed in the 0x91 block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userThemeRankTextViewId, javaLangStringValueOfCampaignDataRank);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each bind through setValue.
         */
        private com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * remove the listener.
         */
        public OnClickListenerImpl setValue(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only from a setValue call that got a non-null model, so
            // value is set whenever a click arrives.
            this.value.onGroupButtonClick(arg0); 
        }
    }
    /* flag mapping
        0x1L: campaignData
        0x2L: isHybrid
        0x4L: campaignData.currentCampaign
        0x8L: campaignData.hasTeamJoined
        0x10L: campaignData.rank
        0x20L: campaignData.teamName
        0x40L: campaignData.teamMember
        0x80L: invalidate all
        0x100L / 0x200L, 0x400L / 0x800L: campaignData.hasTeamJoined false / true
        0x1000L / 0x2000L: safeUnbox(isHybrid) false / true, week day text source
        0x4000L / 0x8000L: safeUnbox(isHybrid) false / true, themeTextView visibility
    flag mapping end*/
}
