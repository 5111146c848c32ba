/*
 * Holds the create team layout's views in the slots that mapBindings fills, tracks changes as bits
 * in mDirtyFlags, and copies the team fields into the views when a rebind runs. setObj and
 * invalidateAll set bits and request a rebind. executeBindings takes the bits under the lock,
 * clears them, reads obj's campaign chain and writes the name, subtitle and image, then lets the
 * included toolbar bind itself. The toolbar is a contained binding, so its pending state,
 * lifecycle owner and invalidation follow this one.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

/**
 * Maps the create / update team layout into the binding and writes the edited team's name,
 * subtitle and picture into it.
 */
public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 binding slots: the root at 0, the three bound views at 1 to 3, the toolbar
        // include at 4, and the views with ids only at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside the root (slot 0) lands in slot 4 as a base_toolbar_white binding.
        sIncludes.setIncludes(0,
            new String[] {"base_toolbar_white"},
            new int[] {4},
            new int[] {R.layout.base_toolbar_white});
        // These views have ids but no expressions; their slots fill the constructor arguments for
        // llMain, the progress bar and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 5);
        sViewsWithIds.put(R.id.pb_upload_progress_id, 6);
        sViewsWithIds.put(R.id.btn_create, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field, id 0, is the toolbar binding that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.nortalia.module.base.databinding.BaseToolbarWhiteBinding) bindings[4]
            );
        // Clearing the bound views' tags and setting the root tag lets bind find this binding from
        // the root view later.
        this.groupName.setTag(null);
        this.groupSubTitle.setTag(null);
        this.profileImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside the 0x6 mask, so the first executeBindings writes all
        // the team views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces every earlier bit. 0x4 alone is enough for executeBindings,
                // and the toolbar is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, since executeBindings runs it too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the obj variable.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.group.GroupDetailsModel) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.group.GroupDetailsModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 marks obj as changed; notifyPropertyChanged tells this binding's observers,
            // and requestRebind schedules the write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarWhiteBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1, and returning true asks for a rebind.
        // executeBindings never tests that bit; the toolbar binds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setObj call during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.group.GroupDetailsModel obj = mObj;
        com.nortalia.torvotec.model.campaign.CurrentCampaign objCurrentCampaign = null;
        com.nortalia.torvotec.model.campaign.ThemeData objCurrentCampaignThemeData = null;
        com.nortalia.torvotec.model.campaign.ThemeTeamData objCurrentCampaignThemeDataTeam_data = null;
        java.lang.String objCurrentCampaignThemeDataTeam_dataTeamName = null;
        java.lang.String objCurrentCampaignThemeDataTeam_dataTeamSubTitle = null;
        java.lang.String objCurrentCampaignThemeDataTeam_dataImage = null;

        // Mask 0x6 covers obj and the full invalidation. Each link of the chain is read only when
        // the one before it is non-null, so any null link leaves all three values null, and null
        // is what gets written.
        if ((dirtyFlags & 0x6L) != 0) {
                if (obj != null) {
                    // read obj.currentCampaign
                    objCurrentCampaign = obj.getCurrentCampaign();
                }
                if (objCurrentCampaign != null) {
                    // read obj.currentCampaign.themeData
                    objCurrentCampaignThemeData = objCurrentCampaign.getThemeData();
                }
                if (objCurrentCampaignThemeData != null) {
                    // read obj.currentCampaign.themeData.team_data
                    objCurrentCampaignThemeDataTeam_data = objCurrentCampaignThemeData.getTeam_data();
                }
                if (objCurrentCampaignThemeDataTeam_data != null) {
                    // read obj.currentCampaign.themeData.team_data.teamName
                    objCurrentCampaignThemeDataTeam_dataTeamName = objCurrentCampaignThemeDataTeam_data.getTeamName();
                    // read obj.currentCampaign.themeData.team_data.teamSubTitle
                    objCurrentCampaignThemeDataTeam_dataTeamSubTitle = objCurrentCampaignThemeDataTeam_data.getTeamSubTitle();
                    // read obj.currentCampaign.themeData.team_data.image
                    objCurrentCampaignThemeDataTeam_dataImage = objCurrentCampaignThemeDataTeam_data.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, objCurrentCampaignThemeDataTeam_dataTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupSubTitle, objCurrentCampaignThemeDataTeam_dataTeamSubTitle);
            com.nortalia.torvotec.model.group.GroupDetailsModel.groupImage(this.profileImage, objCurrentCampaignThemeDataTeam_dataImage);
        }
        // Runs the toolbar's own pending bindings after this layout's, whether or not any bit here
        // was set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
