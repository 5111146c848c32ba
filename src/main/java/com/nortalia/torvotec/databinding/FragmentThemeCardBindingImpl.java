/*
 * Drives a theme card whose middle part is an included theme_layout binding. A ThemeCardViewModel
 * set as campaignData is observed in slot 1 and the included binding in slot 0, and both set bits
 * in mDirtyFlags under the instance lock. executeBindings hands the same model down to the
 * included binding, writes getThemeOfTheWeek() into themeTextView, then runs the included
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the
 * included binding too, so parent and child share one refresh cycle.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Hands campaignData on to the included theme layout and writes its theme of the week into
 * themeTextView.
 */
public class FragmentThemeCardBindingImpl extends FragmentThemeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots: 0 is the root, 1 the included layout, and 2 to 6 the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (index 0) contains one include, tagged theme_layout, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"theme_layout"},
            new int[] {1},
            new int[] {com.nortalia.torvotec.R.layout.theme_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.dashViewId, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.themLinearLayoutId, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.themeCardViewId, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.themeTextView, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.themeWeekDayTextView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentThemeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThemeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the included binding and 1 for campaignData. The views are
        // passed in the base constructor's order, not index order, so the included binding from
        // index 1 is the fifth argument.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.nortalia.torvotec.databinding.ThemeLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the parent of the included one, so the child's rebind requests run
        // through this binding.
        setContainedBinding(this.themeViewId);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside the 0x6 mask of executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its own expressions are not covered
        // by this binding's flags.
        themeViewId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it too.
        if (themeViewId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves campaignData
        // unchanged.
        if (8 == variableId) {
            setCampaignData((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCampaignData(@Nullable com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel CampaignData) {
        // Slot 1 now listens to the new model, so its notifications reach onChangeCampaignData.
        updateRegistration(1, CampaignData);
        this.mCampaignData = CampaignData;
        synchronized(this) {
            // Bit 0x2 marks campaignData as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        themeViewId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeViewId((com.nortalia.torvotec.databinding.ThemeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCampaignData((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeViewId(com.nortalia.torvotec.databinding.ThemeLayoutBinding ThemeViewId, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampaignData(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel CampaignData, int fieldId) {
        // Only field id 0 marks campaignData dirty. Reports for any other field id return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs mid-pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel campaignData = mCampaignData;
        java.lang.String campaignDataThemeOfTheWeek = null;

        // 0x6 covers campaignData and the full refresh but not 0x1. A change that only touches the
        // included binding therefore skips this block. Example: after invalidateAll, 0x4 & 0x6 = 4
        // and both targets are written; after onChangeThemeViewId, 0x1 & 0x6 = 0 and only the
        // included pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model still flows on: the included binding gets null and setText gets
                // null.
                if (campaignData != null) {
                    // read campaignData.themeOfTheWeek
                    campaignDataThemeOfTheWeek = campaignData.getThemeOfTheWeek();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.themeViewId.setCampaign(campaignData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeTextView, campaignDataThemeOfTheWeek);
        }
        // Runs on every pass, dirty or not, so bindings pending in the included layout execute
        // together with this one.
        executeBindingsOn(themeViewId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeViewId
        flag 1 (0x2L): campaignData
        flag 2 (0x4L): null
    flag mapping end*/
}
