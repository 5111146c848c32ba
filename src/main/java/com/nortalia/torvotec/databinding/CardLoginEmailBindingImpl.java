/*
 * Concrete binding for card_login_email. The public constructor walks the inflated tree once
 * through mapBindings, takes the root card and its two id-bearing children from the resulting
 * array, and hands them to the abstract parent. No variables or observed fields exist, so the
 * rebind cycle tracks one dirty flag: construction marks it dirty, and executeBindings clears it
 * without touching any view.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.torvotec.R;

public class CardLoginEmailBindingImpl extends CardLoginEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots. Slot 0 is left for the root card, so R.id.txtEmail lands at 1
    // and R.id.btn_next at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtEmail, 1);
    sViewsWithIds.put(R.id.btn_next, 2);
  }

  public CardLoginEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 sizes the array: one root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardLoginEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the base class observes no fields; slots 2, 0 and 1 follow
    // the parent's parameter order.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[2]
        , (CardView) bindings[0]
        , (EditText) bindings[1]
        );
    // Clears the root card's tag once mapping is done, before setRootTag records this binding on
    // the root view.
    this.cardEmail.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 keeps hasPendingBindings true until executeBindings runs for the requested
        // rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variable fields, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
    int localFieldId,
    Object object,
    int fieldId
  ) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no binding expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
