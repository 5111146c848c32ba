/*
 * Abstract binding type for nutrition_percentage_layout that exposes one circular progress view
 * and a bindable Composition; the concrete subclass supplies the setter. Each static helper
 * funnels into ViewDataBinding.inflateInternal or bind with this layout's id, and the default
 * binding component is filled in when none is passed.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.calorie.Composition;

public abstract class NutritionPercentageLayoutBinding extends ViewDataBinding {
    /**
     * Current Composition shown by the layout; it may be null, is written only by the subclass
     * setter and is read back by getCompostionObj.
     */
    @Bindable
    protected Composition mCompostionObj;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes the view already cast from the mapped array.
     */
    protected NutritionPercentageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.guilhe.circularprogressview.CircularProgressView eatenCalorieProgressId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eatenCalorieProgressId = eatenCalorieProgressId;
    }
    @NonNull
    public final com.github.guilhe.circularprogressview.CircularProgressView eatenCalorieProgressId;

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setCompostionObj(@Nullable com.nortalia.torvotec.model.calorie.Composition Obj);

    @Nullable
    public com.nortalia.torvotec.model.calorie.Composition getCompostionObj() {
        return mCompostionObj;
    }

    @NonNull
    public static NutritionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NutritionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NutritionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_percentage_layout, null, false, component);
    }


    @NonNull
    @Deprecated
    public static NutritionPercentageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_percentage_layout, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static NutritionPercentageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NutritionPercentageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this layout's type.
        return (NutritionPercentageLayoutBinding)bind(component, view, R.layout.nutrition_percentage_layout);
    }
}
