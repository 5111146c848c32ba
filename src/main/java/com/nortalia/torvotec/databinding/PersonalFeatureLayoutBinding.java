/*
 * Abstract binding type for personal_feature_layout that shows a UserItem as a pair of texts, a
 * name and a value. It exposes the two text views and the bindable Obj, and leaves the setter to
 * the concrete subclass. The static helpers inflate or bind using this layout's id, and use the
 * default component when none is passed.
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
import com.nortalia.torvotec.model.profile.UserItem;

public abstract class PersonalFeatureLayoutBinding extends ViewDataBinding {
    /**
     * UserItem being displayed; it may be null, is written by the subclass setter and is returned
     * as-is by getObj.
     */
    @Bindable
    protected UserItem mObj;

    /**
     * The two text views arrive already cast by the subclass, name first, then value.
     */
    protected PersonalFeatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemNameTextView
        , android.widget.TextView itemValueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNameTextView = itemNameTextView;
        this.itemValueTextView = itemValueTextView;
    }
    @NonNull
    public final android.widget.TextView itemNameTextView;
    @NonNull
    public final android.widget.TextView itemValueTextView;

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setObj(@Nullable com.nortalia.torvotec.model.profile.UserItem Obj);

    @Nullable
    public com.nortalia.torvotec.model.profile.UserItem getObj() {
        return mObj;
    }

    /**
     * attachToRoot decides whether the new tree is added to root.
     */
    @NonNull
    public static PersonalFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent; the returned root is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static PersonalFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.personal_feature_layout, null, false, component);
    }


    @NonNull
    @Deprecated
    public static PersonalFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.personal_feature_layout, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from personal_feature_layout, using the default component.
     */
    public static PersonalFeatureLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalFeatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalFeatureLayoutBinding)bind(component, view, R.layout.personal_feature_layout);
    }
}
