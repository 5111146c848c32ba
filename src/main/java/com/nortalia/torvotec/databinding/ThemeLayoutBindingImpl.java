/*
 * Binds a ThemeCardViewModel to a theme card layout. The constructor pulls nine views out of the
 * inflated hierarchy, the setters store the model and set dirty bits, and executeBindings later
 * pushes model values into the views. The model is observed in slot 0, so its property-change
 * callbacks arrive through onFieldChange, which maps each property id to its own dirty bit.
 * executeBindings takes a snapshot of those bits, clears them, and recomputes only the view groups
 * whose mask overlaps them. The 0x20 bit set by invalidateAll overlaps every mask and forces a
 * full pass, while the click callback is only stored and drives no view here.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemeLayoutBindingImpl extends ThemeLayoutBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is located by its resource id alone; every slot in the bindings array comes
     * from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener is cached and reused across rebinds; executeBindings only re-points it at
     * the current model instead of allocating a new one each pass.
     */
    private com.nortalia.torvotec.databinding.ThemeLayoutBindingImpl.OnClickListenerImpl mCampaignOnButtonClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a nine-slot array, one slot per bound view, which the
     * private constructor then casts and hands to the base class.
     */
    public ThemeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThemeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the campaign registered in
        // setCampaign. The array indexes must match the order the base constructor expects: index
        // 4 is the progress bar, index 1 the rank button layout, and so on.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's binding tag is cleared once it has been mapped.
        this.activeProgress.setTag(null);
        this.layoutButtonRank.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately because no expression sets
        // anything on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.themeImageFragmentViewId.setTag(null);
        this.themeNameTextViewId.setTag(null);
        this.themePointsTextViewId.setTag(null);
        this.tvProgressString.setTag(null);
        this.tvRankText.setTag(null);
        this.userThemeRankTextViewId.setTag(null);
        setRootTag(root);
        // Starts from the all bit so the first executeBindings pass fills every view, even before
        // a campaign is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all bit alone overlaps every mask in
                // executeBindings and finer bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all bit left by the constructor, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two ids this layout declares, so a caller can tell that any
        // other id was ignored.
        boolean variableSet = true;
        // Id 7 is the same id setCampaign reports through notifyPropertyChanged, so the generic
        // and typed setters stay in step.
        if (7 == variableId) {
            setCampaign((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) variable);
        }
        else if (10 == variableId) {
            setClickCallBack((com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel Campaign) {
        // Moves the property-change listener in slot 0 to the new model, so changes on the
        // previous model stop reaching onFieldChange.
        updateRegistration(0, Campaign);
        this.mCampaign = Campaign;
        synchronized(this) {
            // Bit 0x1 is part of every campaign-derived mask, so replacing the model rebinds all
            // of its views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickCallBack(@Nullable com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener ClickCallBack) {
        // Only stored: no dirty bit is set and no view reads it, so changing it triggers no
        // rebind.
        this.mClickCallBack = ClickCallBack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The campaign is the only observed object, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeCampaign((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampaign(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel Campaign, int fieldId) {
        // Field id 0 means every property changed, so the whole campaign is marked dirty, as a new
        // model would be.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; the false at the end leaves
            // unrelated property changes with no UI work.
            return true;
        }
        else if (fieldId == 57) {
            // property behind the rank text
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // property behind the current campaign views
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // property behind the task completion text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being set writes fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignRankHeader = null;
        com.nortalia.torvotec.databinding.ThemeLayoutBindingImpl.OnClickListenerImpl campaignOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String campaignRankString = null;
        com.nortalia.torvotec.model.campaign.CurrentCampaign campaignCurrentCampaign = null;
        boolean campaignCurrentCampaignCacheData = false;
        com.nortalia.torvotec.model.campaign.ThemeData campaignCurrentCampaignThemeData = null;
        java.lang.String campaignCurrentCampaignThemeDataRewardString = null;
        java.lang.String campaignCurrentCampaignThemeDataImage = null;
        com.nortalia.torvotec.model.campaign.UserData campaignCurrentCampaignThemeDataUserData = null;
        java.lang.String campaignCurrentCampaignThemeDataThemeNameString = null;
        int campaignCurrentCampaignThemeDataRewardStringLength = 0;
        int campaignCurrentCampaignThemeDataUserDataTotalProgress = 0;
        boolean campaignCurrentCampaignThemeDataRewardStringEmpty = false;
        int campaignCurrentCampaignThemeDataRewardStringEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String campaignTaskCompletionString = null;
        // Read once so every value in this pass comes from the same model instance.
        com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel campaign = mCampaign;

        // 0x3d is the union of all groups (0x1, 0x4, 0x8, 0x10, 0x20); if none is set there is
        // nothing to compute. For example, a change with field id 57 sets only 0x4, which passes
        // here but then matches only the 0x25 rank group.
        if ((dirtyFlags & 0x3dL) != 0) {


                // The listener and rank header share the 0x21 group, so they rebind only on a new
                // model or a full invalidate. With a null campaign both stay null and the rank
                // button's click listener is cleared.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (campaign != null) {
                            // read campaign::onButtonClick
                            campaignOnButtonClickAndroidViewViewOnClickListener = (((mCampaignOnButtonClickAndroidViewViewOnClickListener == null) ? (mCampaignOnButtonClickAndroidViewViewOnClickListener = new com.nortalia.torvotec.databinding.ThemeLayoutBindingImpl.OnClickListenerImpl()) : mCampaignOnButtonClickAndroidViewViewOnClickListener).setValue(campaign));
                            // read campaign.rankHeader
                            campaignRankHeader = campaign.getRankHeader();
                        }
                }
                // When campaign is null the rank falls back to 0, so the rank text shows "0"
                // rather than being blank.
                if ((dirtyFlags & 0x25L) != 0) {

                                // read String.valueOf(campaign.rank)
                                campaignRankString = java.lang.String.valueOf(((campaign != null) ? (campaign.getRank()) : (0)));
                }
                // The chain from campaign through currentCampaign and themeData to userData is
                // null-checked at each step; any null link leaves the later values at their
                // defaults above.
                if ((dirtyFlags & 0x29L) != 0) {


                        if (campaign != null) {
                            // read campaign.currentCampaign
                            campaignCurrentCampaign = campaign.getCurrentCampaign();
                        }
                        // With no current campaign, cacheData stays false, so the progress bar is
                        // bound as determinate.
                        if (campaignCurrentCampaign != null) {
                            // read campaign.currentCampaign.themeData
                            campaignCurrentCampaignThemeData = campaignCurrentCampaign.getThemeData();
                            // read campaign.currentCampaign.cacheData
                            campaignCurrentCampaignCacheData = campaignCurrentCampaign.isCacheData();
                        }
                    // Records which cacheData branch was taken, in this local copy of the bits
                    // only.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(campaignCurrentCampaignCacheData) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        if (campaignCurrentCampaignThemeData != null) {
                            // read campaign.currentCampaign.themeData.rewardString
                            campaignCurrentCampaignThemeDataRewardString = campaignCurrentCampaignThemeData.getRewardString();
                            // read campaign.currentCampaign.themeData.image
                            campaignCurrentCampaignThemeDataImage = campaignCurrentCampaignThemeData.getImage();
                            // read campaign.currentCampaign.themeData.userData
                            campaignCurrentCampaignThemeDataUserData = campaignCurrentCampaignThemeData.getUserData();
                            // read campaign.currentCampaign.themeData.themeNameString
                            campaignCurrentCampaignThemeDataThemeNameString = campaignCurrentCampaignThemeData.getThemeNameString();
                        }
                        // A null reward string keeps the length at 0, so it counts as empty just
                        // like "".
                        if (campaignCurrentCampaignThemeDataRewardString != null) {
                            // read campaign.currentCampaign.themeData.rewardString.length()
                            campaignCurrentCampaignThemeDataRewardStringLength = campaignCurrentCampaignThemeDataRewardString.length();
                        }
                        if (campaignCurrentCampaignThemeDataUserData != null) {
                            // read campaign.currentCampaign.themeData.userData.totalProgress
                            campaignCurrentCampaignThemeDataUserDataTotalProgress = campaignCurrentCampaignThemeDataUserData.getTotalProgress();
                        }


                        // read campaign.currentCampaign.themeData.rewardString.empty
                        campaignCurrentCampaignThemeDataRewardStringEmpty = campaignCurrentCampaignThemeDataRewardStringLength == 0;
                    // For example, rewardString "50" has length 2 and gives VISIBLE, while a null
                    // or "" string gives INVISIBLE, which hides the text but keeps its space in
                    // the layout.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(campaignCurrentCampaignThemeDataRewardStringEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read campaign.currentCampaign.themeData.rewardString.empty ? View.INVISIBLE : View.VISIBLE
                        campaignCurrentCampaignThemeDataRewardStringEmptyViewINVISIBLEViewVISIBLE = ((campaignCurrentCampaignThemeDataRewardStringEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // The task completion text rebinds on its own bit 0x10, set for field id 70, as
                // well as on a new model or a full invalidate.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (campaign != null) {
                            // read campaign.taskCompletionString
                            campaignTaskCompletionString = campaign.getTaskCompletionString();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // When cacheData is true the bar switches to indeterminate; the progress value is
            // still applied and shows once cacheData is false.
            this.activeProgress.setIndeterminate(campaignCurrentCampaignCacheData);
            this.activeProgress.setProgress(campaignCurrentCampaignThemeDataUserDataTotalProgress);
            // The image goes through the static helper on ThemeData, which receives a null URL
            // when any link of the chain is null.
            com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.themeImageFragmentViewId, campaignCurrentCampaignThemeDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeNameTextViewId, campaignCurrentCampaignThemeDataThemeNameString);
            this.themePointsTextViewId.setVisibility(campaignCurrentCampaignThemeDataRewardStringEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themePointsTextViewId, campaignCurrentCampaignThemeDataRewardString);
        }
        // Each group below reuses the mask that computed its values, so a view is touched only
        // when its inputs may have changed.
        if ((dirtyFlags & 0x21L) != 0) {

            this.layoutButtonRank.setOnClickListener(campaignOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankText, campaignRankHeader);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressString, campaignTaskCompletionString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userThemeRankTextViewId, campaignRankString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value;
        /**
         * Re-points the shared listener at the given model and returns it, or returns null for a
         * null model.
         */
        public OnClickListenerImpl setValue(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onButtonClick of whichever model was set at the last
         * rebind.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: campaign
        0x4L: campaign.rank
        0x8L: campaign.currentCampaign
        0x10L: campaign.taskCompletionString
        0x20L: all (invalidateAll)
        0x40L / 0x80L: campaign.currentCampaign.themeData.rewardString.empty false / true
        0x100L / 0x200L: campaign.currentCampaign.cacheData false / true
    flag mapping end*/
}
