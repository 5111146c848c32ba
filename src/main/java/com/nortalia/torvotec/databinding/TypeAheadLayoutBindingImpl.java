/*
 * Binds one Food item to a card row that shows a food name, a serving text and a calorie-with-unit
 * text, and passes card clicks with that Food on to a CustomOnClickListener. Setters store their
 * variable, set a dirty bit and request a rebind. executeBindings later reads the bits once and
 * pushes text to the views. The Food is observed as local field 0, so its whole-object change
 * notifications come back through onFieldChange into the same dirty bit. The click listener is
 * attached only on a full invalidation, and the callback itself is looked up when the click
 * happens, not at bind time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;

public class TypeAheadLayoutBindingImpl extends TypeAheadLayoutBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id textLayout lands in slot 4 of the bindings array; slots 0 to 3 are the
        // views read by position in the constructor.
        sViewsWithIds.put(R.id.textLayout, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public TypeAheadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TypeAheadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object: the Food registered under id
        // 0 in setObj and executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItem.setTag(null);
        this.tvItemQuantity.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener; _internalCallbackOnClick receives that id when the
        // card is clicked.
        mCallback24 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x4, so the first pass attaches the click listener and, through the 0x5 mask, also fills
        // the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone already selects every update in
                // executeBindings: both masks there include it.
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

    // 47: obj, 4: callback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            // An id other than 47 or 4 stores nothing and returns false.
            setObj((com.nortalia.torvotec.model.calorie.Food) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.calorie.Food Obj) {
        // Registering before storing moves observation from any earlier Food to this one, so only
        // the current object's changes reach onChangeObj.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the callback is read fresh in
            // _internalCallbackOnClick; this bit only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.nortalia.torvotec.model.calorie.Food) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.nortalia.torvotec.model.calorie.Food Obj, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String objServingString = null;
        double objCalorie = 0.0;
        java.lang.String stringValueObjServing = null;
        java.lang.String objFoodName = null;
        java.lang.String stringValueCaloriekcal = null;
        com.nortalia.torvotec.model.calorie.Food obj = mObj;

        // 0x5 means either a new obj or a full invalidation, and both need the texts rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // The unit is read only on such passes, so a unit change shows up after the next
                // setObj, Food notification or invalidateAll.
                java.lang.String energyUnit = com.nortalia.torvotec.util.UnitSystem.INSTANCE.getEnergyUnit();
                updateRegistration(0, obj);

                // With a null obj the calorie stays 0.0 and the name and serving stay null.
                if (obj != null) {
                    // read obj.servingString
                    objServingString = obj.getServingString();
                    // read obj.calorie
                    objCalorie = obj.getCalorie();
                    // read obj.foodName
                    objFoodName = obj.getFoodName();
                }


                // read (obj.calorie) + (" ")
                stringValueCaloriekcal = objCalorie + " ";
                // read " - " + (obj.servingString)
                stringValueObjServing = " - " + objServingString;
                // read (obj.calorie) + (" ") + (energyUnit)
                stringValueCaloriekcal = stringValueCaloriekcal + energyUnit;
        }
        // Only invalidateAll sets bit 0x4, so the card's listener is attached once per full
        // invalidation and not on every Food change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For a calorie of 120.5 and an energy unit U, mboundView2 shows "120.5 U"; a serving
            // string "1 cup" gives tvItemQuantity " - 1 cup".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueCaloriekcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, objFoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemQuantity, stringValueObjServing);
        }
    }
    /**
     * The sourceId is not checked, since mCallback24 is the only listener created here; the
     * callback receives the clicked view and the Food that is current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalia.torvotec.model.calorie.Food obj = mObj;
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // A null callback makes the click do nothing.
        if (callbackJavaLangObjectNull) {



            callback.onClick(callbackArg_0,obj);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
