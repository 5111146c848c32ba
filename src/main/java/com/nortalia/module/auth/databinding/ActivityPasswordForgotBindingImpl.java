/*
 * Concrete binding for activity_password_forgot, with one toolbar include. mapBindings fills a
 * four-slot array: the root, the toolbar binding, and two id-mapped views. The constructor
 * registers the toolbar as a child and marks both as dirty. The layout has no variables, so
 * executeBindings only clears mDirtyFlags and runs the toolbar's pending bindings, and the other
 * overrides likewise act on the flag plus the child.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * activity_password_forgot has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityPasswordForgotBindingImpl extends ActivityPasswordForgotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the toolbar include, 2 txtEmail and 3 btnForgot.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0 holds the base_toolbar_white include, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {1}, new int[] {R.layout.base_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtEmail, 2);
    sViewsWithIds.put(R.id.btnForgot, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPasswordForgotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordForgotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters btnForgot, toolbar and txtEmail take slots 3, 1 and 2.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[3]
        , (BaseToolbarWhiteBinding) bindings[1]
        , (EditText) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the toolbar's container before invalidateAll, so the toolbar's
    // first rebind request goes through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the toolbar is dirty and this binding's flag is already
    // 0.
    if (toolbar.hasPendingBindings()) {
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
      mDirtyFlags = 0;
    }
    // Settles the toolbar in the same pass, after this binding's flag is cleared.
    executeBindingsOn(toolbar);
  }

  /**
   * All ones until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
