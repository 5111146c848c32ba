/*
 * Holds the view references and the bindable TaskDatum for the theme task layout, and offers
 * static inflate and bind entry points. Those entry points hand the layout id to ViewDataBinding
 * and cast the binding it returns. setObj is left abstract, so the subclass decides how a new task
 * becomes view updates.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ThemeTaskLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The current task; it is null until setObj is called, and getObj returns this same reference.
     */
    @Nullable
    @Bindable
    protected com.nortalia.torvotec.model.campaign.TaskDatum mObj;

    /**
     * Views arrive as constructor arguments, so every public view field is final and set once.
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected ThemeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar activeProgress
        , android.widget.Button cardActionButtonId
        , androidx.constraintlayout.widget.ConstraintLayout clAction
        , androidx.constraintlayout.widget.ConstraintLayout clProgress
        , androidx.constraintlayout.widget.ConstraintLayout clTask
        , android.widget.TextView completedTextViewId
        , View divider
        , android.widget.ImageView taskImageViewId
        , android.widget.TextView taskPointTextViewId
        , com.github.guilhe.circularprogressview.CircularProgressView taskProgressBarId
        , android.widget.TextView taskTextViewId
        , android.widget.TextView textViewActivityProgressId
        , android.widget.TextView timeCompletedTextView
        , android.widget.TextView tvTodayProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeProgress = activeProgress;
        this.cardActionButtonId = cardActionButtonId;
        this.clAction = clAction;
        this.clProgress = clProgress;
        this.clTask = clTask;
        this.completedTextViewId = completedTextViewId;
        this.divider = divider;
        this.taskImageViewId = taskImageViewId;
        this.taskPointTextViewId = taskPointTextViewId;
        this.taskProgressBarId = taskProgressBarId;
        this.taskTextViewId = taskTextViewId;
        this.textViewActivityProgressId = textViewActivityProgressId;
        this.timeCompletedTextView = timeCompletedTextView;
        this.tvTodayProgress = tvTodayProgress;
    }

    @NonNull
    public final android.widget.ProgressBar activeProgress;
    @NonNull
    public final android.widget.Button cardActionButtonId;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTask;
    @NonNull
    public final android.widget.TextView completedTextViewId;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageView taskImageViewId;
    @NonNull
    public final android.widget.TextView taskPointTextViewId;
    @NonNull
    public final com.github.guilhe.circularprogressview.CircularProgressView taskProgressBarId;
    @NonNull
    public final android.widget.TextView taskTextViewId;
    @NonNull
    public final android.widget.TextView textViewActivityProgressId;
    @NonNull
    public final android.widget.TextView timeCompletedTextView;
    @NonNull
    public final android.widget.TextView tvTodayProgress;
    /**
     * A subclass must store the task and schedule a rebind; this class only exposes the stored
     * value.
     */
    public abstract void setObj(@Nullable com.nortalia.torvotec.model.campaign.TaskDatum Obj);
    @Nullable
    public com.nortalia.torvotec.model.campaign.TaskDatum getObj() {
        return mObj;
    }

    /**
     * Uses the default binding component so callers need not supply one; root and attachToRoot
     * have their usual LayoutInflater meaning.
     */
    @NonNull
    public static ThemeTaskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThemeTaskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on theme_task_layout being bound to this type.
        return (ThemeTaskLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.theme_task_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ThemeTaskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThemeTaskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated detached, so layout params that a parent would
        // supply are not applied.
        return (ThemeTaskLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.theme_task_layout, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ThemeTaskLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemeTaskLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ThemeTaskLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.nortalia.torvotec.R.layout.theme_task_layout);
    }
}
