/*
 * Declares the binding for the public-group fragment layout. It exposes three cards, their plus
 * icons, the root layout and four text views, and it holds three bindable GroupDialogConfig
 * objects for the invite, create and join options. Each object has a getter here and an abstract
 * setter that the subclass implements to set that object's own dirty bit. The static inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated versions, which name
 * the fragment_public_group layout.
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

import com.nortalia.torvotec.model.campaign.GroupDialogConfig;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPublicGroupBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardCreate;

    @NonNull
    public final MaterialCardView cardInvite;

    @NonNull
    public final MaterialCardView cardRequest;

    @NonNull
    public final ImageView imgPlus;

    @NonNull
    public final ImageView imgPlus2;

    @NonNull
    public final ImageView imgPlus3;

    /**
     * mainLayout is the root view; the subclass takes it from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvHeader2;

    @NonNull
    public final TextView tvHeader3;

    @NonNull
    public final TextView tvSubHeader3;

    /**
     * All three configs start null, and until a setter runs, the first pass binds null text to
     * their views.
     */
    @Bindable
    protected GroupDialogConfig mInviteObj;

    @Bindable
    protected GroupDialogConfig mCreateObj;

    @Bindable
    protected GroupDialogConfig mJoinObj;
    /**
     * Views arrive already cast, and the subclass passes _localFieldCount 0 because it observes no
     * fields. As the subclass wires them, tvHeader shows the create title, tvHeader2 the join
     * title, and tvHeader3 with tvSubHeader3 the invite texts.
     */
    protected FragmentPublicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardCreate, MaterialCardView cardInvite, MaterialCardView cardRequest
        , ImageView imgPlus, ImageView imgPlus2, ImageView imgPlus3, ConstraintLayout mainLayout
        , TextView tvHeader, TextView tvHeader2, TextView tvHeader3, TextView tvSubHeader3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCreate = cardCreate;
        this.cardInvite = cardInvite;
        this.cardRequest = cardRequest;
        this.imgPlus = imgPlus;
        this.imgPlus2 = imgPlus2;
        this.imgPlus3 = imgPlus3;
        this.mainLayout = mainLayout;
        this.tvHeader = tvHeader;
        this.tvHeader2 = tvHeader2;
        this.tvHeader3 = tvHeader3;
        this.tvSubHeader3 = tvSubHeader3;
    }
    /**
     * All three setters accept null; the subclass then binds null text to that option's views.
     */
    public abstract void setInviteObj(@Nullable GroupDialogConfig inviteObj);
    @Nullable
    public GroupDialogConfig getInviteObj() {
        return mInviteObj;
    }
    public abstract void setCreateObj(@Nullable GroupDialogConfig createObj);
    @Nullable
    public GroupDialogConfig getCreateObj() {
        return mCreateObj;
    }
    public abstract void setJoinObj(@Nullable GroupDialogConfig joinObj);
    @Nullable
    public GroupDialogConfig getJoinObj() {
        return mJoinObj;
    }
    @NonNull
    public static FragmentPublicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_public_group instead of inflating a new one.
     */
    public static FragmentPublicGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPublicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_public_group, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPublicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.nortalia.torvotec.R.layout.fragment_public_group, null, false, component);
    }
    @Deprecated
    public static FragmentPublicGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // A view bound to a different binding class makes this cast throw ClassCastException.
        return (FragmentPublicGroupBinding)bind(component, view, com.nortalia.torvotec.R.layout.fragment_public_group);
    }
}
