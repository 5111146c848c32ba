/*
 * Binds a HowToEarn item and an ItemClickListener to the how-to-earn row, made of a card root, an
 * icon image, an action text, a button and a status image. Both setters set a dirty bit and
 * request a rebind. executeBindings clears the bits under the instance lock and, when the item
 * changed or a full rebind is pending, derives the text colour, the button visibility and the
 * status icon from the item's acted flag and from whether it has a target activity. Clicks on the
 * root card pass through the OnClickListener wrapper to _internalCallbackOnClick, which forwards
 * them with the current item to the current callback.
 */
package com.nortalia.module.wallet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.dataModel.HowToEarn;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class RowHowToEarnBindingImpl extends RowHowToEarnBinding implements com.nortalia.module.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowHowToEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHowToEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.nortalia.module.wallet.generated.callback.OnClickListener(this, 1);
        // Runs after the click wrapper is created, because the full bind it schedules attaches
        // mCallback2 to the root card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it alone gates attaching the click listener, and it
                // also falls inside the 0x5 mask that refreshes all data views.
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
        // Routes by variable id to setObj or setCallback; other ids return false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.HowToEarn) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nortalia.module.base.customView.customRecycler.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.HowToEarn Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.module.base.customView.customRecycler.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the click handler reads mCallback
            // directly, so a new callback takes effect on the next click without touching the
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objAction = null;
        java.lang.String objIcon = null;
        boolean objActed = false;
        int objActedTextColor = 0;
        boolean objTargetActivityJavaLangObjectNull = false;
        Drawable targetActivityStatusDrawable = null;
        int unactedStatusIconVisibility = 0;
        int unactedButtonVisibility = 0;
        Drawable statusDrawable = null;
        int statusIconVisibility = 0;
        int buttonVisibility = 0;
        com.nortalia.module.wallet.dataModel.HowToEarn obj = mObj;

        // Runs when obj changed or a full rebind is pending; a null obj leaves acted false and
        // action and icon null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.acted
                    objActed = obj.isActed();
                    // read obj.action
                    objAction = obj.getAction();
                    // read obj.icon
                    objIcon = obj.getIcon();
                }
            // 0x20, 0x200 and 0x8000 are set only when acted is false, and they gate the
            // target-activity work below.
            if((dirtyFlags & 0x5L) != 0) {
                if(objActed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read obj.acted ? text_secondary_color_vc_module : text_primary_color_vc_module
                objActedTextColor = getColorFromResource(mboundView2, objActed ? R.color.text_secondary_color_vc_module : R.color.text_primary_color_vc_module);
        }
        // values only needed when the item has not been acted on
        if ((dirtyFlags & 0x8220L) != 0) {

                // read obj.targetActivity == null
                objTargetActivityJavaLangObjectNull = (obj != null ? obj.getTargetActivity() : null) == null;

            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= objTargetActivityJavaLangObjectNull ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= objTargetActivityJavaLangObjectNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= objTargetActivityJavaLangObjectNull ? 0x1000L : 0x800L;
            }
            // For an unacted item with no target activity this picks ic_error; with one it picks
            // ic_success_circle, though the visibility below then hides that icon.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read obj.targetActivity == null ? ic_error : ic_success_circle
                targetActivityStatusDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), objTargetActivityJavaLangObjectNull ? R.drawable.ic_error : R.drawable.ic_success_circle);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read obj.targetActivity == null ? VISIBLE : GONE
                unactedStatusIconVisibility = objTargetActivityJavaLangObjectNull ? 0 : 8;
            }
            // For an unacted item the icon and the button are opposite: a null targetActivity
            // gives icon 0 (VISIBLE) and button 8 (GONE), so the row shows an error icon instead
            // of the button.
            if ((dirtyFlags & 0x200L) != 0) {
                // read obj.targetActivity == null ? GONE : VISIBLE
                unactedButtonVisibility = objTargetActivityJavaLangObjectNull ? 8 : 0;
            }
        }
        // An acted item always shows ic_success_circle and hides the button, whatever its target
        // activity; otherwise the unacted values above are used. A null obj takes the unacted path
        // with a null target, so it shows ic_error and no button.
        if ((dirtyFlags & 0x5L) != 0) {

                // read obj.acted ? VISIBLE : unactedStatusIconVisibility
                statusIconVisibility = objActed ? 0 : unactedStatusIconVisibility;
                // read obj.acted ? GONE : unactedButtonVisibility
                buttonVisibility = objActed ? 8 : unactedButtonVisibility;
                // read obj.acted ? ic_success_circle : targetActivityStatusDrawable
                statusDrawable = objActed ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_success_circle) : targetActivityStatusDrawable;
        }
        // The listener is attached only after invalidateAll, as at construction; later obj or
        // callback changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        // The text colour is secondary for acted items and primary otherwise, resolved against
        // mboundView2's context.
        if ((dirtyFlags & 0x5L) != 0) {

            HowToEarn.bindEarnImage(this.mboundView1, objIcon);
            TextViewBindingAdapter.setText(this.mboundView2, objAction);
            this.mboundView2.setTextColor(objActedTextColor);
            this.mboundView3.setVisibility(buttonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, statusDrawable);
            this.mboundView4.setVisibility(statusIconVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nortalia.module.wallet.dataModel.HowToEarn obj = mObj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Both fields are read at click time, not at bind time, so the latest obj and callback are
        // used; obj may be null.
        com.nortalia.module.base.customView.customRecycler.ItemClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click is dropped.
        if (callbackJavaLangObjectNull) {




            callback.onItemClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
        higher flags: branches of obj.acted and obj.targetActivity == null
    flag mapping end*/
}
