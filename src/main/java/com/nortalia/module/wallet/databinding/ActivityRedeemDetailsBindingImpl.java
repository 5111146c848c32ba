/*
 * Concrete binding for activity_redeem_details that maps twenty view slots, links three included
 * layouts as children, and pushes a GiftVoucher into the toolbar title, an image and two text
 * views. Setting obj sets a dirty bit and schedules a rebind. The next executeBindings snapshots
 * and clears the flags, updates the voucher views if obj is present, then runs each include's
 * bindings. mDirtyFlags is changed under this object's lock.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class ActivityRedeemDetailsBindingImpl extends ActivityRedeemDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: includes hang off slot 0 (error layout at 19), slot 14 (about at 15) and
        // slot 16 (terms at 17). The ids below map fixed views, while slots 1, 3, 4, 6, 14 and 16
        // are located through their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"base_error_layout"}, new int[] {19}, new int[] {com.nortalia.module.base.R.layout.base_error_layout});
        sIncludes.setIncludes(14, new String[] {"title_description_layout"}, new int[] {15}, new int[] {R.layout.title_description_layout});
        sIncludes.setIncludes(16, new String[] {"title_description_layout"}, new int[] {17}, new int[] {R.layout.title_description_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.tvVantagePoint, 5);
        sViewsWithIds.put(R.id.cardPrice, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.imgBottomArrow1, 9);
        sViewsWithIds.put(R.id.cardQuantity, 10);
        sViewsWithIds.put(R.id.tvQuantity, 11);
        sViewsWithIds.put(R.id.imgBottomArrow2, 12);
        sViewsWithIds.put(R.id.btnRedeem, 13);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings fills an Object array of length 20; each cast in the private constructor must
     * agree with the slot assignments above.
     */
    public ActivityRedeemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nortalia.module.wallet.databinding.TitleDescriptionLayoutBinding) bindings[15]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.nortalia.module.base.databinding.BaseErrorLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[18]
            , (com.nortalia.module.wallet.databinding.TitleDescriptionLayoutBinding) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.about);
        setContainedBinding(this.termsCondition);
        setContainedBinding(this.includedErrorLayout);
        // Tags on views that carry expressions or includes are only needed while mapping, so each
        // is cleared after the view is cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.llAbout.setTag(null);
        this.llTerms.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means obj changed; setting 0x2
                // alone is enough because executeBindings tests both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        about.invalidateAll();
        termsCondition.invalidateAll();
        includedErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include still waiting to rebind also counts as pending for this binding.
        if (about.hasPendingBindings()) {
            return true;
        }
        if (termsCondition.hasPendingBindings()) {
            return true;
        }
        if (includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the obj variable is accepted: a call with BR.obj and a GiftVoucher returns true
        // after going through setObj, a value of another type fails the cast, and any other id
        // returns false and changes nothing.
        if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.GiftVoucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.GiftVoucher Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll: flags of 0x2 become 0x3, so the next
            // pass still sees both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        // requestRebind schedules executeBindings rather than running it, so several setObj calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        termsCondition.setLifecycleOwner(lifecycleOwner);
        includedErrorLayout.setLifecycleOwner(lifecycleOwner);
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
        // obj is read once into a local, so all four views come from the same voucher even if
        // setObj runs during the pass.
        com.nortalia.module.wallet.dataModel.GiftVoucher obj = mObj;
        // Either bit passes the 0x3 mask: after setObj(v) the flags are 0x1 and after
        // invalidateAll they are 0x2, and both update the views; with flags 0 or obj null the
        // views keep their previous contents.
        if ((dirtyFlags & 0x3L) != 0 && obj != null) {
            this.toolbar.setTitle(obj.getName());
            // The image goes through the ImageAdapter helper with the value from
            // createImageCloudRootBig.
            com.nortalia.module.wallet.fragment.ImageAdapter.bindGiftImage(this.mboundView3, obj.createImageCloudRootBig());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obj.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, obj.getDeliveryTime());
        }
        // Includes are rebound after the voucher views on every pass, whether or not obj changed.
        executeBindingsOn(about);
        executeBindingsOn(termsCondition);
        executeBindingsOn(includedErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
