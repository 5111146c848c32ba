/*
 * Declares the binding contract for a group-invite row. It exposes the decline and join buttons,
 * the profile image and the declined label as public final fields, and holds a click callback and
 * a MyGroupInvites object. The static bind and inflate methods target row_my_group_invites. The
 * overloads without a component pass the default binding component, and the deprecated overloads
 * take it explicitly. The implementing class supplies the views through the constructor and
 * decides how the abstract setters schedule rebinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.group.MyGroupInvites;

public abstract class RowMyGroupInvitesBinding extends ViewDataBinding {
    @Bindable
    protected CustomOnClickListener mCallback;
    @Bindable
    protected MyGroupInvites mObj;
    /**
     * The view fields are public so code holding the binding can reach these views directly
     * without finding them by id.
     */
    @NonNull
    public final Button btnDecline;
    @NonNull
    public final Button btnJoin;
    @NonNull
    public final ImageView profilePic;
    @NonNull
    public final TextView tvDeclined;
    /**
     * The implementing class locates the four views in the inflated layout and hands them in.
     * _localFieldCount tells the base class how many observable fields it may track.
     */
    protected RowMyGroupInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDecline, Button btnJoin, ImageView profilePic, TextView tvDeclined) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDecline = btnDecline;
        this.btnJoin = btnJoin;
        this.profilePic = profilePic;
        this.tvDeclined = tvDeclined;
    }

    public static RowMyGroupInvitesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMyGroupInvitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMyGroupInvitesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding for this view is resolved against the invite layout and cast to this type.
        return ((RowMyGroupInvitesBinding)bind(bindingComponent, view, R.layout.row_my_group_invites));
    }

    @Deprecated
    @NonNull
    public static RowMyGroupInvitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((RowMyGroupInvitesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_my_group_invites, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static RowMyGroupInvitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMyGroupInvitesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated row is not attached to any parent, so the caller must place it.
        return ((RowMyGroupInvitesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_my_group_invites, null, false, bindingComponent));
    }
    /**
     * The setters are abstract, so the implementing class decides whether a change marks dirty
     * bits and schedules a rebind.
     */
    public abstract void setCallback(@Nullable CustomOnClickListener Callback);
    @Nullable
    public CustomOnClickListener getCallback() {
        return mCallback;
    }
    public abstract void setObj(@Nullable MyGroupInvites Obj);
    @Nullable
    public MyGroupInvites getObj() {
        return mObj;
    }
}
