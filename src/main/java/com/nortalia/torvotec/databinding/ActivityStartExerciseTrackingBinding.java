/*
 * Gives typed access to the views of the activity_start_exercise_tracking layout. It holds final
 * references to a button, two text views, an image view and the binding of an included transparent
 * toolbar. It also offers static inflate and bind entry points. Every entry point ends in a
 * ViewDataBinding call keyed on the same layout id, which builds the concrete binding and returns
 * it as this abstract type. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseToolbarTransparentBinding;
import com.nortalia.torvotec.R;

public abstract class ActivityStartExerciseTrackingBinding extends ViewDataBinding {

    @NonNull
    public final Button startWorkoutButtonId;

    /**
     * This is a nested binding for the included toolbar layout, not a View, so reach the toolbar's
     * views through this object's own fields.
     */
    @NonNull
    public final BaseToolbarTransparentBinding toolbar;

    @NonNull
    public final TextView workoutDescription;

    @NonNull
    public final ImageView workoutImageView;

    @NonNull
    public final TextView workoutTitle;

    /**
     * Only the concrete subclass calls this, after it has located every view. _localFieldCount
     * tells the base class how many observable slots to reserve for change tracking.
     */
    protected ActivityStartExerciseTrackingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button startWorkoutButtonId,
            BaseToolbarTransparentBinding toolbar, TextView workoutDescription,
            ImageView workoutImageView, TextView workoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startWorkoutButtonId = startWorkoutButtonId;
        this.toolbar = toolbar;
        this.workoutDescription = workoutDescription;
        this.workoutImageView = workoutImageView;
        this.workoutTitle = workoutTitle;
    }

    @NonNull
    public static ActivityStartExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartExerciseTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityStartExerciseTrackingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_exercise_tracking, null, false, component);
    }

    @NonNull
    public static ActivityStartExerciseTrackingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartExerciseTrackingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ActivityStartExerciseTrackingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_exercise_tracking, parent, attachToParent, component);
    }

    public static ActivityStartExerciseTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartExerciseTrackingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_start_exercise_tracking,
        // because the library finds the binding class by this layout id.
        return (ActivityStartExerciseTrackingBinding) ViewDataBinding.bind(component, view, R.layout.activity_start_exercise_tracking);
    }
}
