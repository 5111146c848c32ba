/*
 * Implements the public-group binding. Each of three setters stores the invite, create or join
 * config, sets its own dirty bit and requests a rebind. executeBindings then writes each config's
 * title and subtitle into two text views. Bits 0x1, 0x2 and 0x4 belong to invite, create and join,
 * and 0x8 marks a full invalidation. Each config is tested against its own bit plus 0x8, so
 * setting one config refreshes only its two views, while invalidateAll refreshes all six.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.GroupDialogConfig;

public class FragmentPublicGroupBindingImpl extends FragmentPublicGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six card and icon views are found by id at slots 7 to 12; slots 0 to 6 come from
        // binding tags, for 13 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCreate, 7);
        sViewsWithIds.put(R.id.img_plus, 8);
        sViewsWithIds.put(R.id.cardRequest, 9);
        sViewsWithIds.put(R.id.img_plus2, 10);
        sViewsWithIds.put(R.id.cardInvite, 11);
        sViewsWithIds.put(R.id.img_plus3, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This text view and mboundView2 are bound but not exposed as public fields; this one shows
     * the join subtitle, and mboundView2 shows the create subtitle.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPublicGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPublicGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: cardCreate
        // is slot 7, cardInvite 11 and cardRequest 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared on all seven bound views, including the two private ones
        // assigned here.
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHeader.setTag(null);
        this.tvHeader2.setTag(null);
        this.tvHeader3.setTag(null);
        this.tvSubHeader3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is left set, and each of the masks 0x9, 0xa and 0xc includes it, so all
                // three configs are rebound.
                mDirtyFlags = 0x8L;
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
        // Ids 30, 16 and 40 match what the invite, create and join setters notify with; any other
        // id changes nothing and returns false.
        if (30 == variableId) {
            setInviteObj((GroupDialogConfig) variable);
        }
        else if (16 == variableId) {
            setCreateObj((GroupDialogConfig) variable);
        }
        else if (40 == variableId) {
            setJoinObj((GroupDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteObj(@Nullable GroupDialogConfig InviteObj) {
        // The field is assigned before the bit is set so the scheduled pass sees it. For example,
        // flags 0 become 0x1, which passes only mask 0x9.
        this.mInviteObj = InviteObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCreateObj(@Nullable GroupDialogConfig CreateObj) {
        // Same pattern with bit 0x2, which among the binding masks only 0xa matches.
        this.mCreateObj = CreateObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setJoinObj(@Nullable GroupDialogConfig JoinObj) {
        // Bit 0x4 is matched only by mask 0xc, so a join change leaves the invite and create views
        // untouched.
        this.mJoinObj = JoinObj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked block, so a setter called during the
            // pass sets its bit again and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String inviteObjTitle = null;
        // Each config is read once into a local, so its title and subtitle come from the same
        // object.
        com.nortalia.torvotec.model.campaign.GroupDialogConfig inviteObj = mInviteObj;
        java.lang.String inviteObjSubtitle = null;
        java.lang.String createObjSubtitle = null;
        com.nortalia.torvotec.model.campaign.GroupDialogConfig createObj = mCreateObj;
        java.lang.String createObjTitle = null;
        java.lang.String joinObjSubtitle = null;
        java.lang.String joinObjTitle = null;
        com.nortalia.torvotec.model.campaign.GroupDialogConfig joinObj = mJoinObj;

        // For example, setInviteObj then setJoinObj before a pass give flags 0x5. 0x5 & 0x9 = 0x1
        // and 0x5 & 0xc = 0x4 are nonzero, but 0x5 & 0xa = 0, so the create strings are not read.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (inviteObj != null) {
                        // read inviteObj.title
                        inviteObjTitle = inviteObj.getTitle();
                        // read inviteObj.subtitle
                        inviteObjSubtitle = inviteObj.getSubtitle();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    if (createObj != null) {
                        // read createObj.subtitle
                        createObjSubtitle = createObj.getSubtitle();
                        // read createObj.title
                        createObjTitle = createObj.getTitle();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    if (joinObj != null) {
                        // read joinObj.subtitle
                        joinObjSubtitle = joinObj.getSubtitle();
                        // read joinObj.title
                        joinObjTitle = joinObj.getTitle();
                    }
        }
        // The create subtitle goes to mboundView2 and the title to tvHeader; a null createObj
        // leaves both strings null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createObjSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, createObjTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, joinObjSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader2, joinObjTitle);
        }
        // Invite is bound last, to tvHeader3 and tvSubHeader3; the three groups use separate
        // locals, so the order of their writes does not change any result.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader3, inviteObjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeader3, inviteObjSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteObj
        flag 1 (0x2L): createObj
        flag 2 (0x4L): joinObj
        flag 3 (0x8L): null
    flag mapping end*/
}
