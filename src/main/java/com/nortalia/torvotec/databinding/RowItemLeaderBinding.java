/*
 * Holds the views of the row_item_leader layout that carry a binding or an id, along with two
 * bindable variables: the Leader shown in the row and the CustomOnClickListener for its clicks.
 * The static inflate and bind factories tie an instance to that layout, and a concrete subclass
 * such as RowItemLeaderBindingImpl implements setObj and setCallback and pushes the values into
 * these views.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.leaderboard.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the getters are concrete here; writing a variable goes through the abstract setters so the
 * subclass can mark what needs rebinding.
 */
public abstract class RowItemLeaderBinding extends ViewDataBinding {

    /**
     * Receives the Leader's item subtitle in RowItemLeaderBindingImpl.
     */
    @NonNull
    public final android.widget.TextView deparatmentTextViewId;

    /**
     * The only view located by its view id rather than a binding tag; no Leader value is bound to
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout3;

    @NonNull
    public final android.widget.ImageView identificationIconId;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;

    @NonNull
    public final android.widget.TextView scoreId;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView userNameTextView;
    @NonNull
    public final android.widget.TextView userRankTextView;
    /**
     * Written only by the subclass setter and read at click time as the Leader passed to the
     * callback; it may be null.
     */
    @Bindable
    protected Leader mObj;
    /**
     * Read when the row is clicked; while null, clicks do nothing.
     */
    @Bindable
    protected com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener mCallback;

    /**
     * Receives views already resolved from the inflated layout and only stores them;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected RowItemLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deparatmentTextViewId
        , ConstraintLayout frameLayout3
        , ImageView identificationIconId
        , CircleImageView profileImage
        , TextView scoreId
        , TextView scoreText
        , TextView userNameTextView
        , TextView userRankTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deparatmentTextViewId = deparatmentTextViewId;
        this.frameLayout3 = frameLayout3;
        this.identificationIconId = identificationIconId;
        this.profileImage = profileImage;
        this.scoreId = scoreId;
        this.scoreText = scoreText;
        this.userNameTextView = userNameTextView;
        this.userRankTextView = userRankTextView;
    }

    public abstract void setObj(@Nullable Leader obj);

    @Nullable
    public Leader getObj() {
        return mObj;
    }


    public abstract void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback);

    @Nullable
    public com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener getCallback() {
        return mCallback;
    }

    /**
     * With a non-null root the inflater builds layout params from that parent even when
     * attachToRoot is false.
     */
    @NonNull
    public static RowItemLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static RowItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowItemLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_leader, null, false, component);
    }
    @NonNull
    @Deprecated
    public static RowItemLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_leader, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an inflated row_item_leader layout; the result is cast to this
     * type.
     */
    public static RowItemLeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowItemLeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowItemLeaderBinding)bind(component, view, R.layout.row_item_leader);
    }
}
