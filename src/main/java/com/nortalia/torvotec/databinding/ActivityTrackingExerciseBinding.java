/*
 * Gives typed access to the activity_tracking_exercise layout. Its seven public fields cover a
 * camera PreviewView inside a ConstraintLayout, an image view, a toggle button, a count text view,
 * a cancel button and a FragmentContainerView. None of the layout is included from another file,
 * so every field is a plain View subclass. The static inflate and bind methods end in a
 * ViewDataBinding call keyed on R.layout.activity_tracking_exercise. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nortalia.torvotec.R;

public abstract class ActivityTrackingExerciseBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelWorkoutButtonId;

    @NonNull
    public final TextView countTextId;

    /**
     * A ToggleButton, so its checked state flips on each tap and can be read with isChecked.
     */
    @NonNull
    public final ToggleButton facingSwitch;

    /**
     * A FragmentContainerView, so fragments are placed in it by container id through a
     * FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView humanOutlineImageView;

    /**
     * A ConstraintLayout that holds other views, rather than a leaf view.
     */
    @NonNull
    public final ConstraintLayout previewLayoutId;

    /**
     * A CameraX PreviewView. It shows nothing until a camera use case is connected to it
     * elsewhere.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Only the generated subclass calls this, after it has located all seven views.
     */
    protected ActivityTrackingExerciseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button cancelWorkoutButtonId, TextView countTextId,
            ToggleButton facingSwitch, FragmentContainerView fragmentContainer,
            ImageView humanOutlineImageView, ConstraintLayout previewLayoutId,
            PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelWorkoutButtonId = cancelWorkoutButtonId;
        this.countTextId = countTextId;
        this.facingSwitch = facingSwitch;
        this.fragmentContainer = fragmentContainer;
        this.humanOutlineImageView = humanOutlineImageView;
        this.previewLayoutId = previewLayoutId;
        this.previewView = previewView;
    }

    @NonNull
    public static ActivityTrackingExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrackingExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return (ActivityTrackingExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tracking_exercise, null, false, component);
    }

    @NonNull
    public static ActivityTrackingExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrackingExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrackingExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tracking_exercise, root, attachToRoot, component);
    }

    public static ActivityTrackingExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackingExerciseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_tracking_exercise tree, because the binding
        // class is looked up by that layout id.
        return (ActivityTrackingExerciseBinding) ViewDataBinding.bind(component, view, R.layout.activity_tracking_exercise);
    }
}
