/*
 * Declares the binding for the row_upcoming_event layout. It exposes four views (a FrameLayout, an
 * image, an event name text and a reward text) and two bindable values, a Challenge and a
 * CustomOnClickListener. Static inflate and bind overloads create an instance for
 * row_upcoming_event or attach one to an existing view. The setters are abstract and left to a
 * subclass that tracks changes and rebinds, while the getters return the protected fields
 * directly.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.contest.Challenge;

public abstract class RowUpcomingEventBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvReward;
    /**
     * The click listener returned by getCallback; null until a subclass setter stores one.
     */
    @Bindable
    protected CustomOnClickListener callback;
    /**
     * The Challenge shown in the row, returned by getObj; null until set.
     */
    @Bindable
    protected Challenge obj;

    /**
     * The subclass passes in the views found in the layout; they are stored once in final fields.
     */
    protected RowUpcomingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout frameLayout4, ImageView imageView, TextView tvEventName, TextView tvReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout4 = frameLayout4;
        this.imageView = imageView;
        this.tvEventName = tvEventName;
        this.tvReward = tvReward;
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return callback;
    }

    public abstract void setObj(@Nullable Challenge obj);

    @Nullable
    public Challenge getObj() {
        return obj;
    }

    @NonNull
    public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_upcoming_event under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<RowUpcomingEventBinding>inflateInternal(inflater, R.layout.row_upcoming_event, root, attachToRoot, component);
    }

    @NonNull
    public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUpcomingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<RowUpcomingEventBinding>inflateInternal(inflater, R.layout.row_upcoming_event, null, false, component);
    }

    public static RowUpcomingEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowUpcomingEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of row_upcoming_event instead of inflating a new one.
        return (RowUpcomingEventBinding) bind(component, view, R.layout.row_upcoming_event);
    }
}
