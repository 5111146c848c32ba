/*
 * Binds one upcoming-event row: a Challenge fills an image, a name, a reward line and a status
 * line, and a tap on the card passes the tapped view and that Challenge to a
 * CustomOnClickListener. Each setter stores its variable, sets its bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that hang off the bits it took. The card listener is attached only on the bit that
 * invalidateAll sets, and the tap path reads obj and callback when the tap happens, so later
 * changes to either need no new listener.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.generated.callback.OnClickListener;
import com.google.android.material.card.MaterialCardView;

public class RowUpcomingEventBindingImpl extends RowUpcomingEventBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameLayout4 carries no binding expression, so it is found by id and placed in slot 5 of
        // the bindings array, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.frameLayout4, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RowUpcomingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 slots, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowUpcomingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEventName.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Requests the first bind, so the views show obj and the card gets its listener before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4. In executeBindings, 0x4 &
                // 0x5 = 0x4 is nonzero, so a full invalidate rebinds the Challenge views as well
                // as attaching the card listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id and returns false for an id this layout does not declare. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.contest.Challenge) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.nortalia.torvotec.model.contest.Challenge Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new Challenge refreshes the image, the texts and
            // the reward visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new callback changes
            // no view. The click path picks it up from the field at tap time.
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
        // Flags are copied and cleared together under the lock, so a setter that runs while
        // binding is in progress sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objShowReward = false;
        java.lang.String objGetRewardPointString = null;
        com.nortalia.torvotec.model.contest.Challenge obj = this.obj;
        java.lang.String objGetImage = null;
        java.lang.String objGetStatusString = null;
        java.lang.String objGetName = null;
        // With a null obj these defaults stand: all texts are set to null and the reward line gets
        // GONE, because objShowReward stays false.
        int tvRewardAndroidViewViewGONETvRewardAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.showReward()
                    objShowReward = obj.showReward();
                    // read obj.getRewardPointString()
                    objGetRewardPointString = obj.getRewardPointString();
                    // read obj.getImage()
                    objGetImage = obj.getImage();
                    // read obj.getStatusString()
                    objGetStatusString = obj.getStatusString();
                    // read obj.getName()
                    objGetName = obj.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(objShowReward) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read tvReward.setVisibility(objShowReward ? View.VISIBLE : View.GONE)
                tvRewardAndroidViewViewGONETvRewardAndroidViewViewVISIBLE = ((objShowReward) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string goes to the static Challenge.challengeImage together with the
            // target view, and it may be null when obj is null.
            com.nortalia.torvotec.model.contest.Challenge.challengeImage(this.imageView, objGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objGetStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventName, objGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, objGetRewardPointString);
            this.tvReward.setVisibility(tvRewardAndroidViewViewGONETvRewardAndroidViewViewVISIBLE);
        }
        // The listener object is created once in the constructor, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.nortalia.torvotec.model.contest.Challenge obj = this.obj;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // If no callback has been set, a tap does nothing.
        callbackJavaLangObjectNull = (callback != null);
        if (callbackJavaLangObjectNull) {




            // The Challenge passed here is whatever obj holds at tap time, and it may be null.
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
