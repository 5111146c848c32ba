/*
 * Fills the card_register fields from an inflated root and tracks a single rebind flag. The static
 * table maps the two named ids to slots 1 and 2, and mapBindings builds a three-slot array with
 * the card root at slot 0. The private constructor casts the slots into the parent's fields. With
 * no variables or observed fields, the rebind cycle only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nortalia.module.auth.R;

/**
 * card_register has no variables or expressions: a rebind only clears the dirty flag.
 */
public class CardRegisterBindingImpl extends CardRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubHeader, 1);
    // For example, btnRegister lands in bindings[2], the slot the constructor casts to
    // MaterialButton. The size 3 passed below covers slots 0 to 2.
    sViewsWithIds.put(R.id.btnRegister, 2);
  }

  public CardRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (CardView) bindings[0]
        , (TextView) bindings[1]);
    // The root tag is cleared after mapping and replaced through setRootTag, which records this
    // binding on the root.
    this.cardRegister.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes under the lock so hasPendingBindings and executeBindings see a consistent value.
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
    // Returns true for any id without storing anything, as the layout has no variables.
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
   * Every bit starts set, so the binding reads as pending until a rebind clears the flags.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
