/*
 * Holds the views and bound values for the row_sticky_log_activity layout: an icon image, a name
 * text, a LogActivityModel and a CustomOnClickListener. The static inflate and bind methods create
 * an instance for that layout through ViewDataBinding or attach one to a view that is already
 * inflated. The setters are abstract, so a subclass records each change and schedules a rebind.
 * Callers set obj and callback after creating the binding; until then the getters return null.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.dataModel.LogActivityModel;

public abstract class RowStickyLogActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvActivityName;
    /**
     * Receives row clicks together with mObj; may be null, in which case the subclass skips the
     * call.
     */
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected LogActivityModel mObj;

    /**
     * The subclass passes in the row's views after it has looked them up; they are stored once in
     * final fields.
     */
    protected RowStickyLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imgIcon, TextView tvActivityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvActivityName = tvActivityName;
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }

    public abstract void setObj(@Nullable LogActivityModel obj);

    @Nullable
    public LogActivityModel getObj() {
        return mObj;
    }

    @NonNull
    public static RowStickyLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so the deprecated four-argument overload does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowStickyLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_sticky_log_activity under root, attaching it only when
        // attachToRoot is true, and returns the binding tied to the new views.
        return ViewDataBinding.<RowStickyLogActivityBinding>inflateInternal(inflater, R.layout.row_sticky_log_activity, root, attachToRoot, component);
    }

    @NonNull
    public static RowStickyLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowStickyLogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<RowStickyLogActivityBinding>inflateInternal(inflater, R.layout.row_sticky_log_activity, null, false, component);
    }

    public static RowStickyLogActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowStickyLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (RowStickyLogActivityBinding) bind(component, view, R.layout.row_sticky_log_activity);
    }
}
