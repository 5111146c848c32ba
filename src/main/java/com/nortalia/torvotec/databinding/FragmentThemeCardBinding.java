/*
 * Declares the binding for the theme card fragment layout. Six views are exposed as public final
 * fields, one of them a nested ThemeLayoutBinding rather than a plain view, and one
 * ThemeCardViewModel is held as the bindable campaign data. The setter is abstract, so the
 * concrete class decides how a new model marks views dirty. Callers get an instance from the
 * inflate overloads or attach to an existing view with bind; both kinds delegate to the deprecated
 * forms that name the fragment_theme_card layout.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentThemeCardBinding extends ViewDataBinding {

    /**
     * dashViewId is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View dashViewId;

    @NonNull
    public final ConstraintLayout themLinearLayoutId;

    @NonNull
    public final MaterialCardView themeCardViewId;

    @NonNull
    public final TextView themeTextView;

    /**
     * Unlike the other fields, this is a binding object; the views inside it are reached through
     * it, not through this class.
     */
    @NonNull
    public final ThemeLayoutBinding themeViewId;

    @NonNull
    public final TextView themeWeekDayTextView;

    /**
     * Starts null; only the subclass setter assigns it, and getCampaignData returns whatever was
     * last set.
     */
    @Bindable
    protected ThemeCardViewModel mCampaignData;
    /**
     * Each view parameter is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order or fields get the wrong views.
     */
    protected FragmentThemeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dashViewId, ConstraintLayout themLinearLayoutId, MaterialCardView themeCardViewId
        , TextView themeTextView, ThemeLayoutBinding themeViewId, TextView themeWeekDayTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashViewId = dashViewId;
        this.themLinearLayoutId = themLinearLayoutId;
        this.themeCardViewId = themeCardViewId;
        this.themeTextView = themeTextView;
        this.themeViewId = themeViewId;
        this.themeWeekDayTextView = themeWeekDayTextView;
    }
    /**
     * Accepts null, so the campaign data can be cleared as well as replaced.
     */
    public abstract void setCampaignData(@Nullable ThemeCardViewModel campaignData);
    @Nullable
    public ThemeCardViewModel getCampaignData() {
        return mCampaignData;
    }
    @NonNull
    public static FragmentThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentThemeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentThemeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing component lets a specific DataBindingComponent supply the binding adapters; the
        // overloads without a component pass the default one.
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_theme_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_theme_card, null, false, component);
    }
    @Deprecated
    public static FragmentThemeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is found for view; if that binding belongs to another class, the
        // cast throws.
        return (FragmentThemeCardBinding)bind(component, view, com.nortalia.torvotec.R.layout.fragment_theme_card);
    }
}
