/*
 * Implements the profile header binding. It maps the header layout into eleven slots, wires in
 * four included row bindings, and writes name, email and picture from MyProfileHeaderData into the
 * header views. One mDirtyFlags bitmask, used under synchronized(this), records changes: bits 0x1
 * to 0x8 come from the rows, 0x10 from setMyProfileHeaderObj and 0x20 from invalidateAll.
 * executeBindings clears the mask, updates the header only for 0x10 or 0x20, and then runs pending
 * bindings on each row. Invalidation, pending checks and the lifecycle owner are passed down to
 * all four rows.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.profile.MyProfileHeaderData;

public class ProfileHeaderLayoutBindingImpl extends ProfileHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner constraint layout, includes the health score row at slot 6. Slot 5
        // includes the three standard rows at slots 7, 8 and 9, which the constructor reads as
        // height, weight and age.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"personal_feature_layout_two"},
            new int[] {6},
            new int[] {R.layout.personal_feature_layout_two});
        sIncludes.setIncludes(5, 
            new String[] {"personal_feature_layout", "personal_feature_layout", "personal_feature_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.personal_feature_layout, R.layout.personal_feature_layout, R.layout.personal_feature_layout});
        // Only profileClickViewid has an id without an expression, at slot 10. The other captured
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileClickViewid, 10);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ProfileHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10: root card, inner layout, image, name, email, the row container,
        // four included rows and the clickable layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are reserved, one per included row, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) bindings[9]
            , (com.nortalia.torvotec.databinding.PersonalFeatureLayoutTwoBinding) bindings[6]
            , (com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) bindings[7]
            , (com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayoutHeight.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as contained, so its rebinding is routed through
        // this parent.
        setContainedBinding(personalAgeLayoutId);
        setContainedBinding(personalHealthScoreLayoutId);
        setContainedBinding(personalHeightLayoutId);
        setContainedBinding(personalWeightLayoutId);
        this.profileImageView.setTag(null);
        this.userEmailTextView.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass writes the header and runs every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x20, which alone passes the header check in
                // executeBindings. Each row is then invalidated too, so its own values are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        this.personalHealthScoreLayoutId.invalidateAll();
        this.personalHeightLayoutId.invalidateAll();
        this.personalWeightLayoutId.invalidateAll();
        this.personalAgeLayoutId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work makes this binding pending as well, since this binding's
        // executeBindings is what runs the rows.
        if (personalHealthScoreLayoutId.hasPendingBindings()) {
            return true;
        }
        if (personalHeightLayoutId.hasPendingBindings()) {
            return true;
        }
        if (personalWeightLayoutId.hasPendingBindings()) {
            return true;
        }
        if (personalAgeLayoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int changedVariableId) {
        // Local field ids 0 to 3 map to age, health score, height and weight, and each handler
        // sets bit 0x1, 0x2, 0x4 or 0x8 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalAgeLayoutId((com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) variable, changedVariableId);
            case 1 :
                return onChangePersonalHealthScoreLayoutId((com.nortalia.torvotec.databinding.PersonalFeatureLayoutTwoBinding) variable, changedVariableId);
            case 2 :
                return onChangePersonalHeightLayoutId((com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) variable, changedVariableId);
            case 3 :
                return onChangePersonalWeightLayoutId((com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding) variable, changedVariableId);
        }
        return false;
    }
    private boolean onChangePersonalAgeLayoutId(com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding PersonalAgeLayoutId, int fieldId) {
        // Only a change reported with field id 0 sets the flag and returns true. Any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalHealthScoreLayoutId(com.nortalia.torvotec.databinding.PersonalFeatureLayoutTwoBinding PersonalHealthScoreLayoutId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalHeightLayoutId(com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding PersonalHeightLayoutId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalWeightLayoutId(com.nortalia.torvotec.databinding.PersonalFeatureLayoutBinding PersonalWeightLayoutId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMyProfileHeaderObj(@Nullable MyProfileHeaderData MyProfileHeaderObj) {
        this.mMyProfileHeaderObj = MyProfileHeaderObj;
        synchronized(this) {
            // Bit 0x10 is one of the two bits in the 0x30 mask that executeBindings tests before
            // touching the header views.
            mDirtyFlags |= 0x10L;
        }
        // Property id 46 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setMyProfileHeaderObj((MyProfileHeaderData) variable);
        }
        else {
            // Any id other than 46 is rejected with false, since the header declares only this one
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.personalHealthScoreLayoutId.setLifecycleOwner(lifecycleOwner);
        this.personalHeightLayoutId.setLifecycleOwner(lifecycleOwner);
        this.personalWeightLayoutId.setLifecycleOwner(lifecycleOwner);
        this.personalAgeLayoutId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the view updates
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MyProfileHeaderObjUserName = null;
        com.nortalia.torvotec.model.profile.MyProfileHeaderData myProfileHeaderObj = mMyProfileHeaderObj;
        java.lang.String MyProfileHeaderObjUserEmail = null;
        java.lang.String MyProfileHeaderObjImage = null;

        // For example, after setMyProfileHeaderObj the flags are 0x10, and 0x10 & 0x30 is
        // non-zero, so the getters run. A row-only change such as 0x4 gives 0x4 & 0x30 = 0 and
        // skips the header views.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null header object all three values stay null, so both text views get
                // null and the picture loader gets a null image.
                if (myProfileHeaderObj != null) {
                    // read myProfileHeaderObj.userName
                    MyProfileHeaderObjUserName = myProfileHeaderObj.getUserName();
                    // read myProfileHeaderObj.userEmail
                    MyProfileHeaderObjUserEmail = myProfileHeaderObj.getUserEmail();
                    // read myProfileHeaderObj.image
                    MyProfileHeaderObjImage = myProfileHeaderObj.getImage();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The picture is set by a static helper on MyProfileHeaderData that takes the image
            // view and the image value.
            com.nortalia.torvotec.model.profile.MyProfileHeaderData.profilePictureLoader(this.profileImageView, MyProfileHeaderObjImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailTextView, MyProfileHeaderObjUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, MyProfileHeaderObjUserName);
        }
        // The rows run on every pass, even when no header bit was set, because each row binding
        // tracks its own pending state.
        executeBindingsOn(personalHealthScoreLayoutId);
        executeBindingsOn(personalHeightLayoutId);
        executeBindingsOn(personalWeightLayoutId);
        executeBindingsOn(personalAgeLayoutId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalAgeLayoutId
        flag 1 (0x2L): personalHealthScoreLayoutId
        flag 2 (0x4L): personalHeightLayoutId
        flag 3 (0x8L): personalWeightLayoutId
        flag 4 (0x10L): myProfileHeaderObj
        flag 5 (0x20L): null
    flag mapping end*/
}
