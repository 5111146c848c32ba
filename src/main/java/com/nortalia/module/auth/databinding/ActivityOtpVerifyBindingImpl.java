/*
 * Concrete binding for activity_otp_verify, whose root LinearLayout is exposed as mainLayout and
 * which contains one toolbar include. mapBindings fills a nine-slot array, the toolbar binding
 * becomes a child, and both are marked dirty. Because the layout has no variables, invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags and pass the same call on to the
 * toolbar binding.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * activity_otp_verify has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityOtpVerifyBindingImpl extends ActivityOtpVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 8 the seven
    // id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root in slot 0 holds the base_toolbar_white include, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {1}, new int[] {R.layout.base_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.otpExpireMsg, 2);
    sViewsWithIds.put(R.id.editText1, 3);
    sViewsWithIds.put(R.id.editText2, 4);
    sViewsWithIds.put(R.id.editText3, 5);
    sViewsWithIds.put(R.id.editText4, 6);
    sViewsWithIds.put(R.id.btnOtpVerify, 7);
    sViewsWithIds.put(R.id.txtResetOtp, 8);
  }

  public ActivityOtpVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityOtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot trace: btnOtpVerify 7, editText1 to editText4 slots 3 to 6, includedToolbar 1,
    // mainLayout 0, otpExpireMsg 2, txtResetOtp 8.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (BaseToolbarWhiteBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[8]);
    // Done before invalidateAll, so the toolbar's rebind request raised there goes through this
    // binding.
    setContainedBinding(this.includedToolbar);
    // The root is the public mainLayout here, so no private field holds it and its tag is reset
    // through that field.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's flag is 0; the toolbar can still make the answer true.
    if (includedToolbar.hasPendingBindings()) {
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
    executeBindingsOn(includedToolbar);
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 1; executeBindings later sets it to
   * 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
