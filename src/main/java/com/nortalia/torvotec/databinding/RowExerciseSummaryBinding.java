/*
 * Declares the binding contract for the row_exercise_summary layout. It holds the four views the
 * layout exposes by id, two bindable variables (a click listener and the row's
 * ExerciseSummaryItem), and static factories that inflate or bind that layout. Every factory ends
 * in inflateInternal or bind with R.layout.row_exercise_summary, and supplies the default binding
 * component when the caller gives none. The setters are abstract, so storing obj or callback and
 * pushing the change to the views is left to a subclass; the getters here only return the stored
 * value.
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
import com.nortalia.torvotec.exerciseTracker.adapters.ExerciseSummaryItem;
import com.google.android.material.card.MaterialCardView;

public abstract class RowExerciseSummaryBinding extends ViewDataBinding{
    @NonNull
    public final MaterialCardView cardIdOne;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView rowImageId;
    @NonNull
    public final TextView title;
    /**
     * The RowExerciseSummaryBindingImpl subclass reads this at click time instead of copying it
     * into a view, so a new listener takes effect without refreshing any view.
     */
    @Bindable
    protected CustomOnClickListener callback;
    @Bindable
    protected ExerciseSummaryItem obj;

    /**
     * The subclass locates these views before calling this constructor. The references stay fixed
     * for the binding's lifetime, and _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected RowExerciseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardIdOne, TextView description, ImageView rowImageId,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIdOne = cardIdOne;
        this.description = description;
        this.rowImageId = rowImageId;
        this.title = title;
    }

    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        return callback;
    }

    public abstract void setObj(@Nullable ExerciseSummaryItem obj);

    @Nullable
    public ExerciseSummaryItem getObj() {
        return obj;
    }

    @NonNull
    public static RowExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers without a custom component go through the same inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowExerciseSummaryBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated row_exercise_summary layout for the
        // cast in the two-argument bind to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id is named in only this call and the
        // one below it.
        return ViewDataBinding.<RowExerciseSummaryBinding>inflateInternal(inflater, R.layout.row_exercise_summary, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowExerciseSummaryBinding>inflateInternal(inflater, R.layout.row_exercise_summary, null, false, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RowExerciseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, which assumes the view's layout is
        // row_exercise_summary.
        return (RowExerciseSummaryBinding)bind(component, view, R.layout.row_exercise_summary);
    }
}
