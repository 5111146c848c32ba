/*
 * Binds activity_public_login_form, whose root LinearLayout holds one included toolbar layout and
 * nine views found by id, and which declares no variables and observes nothing. The public
 * constructor has mapBindings fill an 11-slot array. The private constructor casts those slots
 * into the parent's fields and attaches the toolbar binding. Each rebind pass then only clears the
 * single dirty flag and runs the toolbar's pending work.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBinding;

/**
 * activity_public_login_form has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityPublicLoginFormBindingImpl extends ActivityPublicLoginFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slot 1 holds the included toolbar's binding, because the include sits
    // inside slot 0. Slots 2 to 10 come from sViewsWithIds, so the size 11 must equal the count
    // passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {1}, new int[] {R.layout.base_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.userNameEditText, 3);
    sViewsWithIds.put(R.id.userEmailEditText, 4);
    sViewsWithIds.put(R.id.userMobileEditText, 5);
    sViewsWithIds.put(R.id.userPasswordEditText, 6);
    sViewsWithIds.put(R.id.userConfirmPasswordEditText, 7);
    sViewsWithIds.put(R.id.clCountry, 8);
    sViewsWithIds.put(R.id.btnCreateAccount, 9);
    sViewsWithIds.put(R.id.tv_sign_in, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPublicLoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityPublicLoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is registered for observation, which is why
    // onFieldChange can always answer false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[9]
        , (TextView) bindings[8]
        , (BaseToolbarWhiteBinding) bindings[1]
        , (ScrollView) bindings[2]
        , (TextView) bindings[10]
        , (EditText) bindings[7]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Routes the toolbar binding's rebind requests through this binding, so the toolbar is
    // refreshed inside this binding's pass.
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar binding is invalidated as well, so a full invalidation also reaches its own
    // bindings.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, stores nothing and reports success every time.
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
    executeBindingsOn(include);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
