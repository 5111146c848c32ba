/*
 * Binds a TaskDatum to a task card built on a MaterialCardView. The constructor collects nineteen
 * views, setObj stores the task and sets bit 0x1, and executeBindings writes title, progress,
 * reward and button state into the views. The task is not observed, so only setObj or
 * invalidateAll starts a rebind; changes made inside the task are not picked up. Every view
 * depends on the same inputs, so one mask, 0x3, guards the whole computation. The task's cache
 * flag switches between a loading bar and the completed and progress views, and its button content
 * drives both the action button and the card's own click.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThemeTaskLayoutBindingImpl extends ThemeTaskLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 13 to 18, after the bound views
        // in slots 0 to 12; mapBindings fills those slots by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.divider, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_task, 14);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_action, 15);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_todayProgress, 16);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.cl_progress, 17);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.textViewActivityProgressId, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Bound views in slots 12, 5, 6 and 8 are kept privately because the base class exposes no
     * field for them; like the root card, they only receive values in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * One listener instance is cached for the life of the binding and re-pointed at each new
     * ButtonContent.
     */
    private com.nortalia.torvotec.databinding.ThemeTaskLayoutBindingImpl.OnClickListenerImpl Obj_buttonContentOnButtonClickAndroidViewViewOnClickListener;

    public ThemeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the thirteen bound views plus the six id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ThemeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why setObj never registers the task and onFieldChange
        // always declines.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tag of each view that has expressions once it has been mapped.
        this.activeProgress.setTag(null);
        this.cardActionButtonId.setTag(null);
        this.completedTextViewId.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.taskImageViewId.setTag(null);
        this.taskPointTextViewId.setTag(null);
        this.taskProgressBarId.setTag(null);
        this.taskTextViewId.setTag(null);
        this.timeCompletedTextView.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass fill every view, giving the null-task defaults
        // before any setObj call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so it forces the same full recomputation as a new
                // task.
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
        // 47 is the id setObj reports to notifyPropertyChanged; any other id returns false and is
        // ignored.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.campaign.TaskDatum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.campaign.TaskDatum Obj) {
        // No updateRegistration is made, so later changes inside the same TaskDatum do not rebind
        // the views; callers must call setObj again or invalidateAll.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed slots there is never a field change to handle.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setObj arriving mid-pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ObjCache = false;
        com.nortalia.torvotec.model.campaign.ButtonContent ObjButtonContent = null;
        java.lang.String ObjTimesCompleteString = null;
        java.lang.String ObjCompletedString = null;
        java.lang.String mObjImageUrl = null;
        int ObjAutoTrackProgress = 0;
        int ObjTarget = 0;
        int ObjTimesToRepeat = 0;
        java.lang.String ObjTaskTitle = null;
        double ObjProgress = 0;
        java.lang.String ObjRewardString = null;
        int ObjCacheViewGONEViewVISIBLE = 0;
        int ObjCacheViewVISIBLEViewGONE = 0;
        java.lang.String ObjTargetString = null;
        boolean ObjTimesToRepeatZero = false;
        int ObjProgressInt = 0;
        boolean ObjRewardStringNull = false;
        boolean ObjButtonContentButtonVisible = false;
        com.nortalia.torvotec.databinding.ThemeTaskLayoutBindingImpl.OnClickListenerImpl ObjButtonContentOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String ObjButtonContentButtonTextString = null;
        int ObjTimesToRepeatZeroViewGONEViewVISIBLE = 0;
        int ObjRewardStringNullViewGONEViewVISIBLE = 0;
        int ObjButtonContentButtonVisibleViewVISIBLEViewGONE = 0;
        int ObjButtonContentButtonVisibleViewGONEViewVISIBLE = 0;
        // Read once so all values in this pass come from one task.
        com.nortalia.torvotec.model.campaign.TaskDatum Obj = mObj;

        // Every view depends on Obj, so the single mask 0x3 (Obj or all) guards the whole
        // computation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves every local at its default. For example, a null Obj gives
                // cache false, timesToRepeat 0 and rewardString null, so the completed views show
                // while the slot 5 group and the reward text are GONE. With no button content, the
                // action button is also GONE and both click listeners are cleared.
                if (Obj != null) {
                    // read Obj.cache
                    ObjCache = Obj.isCache();
                    // read Obj.buttonContent
                    ObjButtonContent = Obj.getButtonContent();
                    // read Obj.timesCompleteString
                    ObjTimesCompleteString = Obj.getTimesCompleteString();
                    // read Obj.completedString
                    ObjCompletedString = Obj.getCompletedString();
                    // read Obj.image
                    mObjImageUrl = Obj.getImage();
                    // read Obj.autoTrackProgress
                    ObjAutoTrackProgress = Obj.getAutoTrackProgress();
                    // read Obj.target
                    ObjTarget = Obj.getTarget();
                    // read Obj.timesToRepeat
                    ObjTimesToRepeat = Obj.getTimesToRepeat();
                    // read Obj.taskTitle
                    ObjTaskTitle = Obj.getTaskTitle();
                    // read Obj.progress
                    ObjProgress = Obj.getProgress();
                    // read Obj.rewardString
                    ObjRewardString = Obj.getRewardString();
                }


                // Records which cache branch was taken, in this local copy of the bits only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ObjCache) {
                            dirtyFlags |= 0x8L|0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L|0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read Obj.cache ? View.GONE : View.VISIBLE
                ObjCacheViewGONEViewVISIBLE = ((ObjCache) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Obj.cache ? View.VISIBLE : View.GONE
                ObjCacheViewVISIBLEViewGONE = ((ObjCache) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(Obj.target)
                ObjTargetString = java.lang.String.valueOf(ObjTarget);
                // read Obj.timesToRepeat == 0
                ObjTimesToRepeatZero = ObjTimesToRepeat == 0;
                // read (int) Obj.progress
                ObjProgressInt = ((int) ObjProgress);
                // read Obj.rewardString == null
                ObjRewardStringNull = ObjRewardString == null;
                // A timesToRepeat of exactly 0 hides the slot 5 group; any other value, negative
                // included, shows it.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (ObjTimesToRepeatZero) {
                        dirtyFlags |= 0x800L;
                    }else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The reward text is hidden only for a null string; an empty string counts as
                // present and stays VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (ObjRewardStringNull) {
                        dirtyFlags |= 0x2000L;
                    }else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                        // Button visibility, listener and label all come from buttonContent; when
                        // it is null the button is GONE, and the listener and label stay null.
                        if (ObjButtonContent != null) {
                            // read Obj.buttonContent.buttonVisible
                            ObjButtonContentButtonVisible = ObjButtonContent.isButtonVisible();
                            // read Obj.buttonContent::onButtonClick
                            ObjButtonContentOnButtonClickAndroidViewViewOnClickListener = (((Obj_buttonContentOnButtonClickAndroidViewViewOnClickListener == null) ? (Obj_buttonContentOnButtonClickAndroidViewViewOnClickListener = new com.nortalia.torvotec.databinding.ThemeTaskLayoutBindingImpl.OnClickListenerImpl()) : Obj_buttonContentOnButtonClickAndroidViewViewOnClickListener).setValue(ObjButtonContent));
                            // read Obj.buttonContent.buttonTextString
                            ObjButtonContentButtonTextString = ObjButtonContent.getButtonTextString();
                        }
                    // These bits are recorded in the local copy only. The two visibility values
                    // computed below are always opposite, so exactly one of the action button and
                    // the slot 6 group is shown.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(ObjButtonContentButtonVisible) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read Obj.timesToRepeat == 0 ? View.GONE : View.VISIBLE
                        ObjTimesToRepeatZeroViewGONEViewVISIBLE = ((ObjTimesToRepeatZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read Obj.rewardString == null ? View.GONE : View.VISIBLE
                        ObjRewardStringNullViewGONEViewVISIBLE = ((ObjRewardStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read Obj.buttonContent.buttonVisible ? View.VISIBLE : View.GONE
                        ObjButtonContentButtonVisibleViewVISIBLEViewGONE = ((ObjButtonContentButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read Obj.buttonContent.buttonVisible ? View.GONE : View.VISIBLE
                        ObjButtonContentButtonVisibleViewGONEViewVISIBLE = ((ObjButtonContentButtonVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Cache true makes the active bar indeterminate; the same flag makes the slot 12 bar
            // VISIBLE and hides the completed, time and circular progress views.
            this.activeProgress.setIndeterminate(ObjCache);
            this.activeProgress.setProgress(ObjAutoTrackProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardActionButtonId, ObjButtonContentButtonTextString);
            // The same listener goes to the button and to the root card in slot 0, so a tap
            // anywhere on the card also reaches ButtonContent.onButtonClick.
            this.cardActionButtonId.setOnClickListener(ObjButtonContentOnButtonClickAndroidViewViewOnClickListener);
            this.cardActionButtonId.setVisibility(ObjButtonContentButtonVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedTextViewId, ObjCompletedString);
            this.completedTextViewId.setVisibility(ObjCacheViewGONEViewVISIBLE);
            this.mboundView0.setOnClickListener(ObjButtonContentOnButtonClickAndroidViewViewOnClickListener);
            this.mboundView12.setVisibility(ObjCacheViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(ObjTimesToRepeatZeroViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(ObjButtonContentButtonVisibleViewGONEViewVISIBLE);
            // The target text is String.valueOf of the int target, so 5 shows "5" and a null task
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ObjTargetString);
            // Reuses the ThemeData static image helper; a null task passes a null URL.
            com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.taskImageViewId, mObjImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskPointTextViewId, ObjRewardString);
            this.taskPointTextViewId.setVisibility(ObjRewardStringNullViewGONEViewVISIBLE);
            this.taskProgressBarId.setProgress(ObjAutoTrackProgress);
            this.taskProgressBarId.setVisibility(ObjCacheViewGONEViewVISIBLE);
            // The int cast truncates toward zero, so a progress of 42.9 sets 42.
            this.taskProgressBarId.setProgress(ObjProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTextViewId, ObjTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCompletedTextView, ObjTimesCompleteString);
            this.timeCompletedTextView.setVisibility(ObjCacheViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nortalia.torvotec.model.campaign.ButtonContent value;
        /**
         * Returns null for a null value so the caller assigns no listener.
         */
        public OnClickListenerImpl setValue(com.nortalia.torvotec.model.campaign.ButtonContent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view, whether button or card, to the current ButtonContent.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Obj
        0x2L: all (invalidateAll)
        0x4L / 0x8L, 0x10L / 0x20L, 0x100L / 0x200L: Obj.cache false / true
        0x40L / 0x80L, 0x4000L / 0x8000L: Obj.buttonContent.buttonVisible false / true
        0x400L / 0x800L: Obj.timesToRepeat == 0 false / true
        0x1000L / 0x2000L: Obj.rewardString == null false / true
    flag mapping end*/
}
