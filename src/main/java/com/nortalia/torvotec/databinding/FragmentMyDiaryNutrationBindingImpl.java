/*
 * Implements the diary nutrition binding: it maps the layout's views into fields, watches the
 * presenter set as obj, and copies its carbs, protein, fats and total calorie strings into four
 * text views. setObj and the property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the text
 * views whose bits are set. invalidateAll sets a bit that is part of every mask, so the
 * constructor's call forces a full first pass.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class FragmentMyDiaryNutrationBindingImpl extends FragmentMyDiaryNutrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 6 to 8 of the bindings array; slots 0 to 5 hold the root and
        // the other views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waterIntakeLayoutId, 6);
        sViewsWithIds.put(R.id.img_addFood, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout macroLayout;
    @NonNull
    private final android.widget.TextView carbsTextView;
    @NonNull
    private final android.widget.TextView proteinTextView;
    @NonNull
    private final android.widget.TextView fatsTextView;
    @NonNull
    private final android.widget.TextView calorieTextView;

    public FragmentMyDiaryNutrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must cover the highest index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyDiaryNutrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for obj.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that its reference is held.
        this.rootLayout.setTag(null);
        this.macroLayout = (android.widget.LinearLayout) bindings[1];
        this.macroLayout.setTag(null);
        this.carbsTextView = (android.widget.TextView) bindings[2];
        this.carbsTextView.setTag(null);
        this.proteinTextView = (android.widget.TextView) bindings[3];
        this.proteinTextView.setTag(null);
        this.fatsTextView = (android.widget.TextView) bindings[4];
        this.fatsTextView.setTag(null);
        this.calorieTextView = (android.widget.TextView) bindings[5];
        this.calorieTextView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidateAll bit, replacing the initial all-ones value, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been consumed by executeBindings.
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
        // 47 is the id of the "obj" variable
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter Obj) {
        // Moves slot 0's listener onto the new presenter so its property notifications reach
        // onFieldChange; passing null only drops the old listener.
        updateRegistration(0, Obj);
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x1 is part of all four read masks, so a new presenter refreshes every text
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other slot returns false and causes no rebind.
                return onChangeObj((com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter Obj, int fieldId) {
        // fieldId 0 signals that all properties changed, so it marks obj as a whole; the other ids
        // each mark one property, as listed in the flag mapping. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrelated property returns false and leaves the flags and views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every null check and getter below sees the same
        // presenter.
        com.nortalia.torvotec.fragment.dashboard.dairy.MyDiaryNutritionPresenter obj = this.obj;
        java.lang.String objCarbs = null;
        java.lang.String objProtein = null;
        java.lang.String objFats = null;
        java.lang.String objTotalCalorie = null;

        // 0x3f covers all six flags. Each mask below combines one property's bit with the obj bit
        // 0x1 and the invalidateAll bit 0x20. If only protein changes, dirtyFlags is 0x4: 0x4 &
        // 0x25 is nonzero, so protein is read and set. 0x4 & 0x23, 0x29 and 0x31 are all zero, so
        // the other three views keep their text.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null presenter each value stays null, and null is what gets passed to
            // setText.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read obj.protein
                    objProtein = (obj != null) ? obj.getProtein() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read obj.totalCalorie
                    objTotalCalorie = (obj != null) ? obj.getTotalCalorie() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // read obj.carbs
                    objCarbs = (obj != null) ? obj.getCarbs() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read obj.fats
                    objFats = (obj != null) ? obj.getFats() : null;
            }
        }
        // The write masks repeat the read masks, so a view is only set in a pass that also read
        // its value.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbsTextView, objCarbs);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proteinTextView, objProtein);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fatsTextView, objFats);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieTextView, objTotalCalorie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): obj.carbs
        flag 2 (0x4L): obj.protein
        flag 3 (0x8L): obj.fats
        flag 4 (0x10L): obj.totalCalorie
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
