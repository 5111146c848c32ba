/*
 * Declares the binding for a bottom-list row. It exposes a card, an image and two text views as
 * public final fields, plus two @Bindable variables: the Item shown and the CustomOnClickListener
 * used for clicks. Callers inflate or bind through the static factories, which go through
 * ViewDataBinding with R.layout.row_mindfulness_bottom_items. They then call setObj and
 * setCallback, which are left abstract here; the subclass implements them to set dirty bits and
 * rebind.
 */
package com.torvotec.mindfulness.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.torvotec.mindfulness.R;
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener;
import com.torvotec.mindfulness.models.Item;

public abstract class RowMindfulnessBottomItemsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardViewId;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title1TextView;

    @NonNull
    public final TextView title2TextView;

    @Bindable
    protected CustomOnClickListener callback;

    @Bindable
    protected Item obj;

    protected RowMindfulnessBottomItemsBinding(Object object, View view, int localFieldCount,
        MaterialCardView materialCardView,
        ImageView imageView,
        TextView textView,
        TextView textView2
    ) {
        super(object, view, localFieldCount);

        cardViewId = materialCardView;
        image = imageView;
        title1TextView = textView;
        title2TextView = textView2;
    }

    @Nullable
    public CustomOnClickListener getCallback() {
        return callback;
    }

    @Nullable
    public Item getObj() {
        return obj;
    }

    /**
     * Uses whatever default component DataBindingUtil holds.
     */
    public static RowMindfulnessBottomItemsBinding bind(
        @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, the parent only supplies layout params and the row is returned
     * unattached.
     */
    @NonNull
    public static RowMindfulnessBottomItemsBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToParent
    ) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMindfulnessBottomItemsBinding bind(
        @NonNull View view,
        @Nullable Object obj
    ) {
        // The layout id tells ViewDataBinding which binding class to build, so the cast to this
        // type holds.
        return (RowMindfulnessBottomItemsBinding) ViewDataBinding.bind(obj, view, R.layout.row_mindfulness_bottom_items);
    }

    @Deprecated
    @NonNull
    public static RowMindfulnessBottomItemsBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToParent,
        @Nullable Object obj
    ) {

        return (RowMindfulnessBottomItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_mindfulness_bottom_items, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static RowMindfulnessBottomItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMindfulnessBottomItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates the row with no parent and does not attach it anywhere.
        return (RowMindfulnessBottomItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_mindfulness_bottom_items, null, false, obj);
    }

    /**
     * The subclass stores the listener, sets its dirty bit and requests a rebind.
     */
    public abstract void setCallback(@Nullable CustomOnClickListener customOnClickListener);

    public abstract void setObj(@Nullable Item item);
}
