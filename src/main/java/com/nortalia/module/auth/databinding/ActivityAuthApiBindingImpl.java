/*
 * Builds the activity_auth_api binding from an inflated view tree. The static tables say which
 * slot holds which view, mapBindings fills a three-slot array from them, and the private
 * constructor hands the slots to ActivityAuthApiBinding. Rebinding runs on mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it before
 * rebinding the included error layout.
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
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;

/**
 * activity_auth_api has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityAuthApiBindingImpl extends ActivityAuthApiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the included base_error_layout binding and slot 2
    // btnClose, so the size 3 must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares one include under slot 0, the root, and places its binding in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_error_layout"}, new int[] {1}, new int[] {R.layout.base_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAuthApiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAuthApiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (BaseErrorLayoutBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root that the mapper matched; setRootTag then links the root
    // view to this binding.
    this.mboundView0.setTag(null);
    // Registers the included error layout as a binding contained in this one.
    setContainedBinding(this.includeErrorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit is enough, because there are no variables to track apart.
      mDirtyFlags = 0x1L;
    }
    includeErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked outside this object's lock, against its own flags.
    if (includeErrorLayout.hasPendingBindings()) {
      return true;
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
      // The flag is cleared before the include rebinds, so an invalidateAll that arrives during
      // the rebind sets it again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeErrorLayout);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then sets it to 1; any nonzero
   * value counts as a pending rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
