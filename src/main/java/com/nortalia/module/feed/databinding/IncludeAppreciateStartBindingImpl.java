/*
 * Builds the feed header binding from one pass over the inflated tree, which fills twelve slots:
 * the LinearLayout root at 0 and the eleven views with ids at 1 to 11. The private constructor
 * reorders those slots into the parent's name-sorted parameter list. There are no variables or
 * expressions, so the dirty flag only signals that a pass is due. setVariable rejects every id,
 * and a pass just clears the flag.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nortalia.module.feed.R;

public class IncludeAppreciateStartBindingImpl extends IncludeAppreciateStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listing order, for example the profile image is 2 and the sort label is
        // 11. The constructor's casts read these exact indexes, so renumbering one side means
        // renumbering the other.
        sViewsWithIds.put(R.id.cl_startAppreciate, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.tv_textTop, 3);
        sViewsWithIds.put(R.id.img_appreciate, 4);
        sViewsWithIds.put(R.id.rv_appreciate, 5);
        sViewsWithIds.put(R.id.fl_filter, 6);
        sViewsWithIds.put(R.id.img_feed_filter, 7);
        sViewsWithIds.put(R.id.tv_filterText, 8);
        sViewsWithIds.put(R.id.fl_sort, 9);
        sViewsWithIds.put(R.id.img_feed_sort, 10);
        sViewsWithIds.put(R.id.tv_sortText, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeAppreciateStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve covers slot 0 plus slots 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeAppreciateStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes clStartAppreciate, bindings[6] flFilter and bindings[9] flSort. Each
        // cast fails at once if the layout changes a view's type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set, not combined with OR: 0x1 is the only bit this binding has, and
                // it replaces the all-ones start value.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
