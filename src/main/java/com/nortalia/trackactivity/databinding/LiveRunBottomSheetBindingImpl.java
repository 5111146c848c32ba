/*
 * Fills the leaderboard bottom sheet from one Leader: the rank, the profile photo, the distance
 * and a km/mil unit label. setObj stores the leader, sets dirty bit 0x2 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, when 0x2 or the full-refresh
 * bit 0x4 is set, reads all four values from the leader and writes them to the four views.
 * setCallback only stores its listener, and nothing in this class's bindings reads it. No LiveData
 * is observed, so onFieldChange never triggers work.
 */
package com.nortalia.trackactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;

public class LiveRunBottomSheetBindingImpl extends LiveRunBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 go to the views that have no binding expression. Slot 0 is the root sheet and
     * slots 1 to 4 hold the rank, photo, distance and unit views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.lineTop, 6);
        sViewsWithIds.put(R.id.sheetTitle, 7);
        sViewsWithIds.put(R.id.img_leaderboard, 8);
        sViewsWithIds.put(R.id.cv_You, 9);
        sViewsWithIds.put(R.id.rv_leaderBoard, 10);
    }
    /**
     * The unit label from slot 4. It has no public field, so only this class writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public LiveRunBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound views and the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveRunBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, since no observable value is registered. Slot 0, the root, becomes
        // liveRunBottomSheet.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.liveRunBottomSheet.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileImage.setTag(null);
        this.tvDistance.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills all four views, even before setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.callback == variableId) {
            setCallback((com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.nortalia.trackactivity.model.Leader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener callback) {
        this.callback = callback;
    }
    @Override
    public void setObj(@Nullable com.nortalia.trackactivity.model.Leader obj) {
        this.obj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setObj arriving during the
        // write sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so that all four reads come from the same leader, even if setObj
        // runs concurrently.
        com.nortalia.trackactivity.model.Leader obj = this.obj;
        java.lang.String objPositionString = null;
        boolean objIsKm = false;
        java.lang.String stringValueOfmtvDistanceUnitkmOrMil = null;
        java.lang.String objPhoto = null;
        java.lang.String stringValueOfmtvMainValueObjDistanceStringRaw = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When obj is null the locals keep their defaults: isKm false, and null for the
                // rank, the photo and the raw distance.
                if (obj != null) {
                    // read obj.positionString
                    objPositionString = obj.getPositionString();
                    // read obj.isKm
                    objIsKm = obj.isKm();
                    // read obj.photo
                    objPhoto = obj.getPhoto();
                    // read obj.distanceStringRaw
                    stringValueOfmtvMainValueObjDistanceStringRaw = obj.getDistanceStringRaw();
                }


                // Records in the local copy only which unit branch applies: 0x10 for km, 0x8 for
                // mil.
                if((dirtyFlags & 0x6L) != 0) {
                    if(objIsKm) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read objIsKm ? "km" : "mil"
                stringValueOfmtvDistanceUnitkmOrMil = objIsKm ? "km" : "mil";


                // read ("") + (obj.distanceStringRaw)
                stringValueOfmtvMainValueObjDistanceStringRaw = ("") + (stringValueOfmtvMainValueObjDistanceStringRaw);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfmtvDistanceUnitkmOrMil);
            // The photo string from the leader, which may be null, is handed to ImageLoader to
            // show in the circular profile view.
            com.nortalia.module.base.imageUtils.ImageLoader.INSTANCE.loadImage(this.profileImage, objPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringValueOfmtvMainValueObjDistanceStringRaw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, objPositionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
        flag 3 (0x8L): objIsKm ? "km" : "mil"
        flag 4 (0x10L): objIsKm ? "km" : "mil"
    flag mapping end*/
}
