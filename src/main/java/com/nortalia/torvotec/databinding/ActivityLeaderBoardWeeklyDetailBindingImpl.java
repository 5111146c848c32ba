/*
 * Binds the weekly leaderboard detail screen. The layout is a root LinearLayout holding an
 * included transparent toolbar and a FrameLayout with the fragment id. The static tables tell
 * mapBindings which slot of the bindings array each view fills. The constructor then casts those
 * slots into fields and registers the toolbar as a child binding. After that, one long of dirty
 * bits tracks whether the toolbar changed or a full refresh is due. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are all forwarded to the toolbar so both bindings stay
 * in step.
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

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public class ActivityLeaderBoardWeeklyDetailBindingImpl extends ActivityLeaderBoardWeeklyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the fragment
        // container; the constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly inside the root view at slot 0, and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.base_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag; R.id.fragment fills slot 2.
        sViewsWithIds.put(R.id.fragment, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLeaderBoardWeeklyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, fills a 3-entry array using the two static tables, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityLeaderBoardWeeklyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is local field 0 and is the
        // only one watched.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (BaseToolbarTransparentBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root view in the layout.
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one, so toolbar changes arrive through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any toolbar bit (0x1) is dropped; the full-refresh
                // bit 0x2 covers it.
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
        // There are no layout variables, so nothing is stored and every call returns true.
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(BaseToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning the toolbar object as a whole, sets bit 0x1; any other field id
        // is reported as unhandled.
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
            // Bits are cleared under the lock before binding, so a change that arrives during this
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // No expressions of its own remain; the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
