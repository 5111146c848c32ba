/*
 * Shows one EatenMeal as a card containing the food name, a quantity line and a calorie line with
 * the energy unit from UnitSystem. Taps on the edit and delete buttons are reported to a
 * CustomOnClickListener together with the meal. The setters store their input, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, rebuilds the texts
 * when the meal changed or on a full refresh, and attaches the two click listeners only on a full
 * refresh. Both buttons go through _internalCallbackOnClick, which reads the current meal and
 * listener at tap time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.util.UnitSystem;

/**
 * The Listener interface lets the two click listeners call back here with source id 1 for edit or
 * 2 for delete.
 */
public class RowEatenMealBindingImpl extends RowEatenMealBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textLayout and linearLayout have no binding tags, so they are found by id and placed in
        // slots 6 and 7.
        sViewsWithIds.put(R.id.textLayout, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowEatenMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 card, 1 food name, 2 calorie text, 3 quantity, 4 edit, 5 delete,
        // and 6 and 7 for the layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowEatenMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        // The card root and the calorie TextView are not exposed by the base class, so they are
        // kept here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItem.setTag(null);
        this.tvItemQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Source id 2 goes to the delete listener, and id 1 above goes to the edit listener.
        mCallback12 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because both masks in executeBindings include it, so the
                // first pass fills the texts and sets the listeners.
                mDirtyFlags = 0x4L;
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
        // 4: callback, 47: obj
        if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else if (47 == variableId) {
            setObj((com.torvotec.core.models.EatenMeal) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings; a new callback needs no view update
            // because clicks read mCallback when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.torvotec.core.models.EatenMeal Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the texts are rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking the bits out under the lock lets a setter called during this pass schedule a
            // new one instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults are used when obj is null: 0 quantity, 0.0 calories and null strings.
        double objCalorie = 0.0;
        java.lang.String objFoodName = null;
        int objServigQty = 0;
        java.lang.String objServing = null;
        java.lang.String energyUnit = null;
        java.lang.String calorieText = null;
        java.lang.String quantityText = null;
        com.torvotec.core.models.EatenMeal obj = mObj;

        // The energy unit is read here, so a change in UnitSystem shows only after the meal is set
        // again or all bindings are invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // read UnitSystem.INSTANCE.getEnergyUnit()
                energyUnit = UnitSystem.INSTANCE.getEnergyUnit();

                if (obj != null) {
                    // read obj.serving
                    objServing = obj.getServing();
                    // read obj.servigQty
                    objServigQty = obj.getServigQty();
                    // read obj.foodName
                    objFoodName = obj.getFoodName();
                    // read obj.calorie
                    objCalorie = obj.getCalorie();
                }

                    // " - <quantity> x (<serving>)"
                    quantityText = " - " + objServigQty + " x (" + objServing + ")";
                    // "<calorie> <energy unit>"
                    calorieText = objCalorie + " " + energyUnit;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener objects never change after
            // construction.
            this.imgDelete.setOnClickListener(mCallback12);
            this.imgEdit.setOnClickListener(mCallback11);
        }
        // For example, quantity 2, serving "cup", calorie 150.0 and unit "kcal" give " - 2 x
        // (cup)" and "150.0 kcal"; a null meal gives " - 0 x (null)" and "0.0" followed by the
        // unit, and a null name.
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 is the calorie line; TextViewBindingAdapter.setText leaves a view alone
            // when its text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, calorieText);
            TextViewBindingAdapter.setText(this.tvItem, objFoodName);
            TextViewBindingAdapter.setText(this.tvItemQuantity, quantityText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward the same arguments, so the receiver tells edit from delete by the View
        // passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                com.torvotec.core.models.EatenMeal obj = mObj;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // Without a callback the tap is dropped, and the meal may be null if none was set.
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                com.torvotec.core.models.EatenMeal obj = mObj;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // The delete button gets the same null check and arguments as edit.
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0, obj);
                }
                break;
            }
        }
    }


    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
