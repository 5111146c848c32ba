/*
 * Renders one Composition into three views: the swatch background from its colorCode, the name
 * text, and the value formatted to two decimals with a "g" suffix. Setting compositionObj,
 * directly or through setVariable with id 13, sets dirty bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings snapshots and clears the bits, then recomputes all
 * three values when either bit is set. No observable fields are tracked, so onFieldChange always
 * returns false.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class NutritionCompositionLayoutBindingImpl extends NutritionCompositionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NutritionCompositionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the color view, 2 the name text and 3 the
        // value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NutritionCompositionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize
        this.colorViewId.setTag(null);
        this.compositionTextLayoutId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for compositionObj. A value of another type makes the cast throw
        // ClassCastException. Any other id returns false and stores nothing.
        if (13 == variableId) {
            setCompositionObj((com.nortalia.torvotec.model.calorie.Composition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompositionObj(@Nullable com.nortalia.torvotec.model.calorie.Composition CompositionObj) {
        this.compositionObj = CompositionObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and then cleared under the lock. A setCompositionObj call made
            // during this pass therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.calorie.Composition compositionObj = this.compositionObj;
        java.lang.String valueCompositionStringIntegerToStringColorCodeColorStringLong = null;
        int androidTextColorColorValue = 0;
        double compositionObjValue = 0.0;
        java.lang.String compositionObjCompositionName = null;
        java.lang.String compositionObjColorCode = null;

        // The mask 0x3 covers both the variable bit and the invalidate-all bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null compositionObj the locals keep their defaults: color 0, which gives
                // a transparent background; a null name; and value 0.0, shown as "0.00g". A value
                // of 12.5 shows as "12.50g". Color.parseColor throws IllegalArgumentException for
                // a colorCode it cannot parse. String.format uses the default locale, so the
                // decimal separator can be a comma.
                if (compositionObj != null) {
                    // read compositionObj.colorCode
                    compositionObjColorCode = compositionObj.getColorCode();
                    // read compositionObj.value
                    compositionObjValue = compositionObj.getValue();
                    // read compositionObj.compositionName
                    compositionObjCompositionName = compositionObj.getCompositionName();
                }


                // read android.graphics.Color.parseColor(compositionObj.colorCode)
                androidTextColorColorValue = compositionObj != null ? android.graphics.Color.parseColor(compositionObjColorCode) : 0;
                // read String.format("%.2f", compositionObj.value)
                java.lang.String valueCompositionStringToString = String.format("%.2f", compositionObjValue);


                // read String.format("%.2f", compositionObj.value) + "g"
                valueCompositionStringIntegerToStringColorCodeColorStringLong = valueCompositionStringToString + "g";
        }
        // Views are written only when the same mask matched, so a pass with no bits set leaves
        // them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The swatch color is wrapped in a drawable that replaces the view's current
            // background.
            ViewBindingAdapter.setBackground(this.colorViewId, androidx.databinding.adapters.Converters.convertColorToDrawable(androidTextColorColorValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compositionTextLayoutId, compositionObjCompositionName);
            // The formatted value text goes to the untagged slot 3 view, which is not exposed as a
            // public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueCompositionStringIntegerToStringColorCodeColorStringLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compositionObj
        flag 1 (0x2L): null
    flag mapping end*/
}
