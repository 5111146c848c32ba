/*
 * The root view is itself the MaterialToolbar. Setting toolbarColor, directly or through
 * setVariable, sets bit 0x1 of the dirty flags, notifies observers and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings paints the toolbar background when either bit is
 * set, using the stored colour or, when that is null, the company colour.
 */
package com.nortalia.module.feed.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortalia.module.base.utils.CompanyColorUtils;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;

public class FeedToolbarBindingImpl extends FeedToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing besides the root is mapped, so the array from mapBindings has one slot.
        sViewsWithIds = null;
    }

    public FeedToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FeedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialToolbar) bindings[0]
            );
        this.materialToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.toolbarColor == variableId) {
            // The cast throws ClassCastException if the value is not a String.
            setToolbarColor((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarColor(@Nullable String ToolbarColor) {
        this.mToolbarColor = ToolbarColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarColor);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits, so flags of 0x1 after setToolbarColor("#1E88E5") or 0x2
        // after invalidateAll both repaint.
        if ((dirtyFlags & 0x3L) != 0) {
            String toolbarColor = mToolbarColor != null ? mToolbarColor : CompanyColorUtils.INSTANCE.getCompanyColor();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both the stored colour and the fallback must be valid colour strings.
            this.materialToolbar.setBackgroundColor(Color.parseColor(toolbarColor));
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
