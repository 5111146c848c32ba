/*
 * Concrete binding for the live-run row. It maps the inflated layout's four views into fixed slots
 * and keeps a bitmask of pending changes. On each rebind it copies the Leader's position, distance
 * and photo into the views. Setting obj marks bit 0x1, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the mask under the lock, then refreshes the views when either
 * bit is present. The visibility of all three bound views follows whether the Leader has a name.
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
import com.nortalia.trackactivity.customViews.customRecycler.ItemClickListener;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.trackactivity.model.Leader;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowLiveRunBindingImpl extends RowLiveRunBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because no view here is mapped only for its id; every mapped view is also bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Bit 0x1 stands for obj and 0x4 for invalidate-all. Starting at -1 marks every bit until the
   * constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public RowLiveRunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 is profileImage, and 2 and 3 are the position
    // and distance TextViews.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowLiveRunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircleImageView)bindings[1]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // mapBindings finds views by their layout tags, so each tag is cleared once the view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.profileImage.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the row is bound even if obj is never set; in that case all
    // three views end up hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone already satisfies the mask in executeBindings.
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
    if (BR.obj == variableId) {
      setObj((Leader)variable);
    } else if (BR.callback == variableId) {
      setCallback((ItemClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable Leader Obj) {
    // The field is written before the bit is set, so the pass triggered by requestRebind reads the
    // new Leader.
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable ItemClickListener callback) {
    // Only stores the listener. No dirty bit is set and no rebind is requested, and
    // executeBindings does not read it.
    this.mCallback = callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and nothing can report a change
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int nameVisibility = 0;
    java.lang.String mObjPositionString = null;
    java.lang.String mObjDistanceString = null;
    java.lang.String mObjPhotoString = null;
    java.lang.String mObjNameString = null;
    java.lang.String stringValueOfObjDistanceString = null;

    synchronized(this) {
      // The mask is copied and cleared under the lock. A setter that runs during this pass then
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Leader mObj = this.mObj;

    // 0x5 matches obj (0x1) or invalidate-all (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      if (mObj != null) {
        mObjDistanceString = mObj.getDistanceString();
        mObjPositionString = mObj.getPositionString();
        mObjPhotoString = mObj.getPhoto();
        mObjNameString = mObj.getName();
      }
      // String concatenation turns a null distance, including the null-Leader case, into the text
      // "null".
      stringValueOfObjDistanceString = "" + mObjDistanceString;

      // A null Leader leaves the name null too, so that case also hides the views.
      boolean nameIsNull = mObjNameString == null;
      if ((dirtyFlags & 0x5L) != 0) {
        if (nameIsNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // the row's views are hidden (View.GONE) when the leader has no name
      if (nameIsNull) {
          nameVisibility = 8;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // All three views get the same visibility value: 0 when a name exists, otherwise 8.
      TextViewBindingAdapter.setText(this.mboundView2, mObjPositionString);
      this.mboundView2.setVisibility(nameVisibility);
      TextViewBindingAdapter.setText(this.mboundView3, stringValueOfObjDistanceString);
      this.mboundView3.setVisibility(nameVisibility);
      ImageLoader.INSTANCE.loadImage(this.profileImage, mObjPhotoString);
      this.profileImage.setVisibility(nameVisibility);
    }
  }
}
