/*
 * Fills the group details views from a GroupDetailsModel, driven by a bit set of dirty flags.
 * setObj or invalidateAll set bits and request a rebind. The runtime later calls executeBindings,
 * which snapshots and clears the bits, then walks obj, currentCampaign, themeData and team_data
 * with a null check at each step and writes images, texts, the rank and one visibility. Whether
 * the group is hybrid decides the title and days text: campaign name and ending days when hybrid,
 * theme name and day of week otherwise. Reads and writes of mDirtyFlags are made under the
 * instance lock.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class ActivityGroupDetailsAtivityBindingImpl extends ActivityGroupDetailsAtivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 to 8 are the root and the views
        // the layout tags for binding; slots 9 to 14 are views found only by id, which gives 15
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_appBarLayout, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 10);
        sViewsWithIds.put(R.id.rankButtonLayout, 11);
        sViewsWithIds.put(R.id.teamRank, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView teamSubTitleView;
    @NonNull
    private final android.widget.TextView teamNameView;
    @NonNull
    private final android.widget.ImageView groupImage;

    public ActivityGroupDetailsAtivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-element array; the private
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailsAtivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slots are passed in
        // the abstract class's constructor order, so slot 14 becomes collapsingToolbar and slot 1
        // becomes tvDays.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried for binding lookup, now that mapping is done.
        this.imgTeam.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupImage = (android.widget.ImageView) bindings[6];
        this.groupImage.setTag(null);
        this.teamNameView = (android.widget.TextView) bindings[7];
        this.teamNameView.setTag(null);
        this.teamSubTitleView = (android.widget.TextView) bindings[8];
        this.teamSubTitleView.setTag(null);
        this.tvDays.setTag(null);
        this.tvThemeTitle.setTag(null);
        this.tvWeek.setTag(null);
        this.userThemeRankTextViewId.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x2 alone is enough because the
                // obj-derived block tests 0x3, which covers 0x1 (obj changed) and 0x2 (full
                // refresh), and the branch bits are worked out again inside executeBindings.
                mDirtyFlags = 0x2L;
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
        // 47 is the same id that setObj passes to notifyPropertyChanged; for any other id the
        // method returns false to report it as not handled.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.group.GroupDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.group.GroupDetailsModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that obj changed, then requests a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable local fields exist, so only setObj or invalidateAll mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setObj that arrives during this pass sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int definedVisibility = 0;
        java.lang.String objCurrentCampaignThemeDataImage = null;
        java.lang.String objCurrentCampaignThemeDataTeam_dataImage = null;
        com.nortalia.torvotec.model.campaign.CurrentCampaign objCurrentCampaign = null;
        com.nortalia.torvotec.model.group.GroupDetailsModel obj = mObj;
        int objCurrentCampaignThemeDataTeam_dataRank = 0;
        java.lang.String objCurrentCampaignThemeDataTeam_dataRankString = null;
        java.lang.String objCurrentCampaignCampaignName = null;
        boolean objIsHybrid = false;
        java.lang.String objCurrentCampaignThemeDataTeam_dataTeamSubTitle = null;
        com.nortalia.torvotec.model.campaign.ThemeData objCurrentCampaignThemeData = null;
        java.lang.String objCurrentCampaignThemeDataThemeNameString = null;
        com.nortalia.torvotec.model.campaign.ThemeTeamData objCurrentCampaignThemeDataTeam_data = null;
        java.lang.String objCurrentCampaignThemeDataTeam_dataTeamName = null;
        java.lang.String objCurrentCampaignEndingDaysString = null;
        java.lang.String objCurrentCampaignThemeDataDayOfWeek = null;
        java.lang.String tvThemeTitleText = null;
        java.lang.String tvDaysText = null;

        // Runs when obj changed (0x1) or a full refresh was asked for (0x2). If obj is null,
        // isHybrid stays false and every derived value stays null, so the text views get null,
        // tvWeek is VISIBLE and the rank shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    // read obj.currentCampaign
                    objCurrentCampaign = obj.getCurrentCampaign();
                    // read obj.isHybrid
                    objIsHybrid = obj.isHybrid();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // hybrid groups show campaign name and ending days, others theme name and day of week
                    if(objIsHybrid) {
                            // Hybrid turns on the campaign-name (0x8) and ending-days (0x20)
                            // reads. These bits exist only in the local copy and never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // Non-hybrid turns on the theme-name (0x4) and day-of-week (0x10)
                            // reads instead, so only the strings that will be shown are fetched.
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if(objCurrentCampaign != null) {
                    // read obj.currentCampaign.themeData
                    objCurrentCampaignThemeData = objCurrentCampaign.getThemeData();
                }
                // read obj.isHybrid ? View.GONE : View.VISIBLE
                definedVisibility = objIsHybrid ? View.GONE : View.VISIBLE;

            if(objCurrentCampaignThemeData != null) {
                // read obj.currentCampaign.themeData.team_data
                objCurrentCampaignThemeDataTeam_data = objCurrentCampaignThemeData.getTeam_data();
                // read obj.currentCampaign.themeData.image
                objCurrentCampaignThemeDataImage = objCurrentCampaignThemeData.getImage();
            }

                if (objCurrentCampaignThemeDataTeam_data != null) {
                    // read obj.currentCampaign.themeData.team_data.rank
                    objCurrentCampaignThemeDataTeam_dataRank = objCurrentCampaignThemeDataTeam_data.getRank();
                    // read obj.currentCampaign.themeData.team_data.teamSubTitle
                    objCurrentCampaignThemeDataTeam_dataTeamSubTitle = objCurrentCampaignThemeDataTeam_data.getTeamSubTitle();
                    // read obj.currentCampaign.themeData.team_data.teamName
                    objCurrentCampaignThemeDataTeam_dataTeamName = objCurrentCampaignThemeDataTeam_data.getTeamName();
                    // read obj.currentCampaign.themeData.team_data.image
                    objCurrentCampaignThemeDataTeam_dataImage = objCurrentCampaignThemeDataTeam_data.getImage();
                }
                // Converted on every pass, even when team_data is null; the rank is then 0 and the
                // text is "0", and a rank of 3 gives "3".
                objCurrentCampaignThemeDataTeam_dataRankString = java.lang.String.valueOf(objCurrentCampaignThemeDataTeam_dataRank);
        }
        // Read only in the hybrid case, because only then is the campaign name shown.
        if((dirtyFlags & 0x8L) != 0) {

                if (objCurrentCampaign != null) {
                    // read obj.currentCampaign.campaignName
                    objCurrentCampaignCampaignName = objCurrentCampaign.getCampaignName();
                }
        }
        if((dirtyFlags & 0x20L) != 0) {

                if (objCurrentCampaign != null) {
                    // read obj.currentCampaign.EndingDaysString
                    objCurrentCampaignEndingDaysString = objCurrentCampaign.getEndingDaysString();
                }
        }
        // Theme-side reads happen only when the group is not hybrid, and the values stay null if
        // themeData is null.
        if((dirtyFlags & 0x4L) != 0) {

                if (objCurrentCampaignThemeData != null) {
                    // read obj.currentCampaign.themeData.ThemeNameString
                    objCurrentCampaignThemeDataThemeNameString = objCurrentCampaignThemeData.getThemeNameString();
                }
        }
        if((dirtyFlags & 0x10L) != 0) {

                if (objCurrentCampaignThemeData != null) {
                    // read obj.currentCampaign.themeData.dayOfWeek
                    objCurrentCampaignThemeDataDayOfWeek = objCurrentCampaignThemeData.getDayOfWeek();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each ternary picks the string fetched above; the value for the other branch was
            // never read and is still null.
            tvThemeTitleText = objIsHybrid ? objCurrentCampaignCampaignName : objCurrentCampaignThemeDataThemeNameString;
            tvDaysText = objIsHybrid ? objCurrentCampaignEndingDaysString : objCurrentCampaignThemeDataDayOfWeek;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Images load through static binding methods on the model classes, each given the view
            // and a URL string that may be null.
            com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.imgTeam, objCurrentCampaignThemeDataImage);
            com.nortalia.torvotec.model.group.GroupDetailsModel.groupImage(this.groupImage, objCurrentCampaignThemeDataTeam_dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, objCurrentCampaignThemeDataTeam_dataTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamSubTitleView, objCurrentCampaignThemeDataTeam_dataTeamSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, tvDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeTitle, tvThemeTitleText);
            this.tvWeek.setVisibility(definedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userThemeRankTextViewId, objCurrentCampaignThemeDataTeam_dataRankString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
        flag 2 (0x4L): obj.isHybrid ? ... : obj.currentCampaign.themeData.ThemeNameString
        flag 3 (0x8L): obj.isHybrid ? obj.currentCampaign.campaignName : ...
        flag 4 (0x10L): obj.isHybrid ? ... : obj.currentCampaign.themeData.dayOfWeek
        flag 5 (0x20L): obj.isHybrid ? obj.currentCampaign.EndingDaysString : ...
        flag 6 (0x40L): obj.isHybrid ? ... : View.VISIBLE
        flag 7 (0x80L): obj.isHybrid ? View.GONE : ...
    flag mapping end*/
}
