/*
 * Binds one comment row's views to an Edges item held in mObj. setObj stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll overwrites the bits with 0x2. executeBindings
 * then takes and clears the bits under the lock, reads info, user, likes, replies and the pending
 * state with a null check at each level, and turns the booleans and counts into VISIBLE or GONE.
 * It pushes those values, the texts and the image URLs into the views, and writes the "(edited)"
 * label only on a full invalidation, because that text does not depend on the item.
 */
package com.nortalia.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.module.custommention.ui.MentionsTextView;
import com.nortalia.module.feed.BR;
import com.nortalia.module.feed.R;
import com.nortalia.module.feed.dataModel.Edges;
import com.nortalia.module.feed.dataModel.Info;
import com.nortalia.module.feed.dataModel.Likes;
import com.nortalia.module.feed.dataModel.Replies;
import com.nortalia.module.feed.dataModel.User;
import com.nortalia.module.feed.utils.ImageAdapter;

/**
 * The view fields live in the superclass; this class fills them from the inflated layout and owns
 * the dirty-flag state that decides what executeBindings rewrites.
 */
public class RowFeedCommentsBindingImpl extends RowFeedCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout that needs its own nested binding.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 13–23 hold views that are only
        // located by id and never receive bound values, while slots 0–12 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_commenter, 13);
        sViewsWithIds.put(R.id.cl_commentImage, 14);
        sViewsWithIds.put(R.id.topHiderView, 15);
        sViewsWithIds.put(R.id.tv_commenterComment, 16);
        sViewsWithIds.put(R.id.img_delete, 17);
        sViewsWithIds.put(R.id.cl_commentAt, 18);
        sViewsWithIds.put(R.id.cl_row_like, 19);
        sViewsWithIds.put(R.id.img_like_comment, 20);
        sViewsWithIds.put(R.id.img_comment, 21);
        sViewsWithIds.put(R.id.btn_viewPrevious, 22);
        sViewsWithIds.put(R.id.tv_viewAllComments, 23);
    }

    // 0x1L: obj changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;

    public RowFeedCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 slots, indexes 0–23, which must cover the highest index
        // used in either map or in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowFeedCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The casts must follow the
        // superclass constructor's parameter order, because two slots of the same type swapped
        // here would bind values to the wrong view without any error.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[18]
            , (CardView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[19]
            , (View) bindings[10]
            , (ImageView) bindings[21]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ProgressBar) bindings[8]
            , (View) bindings[15]
            , (TextView) bindings[12]
            , (MentionsTextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            );
        // Once these views are held in fields, the layout tags mapBindings used to locate them are
        // cleared.
        this.blank.setTag(null);
        this.clMainLayout.setTag(null);
        this.clRowComment.setTag(null);
        this.dividerComment.setTag(null);
        this.imgCommentImage.setTag(null);
        this.imgCommenterProfile.setTag(null);
        this.imgCommenterProfileLL.setTag(null);
        this.progressComment.setTag(null);
        this.tvCommentCountText.setTag(null);
        this.tvCommenterName.setTag(null);
        this.tvIsEdited.setTag(null);
        this.tvLikeCountText.setTag(null);
        this.tvTimeComment.setTag(null);
        // Associates the root view with this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds everything, the edited label included, even if
        // setObj is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setObj or invalidateAll has happened since the last
            // executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, but 0x2 also passes every 0x3 test
                // in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the obj variable is accepted, and false tells the caller this layout has no
        // variable with that id. A value that is not an Edges fails at the cast.
        if (BR.obj == variableId) {
            setObj((Edges) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObj(@Nullable Edges Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Observers of this binding are then told obj
            // changed, and a rebind is scheduled to run executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable sub-fields, edits inside an existing Edges object trigger no rebind;
        // only another setObj call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Edges Obj = mObj;
        Info objInfo = null;
        boolean objPending = false;
        String objInfoImage = null;
        User objInfoUser = null;
        boolean objInfoIsReply = false;
        User objInfoUserProfile = null;
        Likes objInfoLikes = null;
        Replies objInfoReplies = null;
        String objInfoCreatedAt = null;
        boolean objInfoIsEdited = false;
        String objInfoUserName = null;
        String objInfoUserProfileName = null;
        String objInfoUserProfilePic = null;
        int objInfoLikesCount = 0;
        int objInfoRepliesCount = 0;
        int objInfoIsReplyVisible = 0;
        int objInfoIsReplyGone = 0;
        int objInfoIsEditedVisible = 0;
        int objPendingVisible = 0;
        int objInfoLikesCountVisible = 0;
        int objInfoRepliesCountVisible = 0;

        // 0x3 covers both an item change (0x1) and a full invalidation (0x2), so either one
        // recomputes every item-dependent value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Obj, every local keeps its default: the reply, edited, pending and
                // both count views end up GONE, clRowComment and the divider VISIBLE, and the
                // name, time and image inputs null.
                if (Obj != null) {
                    // read Obj.info
                    objInfo = Obj.getInfo();
                    // read Obj.isPending
                    objPending = Obj.isPending();
                }


                if (objInfo != null) {
                    // read Obj.info.image
                    objInfoImage = objInfo.getImage();
                    // read Obj.info.user
                    objInfoUser = objInfo.getUser();
                    // read Obj.info.isReply
                    objInfoIsReply = objInfo.isReply();
                    // read Obj.info.user
                    objInfoUserProfile = objInfo.getUser();
                    // read Obj.info.likes
                    objInfoLikes = objInfo.getLikes();
                    // read Obj.info.replies
                    objInfoReplies = objInfo.getReplies();
                    // read Obj.info.createdAt
                    objInfoCreatedAt = objInfo.getCreatedAt();
                    // read Obj.info.isEdited
                    objInfoIsEdited = objInfo.isEdited();
                }

            // branch flags are only recorded; the bindings below check 0x3L alone
            if ((dirtyFlags & 0x3L) != 0) {
                if(objInfoIsReply) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(objInfoIsEdited) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(objPending) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (objInfoUser != null) {
                    // read Obj.info.user.name
                    objInfoUserName = objInfoUser.getName();
                }

                    // isReply inverts the layout: true shows blank and hides clRowComment and the
                    // divider, and false does the reverse.
                    objInfoIsReplyVisible = objInfoIsReply ? View.VISIBLE : View.GONE;
                    objInfoIsReplyGone = objInfoIsReply ? View.GONE : View.VISIBLE;
                    objInfoIsEditedVisible = objInfoIsEdited ? View.VISIBLE : View.GONE;
                    objPendingVisible = objPending ? View.VISIBLE : View.GONE;
                if (objInfoUserProfile != null) {
                    // read Obj.info.user.name
                    objInfoUserProfileName = objInfoUserProfile.getName();
                    // read Obj.info.user.profilePic
                    objInfoUserProfilePic = objInfoUserProfile.getProfilePic();
                }

                    // A missing likes or replies object leaves the count at 0, which later hides
                    // the matching count text.
                    if (objInfoLikes != null) {
                        // read Obj.info.likes.count
                        objInfoLikesCount = objInfoLikes.getCount();
                    }

                    if (objInfoReplies != null) {
                        // read Obj.info.replies.count
                        objInfoRepliesCount = objInfoReplies.getCount();
                    }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(objInfoLikesCount==0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(objInfoRepliesCount==0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // Zero hides the text and any other value shows it; for example, 3 likes gives
                    // VISIBLE and 0 replies gives GONE.
                    objInfoLikesCountVisible = objInfoLikesCount == 0 ? View.GONE : View.VISIBLE;
                    objInfoRepliesCountVisible = objInfoRepliesCount == 0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.blank.setVisibility(objInfoIsReplyVisible);
            this.clRowComment.setVisibility(objInfoIsReplyGone);
            this.dividerComment.setVisibility(objInfoIsReplyGone);
            // Both adapters receive the raw strings, which are null when info or user is absent.
            ImageAdapter.bindImageWithUrl(this.imgCommentImage, objInfoImage);
            ImageAdapter.bindLogoWithCloudinary(this.imgCommenterProfile, objInfoUserProfilePic);
            this.progressComment.setVisibility(objPendingVisible);
            this.tvCommentCountText.setVisibility(objInfoRepliesCountVisible);
            TextViewBindingAdapter.setText(this.tvCommenterName, objInfoUserName);
            this.tvIsEdited.setVisibility(objInfoIsEditedVisible);
            this.tvLikeCountText.setVisibility(objInfoLikesCountVisible);
            TextViewBindingAdapter.setText(this.tvTimeComment, objInfoCreatedAt);

            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name taken from the user's name.
            if (getBuildSdkInt() >= 21) {
                this.imgCommenterProfileLL.setTransitionName(objInfoUserProfileName);
            }
        }
        // The label is built from a string resource wrapped in parentheses, not from the item, so
        // only a full invalidation (0x2) rewrites it and setObj alone leaves it as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.tvIsEdited,
                    "(" + this.tvIsEdited.getResources().getString(R.string.common_global_edited) + ")");
        }
    }
}
