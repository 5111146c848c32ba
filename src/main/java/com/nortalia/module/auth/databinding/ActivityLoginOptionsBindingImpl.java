/*
 * Builds the concrete binding for activity_login_options. The constructor lets mapBindings collect
 * the root and four buttons into a five-slot array, passes the buttons to the parent in its
 * parameter order, and marks everything dirty. The layout has no variables or observed fields, so
 * the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, always under the instance lock.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;

/**
 * activity_login_options has no variables or expressions: a rebind only clears the dirty flag.
 */
public class ActivityLoginOptionsBindingImpl extends ActivityLoginOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
    // the ids use 1 to 4 and the array size is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_workEmail, 1);
    sViewsWithIds.put(R.id.google_login, 2);
    sViewsWithIds.put(R.id.fb_login, 3);
    sViewsWithIds.put(R.id.email_login, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: btnWorkEmail is slot 1, emailLogin 4, fbLogin 3 and
    // googleLogin 2, so renumbering the map means reordering this list too.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones and is already set when the constructor body runs, because Java runs field
   * initializers right after super returns. invalidateAll then sets it to 1, so hasPendingBindings
   * is true until executeBindings sets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
