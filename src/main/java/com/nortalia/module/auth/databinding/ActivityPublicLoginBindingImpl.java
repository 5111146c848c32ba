/*
 * Concrete binding for activity_public_login, a layout with no includes, variables or observed
 * fields. The constructor lets mapBindings fill a nine-slot array (the root plus eight id-mapped
 * views) and passes the views to the parent in its parameter order. mDirtyFlags is the only state:
 * invalidateAll sets it to 1, hasPendingBindings checks that it is nonzero, and executeBindings
 * resets it to 0, each under the instance lock.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortalia.module.auth.R;

/**
 * activity_public_login has no variables or expressions: a rebind only clears the dirty flag.
 */
public class ActivityPublicLoginBindingImpl extends ActivityPublicLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings is given null for them.
    sIncludes = null;
    // Slot 0 is the root, so the eight ids take 1 to 8 and the array size is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userEmailEditText, 1);
    sViewsWithIds.put(R.id.userPasswordTextInputLayout, 2);
    sViewsWithIds.put(R.id.userPasswordEditText, 3);
    sViewsWithIds.put(R.id.tv_forgotPassword, 4);
    sViewsWithIds.put(R.id.loginButton, 5);
    sViewsWithIds.put(R.id.google_login, 6);
    sViewsWithIds.put(R.id.fb_login, 7);
    sViewsWithIds.put(R.id.tv_signUp, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPublicLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPublicLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters fbLogin, googleLogin, loginButton, tvForgotPassword, tvSignUp,
    // userEmailEditText, userPasswordEditText and userPasswordTextInputLayout take slots 7, 6, 5,
    // 4, 8, 1, 3 and 2.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (EditText) bindings[1]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass, which only clears it.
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
    // Stores nothing, since the layout declares no variables, and returns true for any id or
    // value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so this only resets the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
