/*
 * Declares the binding contract for a diary food row. It holds a click callback and a
 * MyDiaryFoodViewModel, and offers static factories that either bind an existing view or inflate
 * row_my_diary_food_layout. The overloads without a component pass the default binding component
 * from DataBindingUtil. The deprecated overloads take the component explicitly and do the actual
 * work through ViewDataBinding. The setters are abstract, so the implementing class decides
 * whether a change schedules a rebind. The getters return the stored fields directly.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;

public abstract class RowMyDiaryFoodLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel mObj;

    protected RowMyDiaryFoodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RowMyDiaryFoodLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMyDiaryFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMyDiaryFoodLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this view against the diary food layout and casts it
        // to this type.
        return ((RowMyDiaryFoodLayoutBinding)bind(bindingComponent, view, R.layout.row_my_diary_food_layout));
    }

    @Deprecated
    @NonNull
    public static RowMyDiaryFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated row is added to root or root serves only for
        // layout parameters.
        return ((RowMyDiaryFoodLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_my_diary_food_layout, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static RowMyDiaryFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMyDiaryFoodLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ((RowMyDiaryFoodLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_my_diary_food_layout, null, false, bindingComponent));
    }
    /**
     * Callers assign data through these abstract setters; the implementation records the change
     * and may schedule a rebind.
     */
    public abstract void setCallback(@Nullable CustomOnClickListener Callback);
    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setObj(@Nullable com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel Obj);
    @Nullable
    public com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel getObj() {
        return mObj;
    }
}
