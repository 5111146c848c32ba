/*
 * Binds the sticker row's url to its image. setUrl stores the url, sets bit 0x1 in mDirtyFlags and
 * schedules a rebind, while invalidateAll replaces the flags with 0x2 and also schedules one.
 * executeBindings takes and clears the flags under the lock and, if either bit is set (mask 0x3),
 * passes the image view and the current url to ImageAdapter.bindImageWithUrl. As a result, several
 * setUrl calls made before a rebind end in a single image load with the last url.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.utils.ImageAdapter;

public class RowStickerImageBindingImpl extends RowStickerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowStickerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the card at the root is index 0 and the image is index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowStickerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.imgSticker.setTag(null);
        setRootTag(root);
        // Flags a full bind, so the url reaches the image on the first rebind even while it is
        // still null.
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
        // Any id other than url is rejected with false; a value that is not a String fails the
        // cast.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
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
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapter.bindImageWithUrl(this.imgSticker, mUrl);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
