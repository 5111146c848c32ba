/*
 * Fills a row made of a LinearLayout holding an ImageView and a TextView from a MoodReasonItem,
 * and forwards taps on the row to a CustomOnClickListener together with that item. setObj and
 * setCallback store their value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x4 is
 * the full-refresh bit that invalidateAll sets from the constructor, so the first pass both fills
 * the views and attaches the click listener. The click path reads mObj and mCallback at tap time.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.torvotec.R;

/**
 * Implements OnClickListener.Listener so the row's click listener can report back here; the only
 * listener uses source id 1, and the handler ignores the id.
 */
public class ReasonLayoutBindingImpl extends ReasonLayoutBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all three views through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReasonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a 3-slot array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReasonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the ImageView and 2 the TextView; the leading 0 means
        // no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.reasonImageViewId.setTag(null);
        this.reasonLayoutId.setTag(null);
        this.reasonTextViewId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both masks in executeBindings (0x5 and 0x4) contain it,
                // so this one bit refreshes the content and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a callback change that alters no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: obj, 4: callback
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new item reloads the text, image and background
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests; the click handler reads mCallback
            // directly when a tap arrives.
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
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when obj is null: resource id 0 for the text and the image, and not
        // selected.
        int objDisplayText = 0;
        int objImage = 0;
        boolean objIsSelected = false;
        com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem obj = mObj;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableReasonLayoutIdAndroidContentContextContextReasonReasonLayoutIdGetContextObjIsSelectedReasonLayoutIdReasonReasonSelectDrawableReasonReasonLayoutIdReasonReasonSelector = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.displayText
                    objDisplayText = obj.getDisplayText();
                    // read obj.image
                    objImage = obj.getImage();
                    // read obj.isSelected
                    objIsSelected = obj.isSelected();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(objIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(reasonLayoutId.getContext(), objIsSelected ? R.drawable.reason_select : R.drawable.reason_selector)
                    androidxAppcompatResourcesGetDrawableReasonLayoutIdAndroidContentContextContextReasonReasonLayoutIdGetContextObjIsSelectedReasonLayoutIdReasonReasonSelectDrawableReasonReasonLayoutIdReasonReasonSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.reasonLayoutId.getContext(), objIsSelected ? R.drawable.reason_select : R.drawable.reason_selector);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.nortalia.torvotec.model.hra.HealthRecord.setImage(this.reasonImageViewId, objImage);
            // The background is reason_select when the item is selected and reason_selector
            // otherwise, so a null item gets reason_selector.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reasonLayoutId, androidxAppcompatResourcesGetDrawableReasonLayoutIdAndroidContentContextContextReasonReasonLayoutIdGetContextObjIsSelectedReasonLayoutIdReasonReasonSelectDrawableReasonReasonLayoutIdReasonReasonSelector);
            // displayText is an int, so this calls TextView.setText(int), which treats it as a
            // string resource id.
            this.reasonTextViewId.setText(objDisplayText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener object never changes after
            // construction.
            this.reasonLayoutId.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.nortalia.torvotec.motionDetection.adapters.MoodReasonItem obj = mObj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // Without a callback the tap is dropped; obj is passed as read and may be null.
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }


    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
