/*
 * Binds a ConstraintLayout root holding one image view and two buttons, with no variables,
 * includes or observed fields. mapBindings collects the root and the three id-tagged views into a
 * four-slot array, and the private constructor hands slots 1 to 3 to the parent. One dirty-flag
 * word then drives rebinding: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings only clears it, as nothing here is bound to data.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.nortalia.module.feed.R;

public class ActivityFeedPdfImageBindingImpl extends ActivityFeedPdfImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3 of a four-entry array.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_browser, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFeedPdfImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedPdfImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 3 (btn_browser) is cast to MaterialButton and slots 2 and 1 to
        // ImageView, in the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones. The constructor's invalidateAll narrows it to 0x1, which stays pending
     * until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
