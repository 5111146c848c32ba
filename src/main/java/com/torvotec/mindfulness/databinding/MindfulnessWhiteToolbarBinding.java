/*
 * Declares the binding for the white toolbar layout, holding the title TextView and the root
 * Toolbar as final fields and offering static bind and inflate factories. The shorter forms pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.mindfulness_white_toolbar and cast the result to this type, while
 * the concrete subclass supplies the binding logic.
 */
package com.torvotec.mindfulness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvotec.mindfulness.R;

public abstract class MindfulnessWhiteToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Toolbar whiteToolbar;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected MindfulnessWhiteToolbarBinding(Object dataBindingComponent, View root, int localFieldCount, TextView toolbarTitle, Toolbar whiteToolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.toolbarTitle = toolbarTitle;
        this.whiteToolbar = whiteToolbar;
    }

    public static MindfulnessWhiteToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MindfulnessWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MindfulnessWhiteToolbarBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind picks the binding class from the given layout id, which is why the
        // result can be cast to this type.
        return (MindfulnessWhiteToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.mindfulness_white_toolbar);
    }

    @Deprecated
    @NonNull
    public static MindfulnessWhiteToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (MindfulnessWhiteToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mindfulness_white_toolbar, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static MindfulnessWhiteToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, the deprecated overload inflates the toolbar unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MindfulnessWhiteToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false returns the toolbar detached and without layout
        // params from any parent.
        return (MindfulnessWhiteToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mindfulness_white_toolbar, null, false, obj);
    }
}
