/*
 * Concrete binding for activity_otp_sent, with one included toolbar. The constructor has
 * mapBindings fill a six-slot array whose slot 1 holds the toolbar's binding, registers that
 * binding as a child, and marks both as dirty. After that, each lifecycle method also acts on the
 * child: invalidateAll invalidates it, hasPendingBindings reports its pending work, and
 * executeBindings runs it in the same pass.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * activity_otp_sent has no variables or expressions: a rebind only clears the dirty flag and rebinds the included layouts.
 */
public class ActivityOtpSentBindingImpl extends ActivityOtpSentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 0 holds one include, base_toolbar_white, whose binding goes to slot 1 and
    // whose layout is R.layout.base_toolbar_white.
    sIncludes.setIncludes(0, new String[] {"base_toolbar_white"}, new int[] {1}, new int[] {R.layout.base_toolbar_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtEmail, 2);
    sViewsWithIds.put(R.id.btnOtpGenerate, 3);
    sViewsWithIds.put(R.id.txtHaveOTP, 4);
    sViewsWithIds.put(R.id.txtNeedHelp, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOtpSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOtpSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters btnOtpGenerate, includedToolbar, txtEmail, txtHaveOTP and txtNeedHelp take
    // slots 3, 1, 2, 4 and 5 in that order.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[3]
        , (BaseToolbarWhiteBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding as the toolbar's container, so a rebind the toolbar requests is
    // scheduled through this binding. It precedes invalidateAll so the toolbar's first request
    // already goes this way.
    setContainedBinding(this.includedToolbar);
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
    // A zero own flag still counts as pending when the toolbar has unbound changes.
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
    // Runs the toolbar's pending bindings once this binding's own flag is cleared, so one call
    // settles both.
    executeBindingsOn(includedToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
