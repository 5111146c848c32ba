/*
 * Maps an eight-slot view tree, adopts the toolbar and error layout as contained bindings, and
 * routes three kinds of change into one dirty-flag word. Those changes are a new presenter, a
 * presenter property change and a child-binding change. setObj registers the presenter under local
 * id 0 and sets flag 0x1; presenter events come back through onFieldChange and onChangeObj, which
 * set 0x1 or 0x8. executeBindings reads invitedMemberString into the TextView only when 0x1, 0x8
 * or the full-invalidate flag 0x10 is set, and then always runs both children.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the invite-member layout into the binding and shows the presenter's invitedMemberString,
 * observed so that each invitation updates the count.
 */
public class ActivityInviteMemberBindingImpl extends ActivityInviteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the root at 0, the toolbar at 1, the error layout at 2, the bound
        // text view at 3, then the four id-mapped views at 4 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under the root, index 0, and fill slots 1 and 2 in this order.
        sIncludes.setIncludes(0,
            new String[] {"base_toolbar_transparent", "base_error_layout"},
            new int[] {1, 2},
            new int[] {com.nortalia.torvotec.R.layout.base_toolbar_transparent, com.nortalia.torvotec.R.layout.base_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.img_group, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tv_group_name, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.search_auto_complete, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This TextView shows obj.invitedMemberString and is the only view this binding writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInviteMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInviteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields are declared: local id 0 for obj, and 1 and 2 for the toolbar and
        // error-layout bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Both includes become contained bindings, so their passes run inside executeBindings
        // below.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is kept privately because the superclass has no field for the text view.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate flag; it is part of the 0x19 mask, so a full
                // invalidate also rereads the text.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the obj variable.
        if (47 == variableId) {
            // A value that is neither null nor an InviteMemberPresenter throws ClassCastException
            // here.
            setObj((com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter Obj) {
        // Registers this binding as an observer of the new presenter under local id 0 and drops
        // the registration on the previous one, so property changes reach onChangeObj.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone listening to this binding that the obj property changed.
        notifyPropertyChanged(47);
        // The text is not updated here; the write happens on the scheduled executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one watched object; an id outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nortalia.module.base.databinding.BaseToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeIncludedErrorLayout((com.nortalia.module.base.databinding.BaseErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter Obj, int fieldId) {
        // 32 is the id of invitedMemberString.
        if (fieldId == 0) {
            // fieldId 0 means all properties changed, which is treated the same as a new obj.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Only the invitedMemberString change has a flag of its own; any other property id
            // returns false and leaves the view alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies outside the 0x19 mask, so a toolbar event alone never rereads the presenter's text.
     */
    private boolean onChangeToolbar(com.nortalia.module.base.databinding.BaseToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedErrorLayout(com.nortalia.module.base.databinding.BaseErrorLayoutBinding IncludedErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that the whole pass uses one presenter even if setObj runs
        // meanwhile.
        com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter obj = mObj;
        java.lang.String objInvitedMemberString = null;

        // 0x19 joins obj (0x1), obj.invitedMemberString (0x8) and full invalidate (0x10). For
        // example, after a toolbar event only 0x2 is set, and 0x2 & 0x19 = 0, so the text is
        // neither read nor written. After setObj, 0x1 & 0x19 = 0x1, so the text is read and
        // written.
        if ((dirtyFlags & 0x19L) != 0) {

                // With a null obj the string stays null, and the setText below clears the text.
                if (obj != null) {
                    // read obj.invitedMemberString
                    objInvitedMemberString = obj.getInvitedMemberString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objInvitedMemberString);
        }
        // Runs the toolbar's and then the error layout's pending bindings after this binding's own
        // view is updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(includedErrorLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): includedErrorLayout
        flag 3 (0x8L): obj.invitedMemberString
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
