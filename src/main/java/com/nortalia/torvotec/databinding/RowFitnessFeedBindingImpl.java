/*
 * Binds a Feed and a click listener onto the row_fitness_feed views using a dirty-flag bitmask.
 * Bit 0x1 marks obj, 0x2 marks callback and 0x4 marks a full refresh. The setters OR in their bit
 * and request a rebind. executeBindings then reads the feed's image, creation time, header text
 * and first receiver, and loads two images and two texts. The click listener is attached to the
 * root only on a full refresh, and it forwards each click with the current Feed to whatever
 * callback is set when the click happens.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowFitnessFeedBindingImpl extends RowFitnessFeedBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates every view through its tag. The five slots are 0
        // root, 1 profileImage, 2 tvTitle, 3 tvTime and 4 imageView2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RowFitnessFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFitnessFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags once mapping is done. setRootTag then marks the root with this
        // binding so it can be looked up from the view.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets every text and
        // image and installs the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 already triggers every update that 0x1
                // would, and 0x2 triggers none.
                mDirtyFlags = 0x4L;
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
        // 47 maps to setObj and 4 to setCallback. Other ids return false, and a value of the wrong
        // type fails at the cast.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.fitnessFeed.Feed) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.fitnessFeed.Feed Obj) {
        // The field is stored before the flag, so the next executeBindings reads the new feed.
        this.obj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            // Flag 0x2 never matches the 0x5 or 0x4 tests, so changing the callback refreshes no
            // views; the click path reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter called during binding queue
        // its bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalia.torvotec.model.fitnessFeed.Feed obj = this.obj;
        android.text.Spanned objGetHeaderText = null;
        java.util.List<com.nortalia.torvotec.model.fitnessFeed.Receiver> objGetReceivers = null;
        com.nortalia.torvotec.model.fitnessFeed.Receiver objGetReceivers0 = null;
        java.lang.String objGetReceivers0GetName = null;
        java.lang.String objGetReceivers0GetProfilePic = null;
        java.lang.String titleText = null;
        java.lang.String objGetImage = null;
        java.lang.String objGetCreatedAt = null;

        // Runs when obj changed (0x1) or on a full refresh (0x4). A null obj leaves the image URL,
        // time, header and receiver list null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (obj != null) {
                    // read obj.getReceivers()
                    objGetReceivers = obj.getReceivers();
                    // read obj.getHeaderText()
                    objGetHeaderText = obj.getHeaderText();
                    // read obj.getImage()
                    objGetImage = obj.getImage();
                    // read obj.getCreatedAt()
                    objGetCreatedAt = obj.getCreatedAt();
                }

                // getFromList yields null for an out-of-range index, so an empty receiver list
                // leaves the first receiver, its name and its picture null.
                if (objGetReceivers != null) {
                    // read obj.getReceivers()[0]
                    objGetReceivers0 = getFromList(objGetReceivers, 0);
                }

                if (objGetReceivers0 != null) {
                    // read obj.getReceivers()[0].getName()
                    objGetReceivers0GetName = objGetReceivers0.getName();
                    // read obj.getReceivers()[0].getProfilePic()
                    objGetReceivers0GetProfilePic = objGetReceivers0.getProfilePic();
                }

                // read obj.getReceivers()[0].getName() + " " + obj.getHeaderText()
                titleText = objGetReceivers0GetName + " " + objGetHeaderText;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Feed.loadImage and Receiver.loadImage get whatever was read above, including null
            // when the feed or first receiver is missing.
            com.nortalia.torvotec.model.fitnessFeed.Feed.loadImage(this.imageView2, objGetImage);
            com.nortalia.torvotec.model.fitnessFeed.Receiver.loadImage(this.profileImage, objGetReceivers0GetProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, objGetCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row's root is the click target here, set once per full refresh because
            // mCallback10 is a fixed object.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.nortalia.torvotec.model.fitnessFeed.Feed obj = this.obj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;

        // The click is skipped when no callback is set. Otherwise the view and the current obj,
        // which may be null, go to onClick, and sourceId is ignored since only id 1 exists.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
