/*
 * Fills the dialog's two text views from the bound model. setObj stores the model, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock, then writes the title and message only when a bit is set and the model is
 * non-null.
 */
package com.nortalia.module.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.R;
import com.nortalia.module.base.BR;
import com.nortalia.module.base.customView.dialog.DialogDataModel;

/**
 * The body of a CustomDialogBuilder dialog: the title and message of the bound DialogDataModel; its icon is loaded by the builder.
 */
public class LayoutDialogBindingImpl extends LayoutDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        // These ids give slots 1 to 3. mapBindings places each view it finds at its number, with
        // the root at 0.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
    }

    public LayoutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvMessage) comes before slot 2 (tvTitle) because the base constructor takes
        // image, tvMessage, tvTitle in that order. Swapping them would store the title view in the
        // tvMessage field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((DialogDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable DialogDataModel obj) {
        this.mObj = obj;
        synchronized(this) {
            // For example, calling setObj before the first pass turns the constructor's 0x2 into
            // 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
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
        DialogDataModel obj = mObj;
        // A null model skips the block, so setObj(null) leaves the previous title and message on
        // screen instead of blanking them. The flags are cleared either way.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            this.tvTitle.setText(obj.getTitle());
            this.tvMessage.setText(obj.getMessage());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
