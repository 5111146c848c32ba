/*
 * Binds the log-list screen. A root FrameLayout holds a LinearLayout that includes the transparent
 * toolbar, alongside a sticky header view and a RecyclerView found by id. The static tables place
 * these in five slots. The constructor casts them into fields and registers the toolbar as the
 * only child binding. One dirty bit follows the toolbar and another asks for a full refresh.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all forward to the
 * toolbar.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

import tellh.com.stickyheaderview_rv.StickyHeaderView;

public class ActivityLogListBindingImpl extends ActivityLogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root FrameLayout, 1 the LinearLayout, 2 the toolbar, 3 the sticky
        // header, 4 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Here the include lives inside the LinearLayout at slot 1, not inside the root, and its
        // binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The two ids fill slots 3 and 4, which the constructor casts into stickyHeaderView and
        // recyclerViewId.
        sViewsWithIds.put(R.id.stickyHeaderView, 3);
        sViewsWithIds.put(R.id.recyclerViewId, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityLogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityLogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The arguments follow the superclass parameter
        // order, so slot 4 comes first.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (StickyHeaderView) bindings[3]
            , (BaseToolbarTransparentBinding) bindings[2]
            );
        // Both container views are kept only so their lookup tags can be cleared; they have no
        // public field.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 and drops any pending toolbar bit 0x1.
                mDirtyFlags = 0x2L;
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
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // A whole-object change of the toolbar (fieldId 0) sets 0x1; other field ids are ignored.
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
        synchronized(this) {
            // Cleared before the toolbar runs, so changes that arrive during the pass mark the
            // next one.
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
