/*
 * A concrete binding for the profile screen that holds no variables of its own and only
 * coordinates its five included bindings. The constructor maps seven view slots, registers each
 * child as contained, clears the binding tags and marks everything dirty. invalidateAll,
 * setLifecycleOwner and executeBindings then pass the call to the children in one fixed order, and
 * hasPendingBindings checks the children in that order. A child that reports fieldId 0 sets its
 * bit in mDirtyFlags. executeBindings clears all bits and runs each child's pending bindings.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyProfileFragmentBindingImpl extends MyProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the NestedScrollView root, 1 is the LinearLayout that holds the
        // includes, and 2 to 6 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 1. The three arrays line up by position, so
        // profile_header_layout goes to slot 2, weight_graph_layout to 3, life_style_layout to 4,
        // vital_stats_layout to 5 and badge_layout to 6. Reordering one array without the others
        // would put a binding in the wrong field.
        sIncludes.setIncludes(1, 
            new String[] {"profile_header_layout", "weight_graph_layout", "life_style_layout", "vital_stats_layout", "badge_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.nortalia.torvotec.R.layout.profile_header_layout,
                com.nortalia.torvotec.R.layout.weight_graph_layout,
                com.nortalia.torvotec.R.layout.life_style_layout,
                com.nortalia.torvotec.R.layout.vital_stats_layout,
                com.nortalia.torvotec.R.layout.badge_layout});
        // No views are looked up by id; every slot comes from binding tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MyProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the root view, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one observed slot per included binding, which matches
        // localFieldId 0 to 4 in onFieldChange. The casts follow the slot map in the static block,
        // so bindings[6] is the badge binding.
        super(bindingComponent, root, 5
            , (com.nortalia.torvotec.databinding.BadgeLayoutBinding) bindings[6]
            , (com.nortalia.torvotec.databinding.LifeStyleLayoutBinding) bindings[4]
            , (com.nortalia.torvotec.databinding.ProfileHeaderLayoutBinding) bindings[2]
            , (com.nortalia.torvotec.databinding.VitalStatsLayoutBinding) bindings[5]
            , (com.nortalia.torvotec.databinding.WeightGraphLayoutBinding) bindings[3]
            );
        // Marking each child as contained sends its rebind requests through this binding, so it
        // does not schedule them on its own.
        this.setContainedBinding(includeBadgeBinding);
        this.setContainedBinding(includeLifeStyleBinding);
        this.setContainedBinding(includeProfileHeaderLayoutBinding);
        this.setContainedBinding(includeVitalStatsBinding);
        this.setContainedBinding(includeWeightGraphBinding);
        // initialize
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind pass only after every field is set. invalidateAll dereferences the
        // child fields, so calling it earlier would hit unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set. It is the flag for a full invalidation and has no
                // variable behind it; each child then invalidates itself.
                mDirtyFlags = 0x20L;
        }
        includeProfileHeaderLayoutBinding.invalidateAll();
        includeWeightGraphBinding.invalidateAll();
        includeLifeStyleBinding.invalidateAll();
        includeVitalStatsBinding.invalidateAll();
        includeBadgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's own flags under the lock first, then asks each child in turn.
            // The first true ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfileHeaderLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (includeWeightGraphBinding.hasPendingBindings()) {
            return true;
        }
        if (includeLifeStyleBinding.hasPendingBindings()) {
            return true;
        }
        if (includeVitalStatsBinding.hasPendingBindings()) {
            return true;
        }
        if (includeBadgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which children are tracked, not the slot order: 0 life
        // style, 1 weight graph, 2 badge, 3 profile header, 4 vital stats. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLifeStyleBinding((com.nortalia.torvotec.databinding.LifeStyleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeWeightGraphBinding((com.nortalia.torvotec.databinding.WeightGraphLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBadgeBinding((com.nortalia.torvotec.databinding.BadgeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProfileHeaderLayoutBinding((com.nortalia.torvotec.databinding.ProfileHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeVitalStatsBinding((com.nortalia.torvotec.databinding.VitalStatsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLifeStyleBinding(com.nortalia.torvotec.databinding.LifeStyleLayoutBinding IncludeLifeStyleBinding, int fieldId) {
        // Only fieldId 0 sets the child's bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWeightGraphBinding(com.nortalia.torvotec.databinding.WeightGraphLayoutBinding IncludeWeightGraphBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBadgeBinding(com.nortalia.torvotec.databinding.BadgeLayoutBinding IncludeBadgeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProfileHeaderLayoutBinding(com.nortalia.torvotec.databinding.ProfileHeaderLayoutBinding IncludeProfileHeaderLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVitalStatsBinding(com.nortalia.torvotec.databinding.VitalStatsLayoutBinding IncludeVitalStatsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeProfileHeaderLayoutBinding.setLifecycleOwner(lifecycleOwner);
        includeWeightGraphBinding.setLifecycleOwner(lifecycleOwner);
        includeLifeStyleBinding.setLifecycleOwner(lifecycleOwner);
        includeVitalStatsBinding.setLifecycleOwner(lifecycleOwner);
        includeBadgeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because no expression here depends on them.
            // All the work is done by the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in the same order that
        // invalidateAll uses.
        executeBindingsOn(includeProfileHeaderLayoutBinding);
        executeBindingsOn(includeWeightGraphBinding);
        executeBindingsOn(includeLifeStyleBinding);
        executeBindingsOn(includeVitalStatsBinding);
        executeBindingsOn(includeBadgeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLifeStyle
        flag 1 (0x2L): includeWeightGraph
        flag 2 (0x4L): includeBadge
        flag 3 (0x8L): includeProfileHeaderLayout
        flag 4 (0x10L): includeVitalStats
        flag 5 (0x20L): null
    flag mapping end*/
}
