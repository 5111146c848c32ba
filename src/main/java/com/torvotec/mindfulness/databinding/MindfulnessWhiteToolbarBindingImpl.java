/*
 * Concrete binding for the white toolbar, whose layout has no variables or expressions. The
 * constructor takes the toolbar and title from mapBindings. executeBindings only clears the single
 * bit that invalidateAll sets, so hasPendingBindings turns false after one pass.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvotec.mindfulness.R;

public class MindfulnessWhiteToolbarBindingImpl extends MindfulnessWhiteToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title has no expression, so it is found by id at index 1; the root toolbar at index
        // 0 is found by its tag.
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }

    private long mDirtyFlags = -1L;

    public MindfulnessWhiteToolbarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the size of the view array: the toolbar and the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * No view depends on data, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since there is no variable here to assign.
        return true;
    }

    private MindfulnessWhiteToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(
            dataBindingComponent,
            view,
            0,
            (android.widget.TextView) objectArr[1],
            (androidx.appcompat.widget.Toolbar) objectArr[0]
        );

        // Only the root was found by its tag, so only its tag is cleared; the title was found by
        // id.
        whiteToolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
