/*
 * Concrete binding for card_login_register. The public constructor maps the inflated tree once
 * into a four-slot array (the root card plus three id-bearing views) and passes them to the parent
 * in its alphabetical order. With no variables or observed fields, a single dirty flag tracks
 * whether a rebind is pending. It is set when the binding is constructed and cleared by
 * executeBindings, which changes no view.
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

public class CardLoginRegisterBindingImpl extends CardLoginRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root card, so tv_header maps to 1, tv_subHeader to 2 and btn_register to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.tv_subHeader, 2);
    sViewsWithIds.put(R.id.btn_register, 3);
  }

  public CardLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root slot plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (btn_register) comes first and slot 0, the card, second, to match the parent's
    // parameters; 0 means no observed fields.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[3]
        , (CardView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the root card's tag after mapping, ahead of setRootTag recording this binding on the
    // root.
    this.cardRegister.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind, so hasPendingBindings stays true until executeBindings clears
        // it.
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
    // There is no variable field to assign, so the value is dropped and success is reported for
    // any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
    int localFieldId,
    Object object,
    int fieldId
  ) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind, as no expressions update the card's views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
