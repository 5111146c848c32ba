/*
 * Fills the badge card from a single Badges object: up to three badge images, a confirmation
 * message and a subtitle, each shown or hidden according to what the object holds. setObj stores
 * the object and sets bit 0x1, invalidateAll sets bit 0x2, and either bit makes executeBindings
 * recompute every value in one pass. Flag reads and writes happen under synchronized(this), and
 * the view updates run after the lock is released. No fields are observed, so changes made inside
 * a Badges object appear only after setObj or invalidateAll is called again.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.profile.MyProfileFragmentPresenter;
import com.nortalia.torvotec.model.badges.Badge;
import com.nortalia.torvotec.model.profile.Badges;

import java.util.List;

public class BadgeLayoutBindingImpl extends BadgeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views found by id get indexes 6 to 10. Indexes 0 to 5 are the tagged views that the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.header_line, 8);
        sViewsWithIds.put(R.id.ll_badge, 9);
        sViewsWithIds.put(R.id.btn_viewMoreBadge, 10);
    }
    /**
     * The -1 is replaced by 0x2 when the constructor calls invalidateAll at its end.
     */
    private long mDirtyFlags = -1L;

    public BadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.constraintLayout.setTag(null);
        this.imgBadge1.setTag(null);
        this.imgBadge2.setTag(null);
        this.imgBadge3.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 from setObj it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setObj passes to notifyPropertyChanged.
        if (47 == variableId) {
            setObj((Badges) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable Badges Obj) {
        this.obj = Obj;
        // The bit is set before notifying and requesting a rebind, so the scheduled pass finds a
        // dirty flag.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setObj during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // obj is read once into a local, so the whole pass works from a single object.
        Badges obj = this.obj;
        String subtitle = null;
        boolean subtitleIsNull = false;
        String badgeConfirmationText = null;
        String badge1Image = null;
        String badge2Image = null;
        String badge3Image = null;
        int badge1Visibility = 0;
        int badge2Visibility = 0;
        int badge3Visibility = 0;
        int messageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            List<Badge> badgeList = null;
            // A null obj leaves the text, subtitle and list all null. The message length is then 0
            // (GONE), the badge count 0 hides every image, and the null subtitle hides the
            // subtitle.
            if (obj != null) {
                badgeConfirmationText = obj.getBadgeConfirmationText();
                subtitle = obj.getSubtitle();
                badgeList = obj.getBadgeList();
            }
            int messageLength = badgeConfirmationText != null ? badgeConfirmationText.length() : 0;
            subtitleIsNull = subtitle == null;
            // 0x1000 marks a non-null subtitle whose emptiness is checked below
            if (subtitleIsNull) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }

            int badgeCount = 0;
            Badge firstBadge = null;
            Badge secondBadge = null;
            Badge thirdBadge = null;
            if (badgeList != null) {
                badgeCount = badgeList.size();
                // getFromList returns null for an index past the end of the list, so a two-badge
                // list gives thirdBadge null.
                thirdBadge = getFromList(badgeList, 2);
                firstBadge = getFromList(badgeList, 0);
                secondBadge = getFromList(badgeList, 1);
            }
            // Each count test is a threshold. With 2 badges, slots 1 and 2 are VISIBLE and slot 3
            // is GONE. With 5 badges, all three show and the last two are not displayed.
            boolean hasMessage = messageLength > 0;
            boolean hasOneBadge = badgeCount >= 1;
            boolean hasThreeBadges = badgeCount >= 3;
            boolean hasTwoBadges = badgeCount >= 2;
            dirtyFlags |= hasMessage ? 0x800L : 0x400L;
            dirtyFlags |= hasOneBadge ? 0x80L : 0x40L;
            dirtyFlags |= hasThreeBadges ? 0x8L : 0x4L;
            dirtyFlags |= hasTwoBadges ? 0x200L : 0x100L;

            badge3Image = thirdBadge != null ? thirdBadge.getImage() : null;
            badge1Image = firstBadge != null ? firstBadge.getImage() : null;
            badge2Image = secondBadge != null ? secondBadge.getImage() : null;
            messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
            badge3Visibility = hasThreeBadges ? View.VISIBLE : View.GONE;
            badge2Visibility = hasTwoBadges ? View.VISIBLE : View.GONE;
            badge1Visibility = hasOneBadge ? View.VISIBLE : View.GONE;
        }

        // True only for a non-null, empty subtitle: "" gives GONE and "abc" gives VISIBLE. Outside
        // the 0x3 block the 0x1000 bit is never set, so the value stays false.
        boolean hideSubtitle = ((dirtyFlags & 0x1000L) != 0 && subtitle != null) ? subtitle.isEmpty() : false;
        int subtitleVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null subtitle is also hidden, because the emptiness test above skips null.
            if (subtitleIsNull) {
                hideSubtitle = true;
            }
            dirtyFlags |= hideSubtitle ? 0x20L : 0x10L;
            subtitleVisibility = hideSubtitle ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each badge's visibility is set before loadBadgeImage is called. For an empty slot,
            // loadBadgeImage receives a null image.
            this.imgBadge1.setVisibility(badge1Visibility);
            MyProfileFragmentPresenter.loadBadgeImage(this.imgBadge1, badge1Image);
            this.imgBadge2.setVisibility(badge2Visibility);
            MyProfileFragmentPresenter.loadBadgeImage(this.imgBadge2, badge2Image);
            this.imgBadge3.setVisibility(badge3Visibility);
            MyProfileFragmentPresenter.loadBadgeImage(this.imgBadge3, badge3Image);
            // The message text is set even when the view is hidden, so it always holds the current
            // text or null.
            TextViewBindingAdapter.setText(this.tvMessage, badgeConfirmationText);
            this.tvMessage.setVisibility(messageVisibility);
            this.tvSubTitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.tvSubTitle, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can be routed here.
        return false;
    }
}
