/*
 * Declares the binding contract for the row_fitness_feed layout. It exposes four views, a bindable
 * click listener and a bindable Feed, and provides static factories for that layout. The three
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.row_fitness_feed. The setters are abstract, so
 * the subclass stores the values and refreshes the views; the getters only return the fields.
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
import com.nortalia.torvotec.model.fitnessFeed.Feed;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowFitnessFeedBinding extends ViewDataBinding{
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The RowFitnessFeedBindingImpl subclass reads this only when a click arrives and passes it
     * the current Feed.
     */
    @Bindable
    protected CustomOnClickListener callback;
    @Bindable
    protected Feed obj;

    /**
     * The caller supplies the views already cast to their types. The references stay final, so
     * they cannot be swapped after construction.
     */
    protected RowFitnessFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView2, CircleImageView profileImage, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.profileImage = profileImage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return callback;
    }

    public abstract void setObj(@Nullable Feed obj);

    @Nullable
    public Feed getObj() {
        return obj;
    }

    @NonNull
    public static RowFitnessFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so this call matches the four-argument overload apart from
        // that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFitnessFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowFitnessFeedBinding bind(@NonNull View view) {
        // The given view must come from a row_fitness_feed inflation for the cast in the
        // two-argument bind to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowFitnessFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFitnessFeedBinding>inflateInternal(inflater, R.layout.row_fitness_feed, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowFitnessFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, for the caller to add to a
        // container later.
        return ViewDataBinding.<RowFitnessFeedBinding>inflateInternal(inflater, R.layout.row_fitness_feed, null, false, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RowFitnessFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, which assumes the view's layout
        // id is row_fitness_feed.
        return (RowFitnessFeedBinding)bind(component, view, R.layout.row_fitness_feed);
    }
}
