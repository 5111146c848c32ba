/*
 * Declares the typed view handle for the share-theme screen layout: one final field per view or
 * included layout, plus six bindable variables that feed the screen. The static inflate and bind
 * helpers turn the layout resource into an instance through ViewDataBinding. Callers then pass
 * data through the abstract setters, which the subclass implements to mark views for a rebind. The
 * getters return each variable exactly as it was last set and do not read any LiveData value.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.campaign.ShareConfig;
import com.github.guilhe.circularprogressview.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Kept abstract because the setters below have no body here, so a usable instance comes only from
 * the inflate or bind helpers, which return the implementing subclass.
 */
public abstract class ActivityShareThemeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnShare;
    @NonNull
    public final CardView cardShare;
    @NonNull
    public final ConstraintLayout clCompleted;
    @NonNull
    public final ConstraintLayout clMid;
    @NonNull
    public final ConstraintLayout clRank;
    @NonNull
    public final ConstraintLayout clTarget;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final View hDivider;
    @NonNull
    public final ImageView img11;
    @NonNull
    public final ImageView img21;
    @NonNull
    public final ImageView img31;
    @NonNull
    public final ImageView imgPoweredBy;
    @NonNull
    public final ImageView imgTheme;
    /**
     * Nested binding for the included toolbar layout; callers can set the toolbar's own variables
     * on it directly.
     */
    @NonNull
    public final ToolbarWhiteBinding includeToolbar;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvPoweredBy;
    @NonNull
    public final TextView tvText11;
    @NonNull
    public final TextView tvText12;
    @NonNull
    public final TextView tvText21;
    @NonNull
    public final TextView tvText22;
    @NonNull
    public final TextView tvText31;
    @NonNull
    public final TextView tvText32;
    @NonNull
    public final TextView tvThemeName;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final CircularProgressView userProgressId;
    @NonNull
    public final View vDivider1;
    @NonNull
    public final View vDivider2;
    /**
     * The variables are held as LiveData so the subclass can observe them; a null LiveData, or one
     * holding null, ends up as empty text, no URL or a false flag when the subclass binds.
     */
    @Bindable
    protected LiveData<String> userName;
    @Bindable
    protected LiveData<Boolean> post1;
    @Bindable
    protected LiveData<String> profileUrl;
    @Bindable
    protected LiveData<Boolean> post3;
    @Bindable
    protected LiveData<Boolean> post2;
    /**
     * A plain object rather than LiveData, so edits inside a ShareConfig that is already set reach
     * the views only when setObj is called again.
     */
    @Bindable
    protected ShareConfig obj;

    /**
     * The view arguments arrive already located in the inflated hierarchy; localFieldCount tells
     * the base class how many observable slots the subclass tracks.
     */
    protected ActivityShareThemeBinding(Object obj, View root, int localFieldCount, Button btnShare,
                                        CardView cardShare, ConstraintLayout clCompleted, ConstraintLayout clMid,
                                        ConstraintLayout clRank, ConstraintLayout clTarget, ConstraintLayout clTop,
                                        View hDivider, ImageView img11, ImageView img21, ImageView img31,
                                        ImageView imgPoweredBy, ImageView imgTheme, ToolbarWhiteBinding includeToolbar,
                                        CircleImageView profileImage, TextView tvCompleted, TextView tvPoweredBy,
                                        TextView tvText11, TextView tvText12, TextView tvText21, TextView tvText22,
                                        TextView tvText31, TextView tvText32, TextView tvThemeName, TextView tvUserName,
                                        CircularProgressView userProgressId, View vDivider1, View vDivider2) {
        super(obj, root, localFieldCount);
        this.btnShare = btnShare;
        this.cardShare = cardShare;
        this.clCompleted = clCompleted;
        this.clMid = clMid;
        this.clRank = clRank;
        this.clTarget = clTarget;
        this.clTop = clTop;
        this.hDivider = hDivider;
        this.img11 = img11;
        this.img21 = img21;
        this.img31 = img31;
        this.imgPoweredBy = imgPoweredBy;
        this.imgTheme = imgTheme;
        this.includeToolbar = includeToolbar;
        this.profileImage = profileImage;
        this.tvCompleted = tvCompleted;
        this.tvPoweredBy = tvPoweredBy;
        this.tvText11 = tvText11;
        this.tvText12 = tvText12;
        this.tvText21 = tvText21;
        this.tvText22 = tvText22;
        this.tvText31 = tvText31;
        this.tvText32 = tvText32;
        this.tvThemeName = tvThemeName;
        this.tvUserName = tvUserName;
        this.userProgressId = userProgressId;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the new root view is not added to it.
     */
    @NonNull
    public static ActivityShareThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityShareThemeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityShareThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityShareThemeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the share-theme layout instead of inflating a new one.
     */
    public static ActivityShareThemeBinding bind(@NonNull View view) {
        return ActivityShareThemeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths that take a component pass the fixed layout id to inflateInternal, so the
     * layout resource is chosen in one place.
     */
    @Deprecated
    @NonNull
    public static ActivityShareThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_theme, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_theme, null, false, component);
    }

    @Deprecated
    public static ActivityShareThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, so that the lookup
        // yields this binding type.
        return (ActivityShareThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_share_theme);
    }

    @Nullable
    public LiveData<String> getUserName() {
        return userName;
    }

    /**
     * The subclass records the value, flags it dirty and schedules a rebind, so views change on
     * the next binding pass rather than during the call.
     */
    public abstract void setUserName(@Nullable LiveData<String> userName);

    @Nullable
    public LiveData<Boolean> getPost1() {
        return post1;
    }

    public abstract void setPost1(@Nullable LiveData<Boolean> post1);

    @Nullable
    public LiveData<String> getProfileUrl() {
        return profileUrl;
    }

    public abstract void setProfileUrl(@Nullable LiveData<String> profileUrl);

    @Nullable
    public LiveData<Boolean> getPost3() {
        return post3;
    }

    public abstract void setPost3(@Nullable LiveData<Boolean> post3);

    @Nullable
    public LiveData<Boolean> getPost2() {
        return post2;
    }

    public abstract void setPost2(@Nullable LiveData<Boolean> post2);

    @Nullable
    public ShareConfig getObj() {
        return obj;
    }

    /**
     * obj carries the theme content: the centre image, subtitle, status text, three ranking
     * blocks, footer and progress percentage.
     */
    public abstract void setObj(@Nullable ShareConfig obj);
}
