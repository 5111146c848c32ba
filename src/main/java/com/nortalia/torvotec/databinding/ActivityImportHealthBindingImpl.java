/*
 * Connects the import-health screen's 49 view slots to the base binding's fields and keeps the
 * usual rebind bookkeeping, with no variables, no includes and no bound expressions. The
 * constructor has mapBindings fill a 49-entry array, with the root ScrollView at index 0 and the
 * id-mapped views at 1 through 48. It then casts each entry to its widget type and passes them in
 * index order to the superclass. After construction a rebind only resets the dirty flag to zero,
 * because no view in this layout takes a value from the binding.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImportHealthBindingImpl extends ActivityImportHealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other layouts, so there are no child
        // bindings to adopt, invalidate or pass a lifecycle owner to.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, in the ASCII order of the
        // id names. The private constructor reads the slots back by the same numbers, so the map
        // and the casts below must always change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortalia.torvotec.R.id.BasicInfoTitleId, 1);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.BodyTitleId, 2);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ageCardId, 3);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ageCardViewId, 4);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ageTitleTextView, 5);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ageValue1TextView, 6);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ageValue2TextView, 7);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.changeRecordDetailsId, 8);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.changeRecordTitleId, 9);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderCardId, 10);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderCardViewId, 11);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderImageView, 12);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderTitleTextView, 13);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderValue1TextView, 14);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderValue2TextView, 15);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.genderll, 16);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.healthRecordDetailsId, 17);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.healthRecordImageId, 18);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.healthRecordTitleId, 19);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightCardId, 20);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightCardViewId, 21);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightImageView, 22);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightTitleTextView, 23);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightValue1TextView, 24);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightValue2TextView, 25);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.heightll, 26);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.iconImageView, 27);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.importCardId, 28);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.importCardViewId, 29);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.importImageView, 30);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.importll, 31);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.ll, 32);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.manualCardId, 33);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.manualCardViewId, 34);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.manualImageView, 35);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.manualll, 36);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.orTextViewId, 37);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.overlayViewId, 38);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.saveChangesButtonId, 39);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.textView11, 40);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.textView12, 41);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightCardId, 42);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightCardViewId, 43);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightImageView, 44);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightTitleTextView, 45);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightValue1TextView, 46);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightValue2TextView, 47);
        sViewsWithIds.put(com.nortalia.torvotec.R.id.weightll, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImportHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the slot count: index 0 for the root plus the 48 ids above. A smaller count would
        // leave the high slots outside the array, and the constructor's reads would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityImportHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are declared because nothing here is passed to updateRegistration.
        // Each cast assumes the view at that slot has that type, and a mismatch in the layout
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            );
        // The root is held here as a ScrollView so that its tag can be cleared on the next line.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings matched the root on, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full invalidate; the field starts at all
                // ones, so the binding is dirty even before this runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, since it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change notification is ignored and no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that a change arriving during a pass
        // sets the flag again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
