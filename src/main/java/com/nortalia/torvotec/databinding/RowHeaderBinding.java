/*
 * Declares the binding contract for the row_header layout. It exposes twelve views by id,
 * including a profile picture, rank, score and times-completed texts, and two CircularProgressView
 * fields. It also holds two bindable variables, a click listener and a Leader. Static factories
 * inflate or bind R.layout.row_header, supplying DataBindingUtil's default component when none is
 * given. The setters are abstract, so a subclass decides how the Leader and listener reach the
 * views; the getters here only return the stored fields.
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
import com.nortalia.torvotec.model.leaderboard.Leader;
import com.github.guilhe.circularprogressview.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowHeaderBinding extends ViewDataBinding{
    /**
     * Every view field is final and assigned once in the constructor from references the subclass
     * passes in. Callers can read them directly, but cannot replace them.
     */
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ImageView identificationIconId;
    @NonNull
    public final CircleImageView profilePic;
    @NonNull
    public final TextView rankId;
    @NonNull
    public final TextView rankSuperTextId;
    @NonNull
    public final TextView scoreId;
    @NonNull
    public final TextView scoreTypeId;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView timesCompletedId;
    @NonNull
    public final CircularProgressView userProgressId;
    @NonNull
    public final CircularProgressView userProgressWhiteId;
    @NonNull
    public final TextView yourId;
    /**
     * The bindable fields here carry an m prefix, unlike the other row bindings. getCallback and
     * getObj are their only readers in this class.
     */
    @Bindable
    protected CustomOnClickListener mCallback;
    /**
     * Returned as-is by getObj, so it stays null until a subclass's setObj stores a Leader.
     */
    @Bindable
    protected Leader mObj;

    /**
     * The twelve view parameters must arrive in the order shown, since each is assigned to the
     * field of the same name. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout2, ImageView identificationIconId, CircleImageView profilePic,
            TextView rankId, TextView rankSuperTextId, TextView scoreId, TextView scoreTypeId,
            TextView textView5, TextView timesCompletedId, CircularProgressView userProgressId,
            CircularProgressView userProgressWhiteId, TextView yourId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.identificationIconId = identificationIconId;
        this.profilePic = profilePic;
        this.rankId = rankId;
        this.rankSuperTextId = rankSuperTextId;
        this.scoreId = scoreId;
        this.scoreTypeId = scoreTypeId;
        this.textView5 = textView5;
        this.timesCompletedId = timesCompletedId;
        this.userProgressId = userProgressId;
        this.userProgressWhiteId = userProgressWhiteId;
        this.yourId = yourId;
    }

    /**
     * Abstract, so this class itself never stores to mCallback. getCallback returns whatever the
     * subclass last wrote.
     */
    public abstract void setCallback(@Nullable CustomOnClickListener callback);

    @Nullable
    public CustomOnClickListener getCallback() {
        // Returns the field directly, with no copy and no rebind, so it reflects the last
        // setCallback.
        return mCallback;
    }

    public abstract void setObj(@Nullable Leader obj);

    @Nullable
    public Leader getObj() {
        // Returns null until setObj has stored a Leader.
        return mObj;
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload, which does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container afterwards.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowHeaderBinding bind(@NonNull View view) {
        // The view should be the root of a row_header inflation, because the two-argument bind
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in this call or the one below, which pass the row_header
        // layout id to inflateInternal.
        return ViewDataBinding.<RowHeaderBinding>inflateInternal(inflater, R.layout.row_header, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowHeaderBinding>inflateInternal(inflater, R.layout.row_header, null, false, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static RowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which assumes the view was inflated from
        // row_header.
        return (RowHeaderBinding)bind(component, view, R.layout.row_header);
    }
}
