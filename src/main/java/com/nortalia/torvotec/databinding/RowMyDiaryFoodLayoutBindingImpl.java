/*
 * Binds one diary food row, writing the view model's image, time, food and calorie fields into
 * four views inside a LinearLayout. setObj and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings then snapshots and clears the bits and, when bit 0x1 or 0x4 is
 * present, reads the model and updates every view together. The callback is stored but no binding
 * uses it, so changing it never triggers a pass. There are no observable fields, so changes are
 * seen only through setObj or invalidateAll.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener;
import com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel;

public class RowMyDiaryFoodLayoutBindingImpl extends RowMyDiaryFoodLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView calorie;
    @NonNull
    private final TextView eatenFood;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView timeSession;

    public RowMyDiaryFoodLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the tagged views. Both static tables are null, so
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMyDiaryFoodLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is taken from its slot and its tag cleared, so the indices must match the
        // layout's tagged order.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.timeSession = (TextView) bindings[2];
        this.timeSession.setTag(null);
        this.eatenFood = (TextView) bindings[3];
        this.eatenFood.setTag(null);
        this.calorie = (TextView) bindings[4];
        this.calorie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It falls inside the 0x5 mask that
                // executeBindings tests, as does setObj's 0x1.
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
        // Ids 4 and 47 select the callback and the model; any other id returns false.
        if (4 == variableId) {
            setCallback((CustomOnClickListener) variable);
        }
        else if (47 == variableId) {
            setObj((MyDiaryFoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable CustomOnClickListener Callback) {
        // No dirty bit or rebind is needed, because executeBindings never reads the callback, so
        // setting it changes nothing on screen.
        this.mCallback = Callback;
    }
    @Override
    public void setObj(@Nullable MyDiaryFoodViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (false);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Copying and clearing the flags under the lock means a setObj that lands mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }

        final MyDiaryFoodViewModel obj = mObj;
        int objImage = 0;
        java.lang.String objEatenFood = null;
        java.lang.String objTimeSession = null;
        java.lang.String objCalorie = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, resource id 0 is passed to loadImage and the three texts
                // become null, clearing the row.
                if (obj != null) {
                    // read obj.image
                    objImage = obj.getImage();
                    // read obj.eatenFood
                    objEatenFood = obj.getEatenFood();
                    // read obj.timeSession
                    objTimeSession = obj.getTimeSession();
                    // read obj.calorie
                    objCalorie = obj.getCalorie();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // All four views refresh together whenever a relevant bit is set, since they all come
            // from the single model variable.
            MyDiaryFoodViewModel.loadImage(this.image, objImage);
            TextViewBindingAdapter.setText(this.timeSession, objTimeSession);
            TextViewBindingAdapter.setText(this.eatenFood, objEatenFood);
            TextViewBindingAdapter.setText(this.calorie, objCalorie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
