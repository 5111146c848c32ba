/*
 * Builds the activity_change_password binding by mapping an inflated tree into seven slots and
 * handing them to ActivityChangePasswordBinding. The layout has no variables, so a single dirty
 * bit in mDirtyFlags tracks pending work. invalidateAll, hasPendingBindings and executeBindings
 * each pass the call on to the included toolbar binding as well.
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
import com.google.android.material.textfield.TextInputEditText;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * activity_change_password has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views with ids listed
    // below. The size must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar is included under slot 0 and its binding lands in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {1}, new int[] {R.layout.base_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.curTextPassword, 2);
    sViewsWithIds.put(R.id.newTextPassword, 3);
    sViewsWithIds.put(R.id.reTextPassword, 4);
    sViewsWithIds.put(R.id.btnChange, 5);
    sViewsWithIds.put(R.id.btnForgot, 6);
  }

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read by the parameter order of the parent constructor, not in slot order. For
    // example, slot 5, btnChange, comes first and slot 2, curTextPassword, third.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (TextInputEditText) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[4]
        , (BaseToolbarWhiteBinding) bindings[1]);
    // mainLayout is slot 0, the root, so this clears the tag that the mapper matched before
    // setRootTag links the root to this binding.
    this.mainLayout.setTag(null);
    setContainedBinding(this.toolbarId);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the one bit marks a rebind as pending; toolbarId is then invalidated in the same
      // way.
      mDirtyFlags = 0x1L;
    }
    toolbarId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar's own pending state counts too, and it is checked outside this object's lock.
    if (toolbarId.hasPendingBindings()) {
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
      // Cleared before the toolbar rebinds, so an invalidation during the rebind leaves the flag
      // set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarId);
  }

  /**
   * All bits are set until the constructor's invalidateAll sets the value to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
