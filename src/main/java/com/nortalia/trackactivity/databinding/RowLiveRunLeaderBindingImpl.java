/*
 * Concrete binding for the leader row. It maps eight slots, keeps a dirty bitmask, and on rebind
 * copies the Leader's pace, photo, raw distance, distance unit, name and position into the views.
 * Setting obj marks bit 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the mask
 * under the lock, then writes all six bound views when either bit is present. Nothing is hidden in
 * this row; a null Leader still writes default values.
 */
package com.nortalia.trackactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.trackactivity.BR;
import com.nortalia.trackactivity.R;
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.trackactivity.model.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowLiveRunLeaderBindingImpl extends RowLiveRunLeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // frameLayout3 has an id but no binding expression, so it is listed here to be placed in slot
    // 7.
    sViewsWithIds.put(R.id.frameLayout3, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x2 stands for obj and 0x4 for invalidate-all. Starting at -1 marks everything until the
   * constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public RowLiveRunLeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 rank, 2 profile image, 3 name, 4 pace, 5 distance value, 6 unit, 7
    // frameLayout3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowLiveRunLeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[4], (ConstraintLayout)bindings[7], (CircleImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[1]);
    // The layout tags are cleared only on bound views. frameLayout3 is skipped because it carries
    // no binding.
    this.deparatmentTextViewId.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    this.scoreId.setTag(null);
    this.scoreText.setTag(null);
    this.userNameTextView.setTag(null);
    this.userRankTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask, since 0x4 alone makes the next pass refresh all six bound views.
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
    // Returns false for an unknown id. A value of the wrong type fails at the cast.
    if (BR.callback == variableId) {
      setCallback((ItemClickListener)variable);
    } else if (BR.obj == variableId) {
      setObj((Leader)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable Leader Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // In this row obj uses bit 0x2, not the 0x1 used in the plain row.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.obj);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable ItemClickListener callback) {
    // Stores the listener only. No bit is set, no rebind happens, and executeBindings does not
    // read it.
    this.mCallback = callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String mObjPaceString = null;
    boolean mObjKm = false;
    java.lang.String scoreTextString = null;
    int mObjPositionInt = 0;
    java.lang.String mObjDistanceStringRawString0 = null;
    java.lang.String mObjNameString = null;
    java.lang.String mObjPhotoString = null;
    java.lang.String stringValueOfMObjPositionInt = null;
    java.lang.String stringValueOfMObjDistanceStringRaw = null;

    synchronized(this) {
      // Copying and clearing under the lock keeps any bit set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Leader mObj = this.mObj;

    // 0x6 matches obj (0x2) or invalidate-all (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null Leader the defaults stand: position 0, isKm false, and every string null.
      if (mObj != null) {
        mObjPaceString = mObj.getPace();
        mObjKm = mObj.isKm();
        mObjPhotoString = mObj.getPhoto();
        mObjPositionInt = mObj.getPosition();
        mObjDistanceStringRawString0 = mObj.getDistanceStringRaw();
        mObjNameString = mObj.getName();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(mObjKm) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // Example: isKm true shows km. False, which includes the null-Leader case, shows mil.
      scoreTextString = mObjKm ? "km" : "mil";

      // Position 3 becomes the text "3", and a null Leader shows "0".
      stringValueOfMObjPositionInt = "" + mObjPositionInt;

      // A null raw distance becomes the literal text "null".
      stringValueOfMObjDistanceStringRaw = "" + mObjDistanceStringRawString0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // All six views are written together because every value comes from the single obj variable.
      TextViewBindingAdapter.setText(this.deparatmentTextViewId, mObjPaceString);
      ImageLoader.INSTANCE.loadImage(this.profileImage, mObjPhotoString);
      TextViewBindingAdapter.setText(this.scoreId, stringValueOfMObjDistanceStringRaw);
      TextViewBindingAdapter.setText(this.scoreText, scoreTextString);
      TextViewBindingAdapter.setText(this.userNameTextView, mObjNameString);
      TextViewBindingAdapter.setText(this.userRankTextView, stringValueOfMObjPositionInt);
    }
  }
}
