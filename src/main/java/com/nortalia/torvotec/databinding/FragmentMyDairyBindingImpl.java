/*
 * Keeps one text view in step with a MyDiaryFragmentPresenter. Setting obj, or a change the
 * presenter reports, sets bits in mDirtyFlags and asks for a rebind. Later, executeBindings takes
 * those bits and writes getViewDate() into mboundView1. The setters and executeBindings share the
 * flags and touch them only under the instance lock. The constructor ends with invalidateAll, so
 * the first pass writes the text even before any obj is set.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes obj's viewDate, the chosen day's title, into the text view above the date strip.
 */
public class FragmentMyDairyBindingImpl extends FragmentMyDairyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 4 of the bindings array hold the views listed here. Index 0 is the root and
        // index 1 is the bound text view, which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.recycler_view, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.tab_layout, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.view_pager_id, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMyDairyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, and the private constructor splits them between
        // the base-class fields and this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyDairyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for obj, which setObj registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask of executeBindings, so
                // the text is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass was requested that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id is left untouched and reported with false.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter Obj) {
        // Moves the property-change listener of slot 0 onto the new presenter, so its later
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Obj);
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Only schedules the pass; the text itself is written later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter Obj, int fieldId) {
        // A report with field id 0 marks obj itself. Id 83 sets bit 0x2, the obj.viewDate entry of
        // the flag map. Any other field id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives
            // mid-pass sets a fresh bit and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryFragmentPresenter obj = this.obj;
        java.lang.String objViewDate = null;

        // 0x7 covers all three flags, so a new obj, a viewDate change or a full refresh each cause
        // a new read. Example: setObj alone leaves 0x1, and 0x1 & 0x7 = 1, so the text is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null presenter leaves objViewDate null, and that null is still passed to
                // setText below.
                if (obj != null) {
                    // read obj.viewDate
                    objViewDate = obj.getViewDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objViewDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): obj.viewDate
        flag 2 (0x4L): null
    flag mapping end*/
}
