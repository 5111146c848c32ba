/*
 * Implements the previous-contest binding: the constructor maps six views, and setObj stores a
 * PastEvent and marks it dirty. executeBindings later copies the event's image, title and subtitle
 * into imageView, tvEventName and tvReward. Two dirty bits drive the refresh, 0x1 for obj and 0x2
 * for a full invalidation. Both are tested with mask 0x3, so either one rewrites all three views.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.PastEvent;

public class FragmentPreviousContestBindingImpl extends FragmentPreviousContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only title and the leaderboard button are found by id, at slots 4 and 5; slots 0 to 3
        // come from the layout's binding tags, for 6 slots in total.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btn_leaderBoard, 5);
    }

    public FragmentPreviousContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreviousContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags on the four bound views are cleared once mapping has used them.
        this.imageView.setTag(null);
        this.llMain.setTag(null);
        this.tvEventName.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2 and drops any pending obj bit, which loses
                // nothing because mask 0x3 covers both.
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
        // 47 is the same id that setObj notifies with; any other id changes nothing and returns
        // false.
        if (47 == variableId) {
            setObj((PastEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable PastEvent Obj) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new value.
        // For example, flags 0 become 0x1, and 0x1 & 0x3 is nonzero.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 47 are notified before the rebind is requested.
        notifyPropertyChanged(47);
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
            // The flags are copied and reset in one locked block, so a setObj call during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String objImage = null;
        // mObj is read once, so all three values come from the same event even if mObj is replaced
        // mid-pass.
        com.nortalia.torvotec.model.campaign.PastEvent obj = mObj;
        java.lang.String objTitle = null;
        java.lang.String objSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (obj != null) {
                        objImage = obj.getImage();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    if (obj != null) {
                        // read obj.subtitle
                        objSubtitle = obj.getSubtitle();
                        // read obj.title
                        objTitle = obj.getTitle();
                    }
        }
        // If obj is null, every value stays null and null is passed to all three views;
        // setObj(null) still sets 0x1, which passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {

            com.nortalia.torvotec.model.campaign.PastEvent.pastContestImage(this.imageView, objImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventName, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, objSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
