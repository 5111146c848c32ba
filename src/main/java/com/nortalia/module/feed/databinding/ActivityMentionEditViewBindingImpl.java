/*
 * mapBindings fills a twelve-slot array from the FrameLayout root: slot 1 is the error card, slot
 * 2 the error layout included inside it, and slots 3 to 11 the views found by id. The constructor
 * registers the error binding as contained and invalidates. After that, each lifecycle method
 * handles this binding's dirty-flag word and then forwards to the error binding, which is called
 * without a null check and so must be present. No data is bound, so executeBindings only clears
 * flags and runs the error panel.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;

public class ActivityMentionEditViewBindingImpl extends ActivityMentionEditViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 1 is the include's parent view, the error card, not the root. The include takes
        // slot 2 and inflates base_error_layout.
        sIncludes.setIncludes(1
            , new String[] {"base_error_layout"}
            , new int[] {2}
            , new int[] {R.layout.base_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 11. The error card has no id entry here, yet it still
        // fills slot 1 as the include's parent.
        sViewsWithIds.put(R.id.card_edit_view, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.message_citation, 6);
        sViewsWithIds.put(R.id.cl_suggestion, 7);
        sViewsWithIds.put(R.id.rv_suggestion, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.img_close_error, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMentionEditViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMentionEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 1 becomes cardError, slot 2 the error binding, and slot 9
        // (btn_submit) btnSubmit.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[9]
            , (CardView) bindings[3]
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (BaseErrorLayoutBinding) bindings[2]
            , (MentionsEditText) bindings[6]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears cardError's tag, as is done for the root below, so neither keeps a tag after
        // mapping.
        this.cardError.setTag(null);
        setContainedBinding(this.includedErrorLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Pending if this binding's flags or the error binding still have work.
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includedErrorLayout);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
