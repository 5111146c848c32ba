/*
 * Concrete binding for card_login_password. mapBindings walks the inflated tree once into a
 * seven-slot array: the root card at slot 0 and six id-bearing views at slots 1 to 6. The private
 * constructor hands these to the parent in its alphabetical order. Without variables or observed
 * fields, the single dirty flag is set on construction and cleared by executeBindings, which
 * updates no view.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.customView.LoadingButton;
import com.nortalia.torvotec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CardLoginPasswordBindingImpl extends CardLoginPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root card, so the six ids take slots 1 to 6, for example
    // R.id.txtPassword at 4 and R.id.btn_nextPassword at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.tv_subHeader, 2);
    sViewsWithIds.put(R.id.passwordTextInput, 3);
    sViewsWithIds.put(R.id.txtPassword, 4);
    sViewsWithIds.put(R.id.tv_forgotPassword, 5);
    sViewsWithIds.put(R.id.btn_nextPassword, 6);
  }

  public CardLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CardLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters: 6 (btn_nextPassword), 0
    // (card), 3, 5, 1, 2, and finally 4 for txtPassword.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[6]
        , (CardView) bindings[0]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextInputEditText) bindings[4]
        );
    // Clears the root card's tag after mapping, before setRootTag stores this binding on the root.
    this.cardPassword.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind; requestRebind then asks the base class to schedule
        // executeBindings.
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
    // No variables exist, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
    int localFieldId,
    Object object,
    int fieldId
  ) {
    // With a local field count of 0 there are no observed fields, so no change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here, and after it hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
