/*
 * Copies values from a HybridThemeViewModel into the views of fragment_hybrid_theme. setCampaign
 * and the view model's change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the getters whose group is dirty,
 * and pushes the results into the views. There are three groups: the progress text, the rank text,
 * and everything derived from the current campaign, its theme data and its user data. The
 * constructor resolves the views once and schedules the first full bind.
 */
package com.nortalia.torvotec.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel;
import com.nortalia.torvotec.model.campaign.CurrentCampaign;
import com.nortalia.torvotec.model.campaign.ThemeData;
import com.nortalia.torvotec.model.campaign.UserData;

public class FragmentHybridThemeBindingImpl extends FragmentHybridThemeBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to array slots 13–15, after the
        // bound views in slots 1–12 and the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.rankButtonLayout, 15);
    }
    /**
     * Root view at slot 0; it is kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; executeBindings sets its background to the theme's gradient.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Bits 0-3 track changes of the campaign and its observed fields; bit 4 forces a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array, using the layout's tags for bound
     * views and the id map above for the rest.
     */
    public FragmentHybridThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHybridThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the observed campaign. The casts follow
        // the base constructor's parameter order; for example, slot 7 becomes activeProgress and
        // slot 13 becomes textView8.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the layout used to let mapBindings find each bound view, so those views
        // carry no binding tag afterwards.
        this.activeProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.themeImageViewId.setTag(null);
        this.themeNameTextViewId.setTag(null);
        this.themePointsTextViewId.setTag(null);
        this.tvProgress.setTag(null);
        this.tvProgressString.setTag(null);
        this.tvRankText.setTag(null);
        this.userThemeRankTextViewId.setTag(null);
        // Attaches this binding to the root so the library can later look it up from the view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no campaign is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit alone; every mask tested in
                // executeBindings includes 0x10, so all three groups are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setCampaign announces through notifyPropertyChanged; any other id
        // returns false without touching state.
        if (7 == variableId) {
            setCampaign((com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel Campaign) {
        // Moves observation to the new view model at local field 0, so its property changes arrive
        // in onFieldChange; with null nothing is observed.
        updateRegistration(0, Campaign);
        this.campaign = Campaign;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so replacing the view model refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the campaign variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the campaign, is registered; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCampaign((com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampaign(com.nortalia.torvotec.fragment.theme.hybridThemeFragment.HybridThemeViewModel Campaign, int fieldId) {
        // Maps the changed property id to one dirty bit: 0 (the whole object) to 0x1, 17 to 0x2
        // for the current-campaign group, 58 to 0x4 for the rank text, and 55 to 0x8 for the
        // progress text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setCampaign runs meanwhile.
        HybridThemeViewModel campaign = this.campaign;
        String progressPrefix = null;
        GradientDrawable themeGradient = null;
        String campaignProgress;
        String progressString;
        String campaignRankString;
        String rewardString;
        String taskTitle;
        String endingDaysString;
        String themeImage;
        String timesCompleted;
        String rankText;
        String campaignName;
        int rewardVisibility;
        boolean cacheData;
        int todayProgress;

        // 0x1f covers bits 0–4; with none of them set, every value keeps its default and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means full rebind, new campaign or property 55; for example, flags of 0x8 alone
            // recompute only the progress text.
            if ((dirtyFlags & 0x19L) != 0 && campaign != null) {
                campaignProgress = campaign.getProgress();
            }
            else {
                campaignProgress = null;
            }
            // 0x15 adds property 58 to the shared bits, so a rank change skips the other groups.
            if ((dirtyFlags & 0x15L) != 0 && campaign != null) {
                campaignRankString = campaign.getRankString();
            }
            else {
                campaignRankString = null;
            }
            // 0x13 adds property 17; every value under currentCampaign, themeData and userData is
            // re-read together.
            if ((dirtyFlags & 0x13L) != 0) {
                CurrentCampaign currentCampaign = null;
                if (campaign != null) {
                    currentCampaign = campaign.getCurrentCampaign();
                }
                ThemeData themeData = null;
                // A null campaign or current campaign leaves the ending-days text and name null
                // and cacheData false.
                if (currentCampaign != null) {
                    themeData = currentCampaign.getThemeData();
                    endingDaysString = currentCampaign.getEndingDaysString();
                    cacheData = currentCampaign.isCacheData();
                    campaignName = currentCampaign.getCampaignName();
                }
                else {
                    endingDaysString = null;
                    cacheData = false;
                    campaignName = null;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (cacheData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                UserData userData = null;
                // Missing theme data also leaves userData null, so every user-derived value below
                // falls back too.
                if (themeData != null) {
                    rewardString = themeData.getRewardString();
                    themeImage = themeData.getImage();
                    userData = themeData.getUserData();
                    themeGradient = themeData.gradientSetter();
                    taskTitle = themeData.getTask_title();
                }
                else {
                    rewardString = null;
                    themeImage = null;
                    themeGradient = null;
                    taskTitle = null;
                }
                // A null reward counts as length 0, the same as an empty string.
                int rewardStringLength = rewardString != null ? rewardString.length() : 0;
                int rank = 0;
                if (userData != null) {
                    timesCompleted = userData.getTimes_completed();
                    rank = userData.getRank();
                    todayProgress = userData.getToday_progress();
                    progressPrefix = userData.getProgress_string_prefix();
                }
                else {
                    timesCompleted = null;
                    todayProgress = 0;
                }
                boolean rewardStringEmpty = rewardStringLength == 0;
                // String.valueOf turns rank 12 into "12". Without user data the rank stays 0, so
                // the view shows "0" rather than being cleared.
                rankText = String.valueOf(rank);
                progressString = progressPrefix + " progress";
                if ((dirtyFlags & 0x13L) != 0) {
                    if (rewardStringEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // INVISIBLE hides the points text but keeps its space; for example, a 5-character
                // reward gives length 5 and VISIBLE.
                rewardVisibility = rewardStringEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                // These defaults only satisfy definite assignment: the setters that read them run
                // under the same 0x13 mask, which is zero here.
                rewardString = null;
                timesCompleted = null;
                endingDaysString = null;
                themeImage = null;
                taskTitle = null;
                progressString = null;
                rankText = null;
                todayProgress = 0;
                cacheData = false;
                rewardVisibility = 0;
                campaignName = null;
            }
        }
        else {
            // Nothing is dirty, so no setter below runs and none of these values is read.
            rewardString = null;
            timesCompleted = null;
            endingDaysString = null;
            themeImage = null;
            taskTitle = null;
            campaignName = null;
            progressString = null;
            rankText = null;
            campaignProgress = null;
            campaignRankString = null;
            todayProgress = 0;
            cacheData = false;
            rewardVisibility = 0;
        }

        // Each setter block uses the same mask as the value it writes, so a view is touched only
        // when its group was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, campaignProgress);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankText, campaignRankString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // cacheData true switches the bar to indeterminate mode; the progress value is still
            // set, to 0 when there is no user data.
            this.activeProgress.setIndeterminate(cacheData);
            this.activeProgress.setProgress(todayProgress);
            // A null gradient clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, themeGradient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, campaignName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, timesCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, endingDaysString);
            // Image loading goes through ThemeData's static method, which also receives a null
            // image when theme data is missing.
            com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.themeImageViewId, themeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeNameTextViewId, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themePointsTextViewId, rewardString);
            // Applied in the same pass as the text, so both follow the same reward string.
            this.themePointsTextViewId.setVisibility(rewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressString, progressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userThemeRankTextViewId, rankText);
        }
    }
}
