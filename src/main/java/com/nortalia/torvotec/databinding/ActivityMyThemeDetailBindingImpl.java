/*
 * Applies the CurrentCampaign variable to the theme-detail screen: the list's background comes
 * from the campaign's theme gradient, and the nested toolbar binding is run on every pass. Setters
 * and invalidation set bits in mDirtyFlags and then call requestRebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. Bit 0x1 marks a change reported by the toolbar binding, 0x2 a new campaign and 0x4 a full
 * refresh.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.torvotec.model.campaign.CurrentCampaign;

public class ActivityMyThemeDetailBindingImpl extends ActivityMyThemeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots for mapBindings: the root FrameLayout at 0, the list at 1 and the toolbar layout
    // at 2, which is declared as included from slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {com.nortalia.torvotec.R.layout.toolbar});
    // No view is looked up by id alone, so only tagged views and the include fill the array.
    sViewsWithIds = null;
  }

  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMyThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves listener slot 0 for the toolbar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.nortalia.torvotec.databinding.ToolbarBinding) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Tags are reset to null once each view has been placed in the bindings array.
    this.mboundView0.setTag(null);
    this.themeRecyclerViewId.setTag(null);
    // Links the toolbar binding to this one so that its rebind requests go through this binding.
    setContainedBinding(toolbarNoColor);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask in executeBindings, so a full refresh recomputes the
        // background even when no campaign was ever set.
        mDirtyFlags = 0x4L;
    }
    toolbarNoColor.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarNoColor.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the campaign unchanged and returns false, so the caller can tell that
    // nothing was set.
    if (47 == variableId) {
      setObj((com.nortalia.torvotec.model.campaign.CurrentCampaign) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable CurrentCampaign Obj) {
    this.mObj = Obj;
    synchronized(this) {
        // OR-ing keeps any bits set by earlier calls until the next pass reads them.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarNoColor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarNoColor((com.nortalia.torvotec.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarNoColor(ToolbarBinding ToolbarNoColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a flag set while the pass is running
    // lands in the fresh mDirtyFlags and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nortalia.torvotec.model.campaign.CurrentCampaign obj = mObj;
    com.nortalia.torvotec.model.campaign.ThemeData objThemeData = null;
    android.graphics.drawable.GradientDrawable objThemeDataGradientSetter = null;

    if ((dirtyFlags & 0x6L) != 0) {


        // A null campaign or null theme data leaves the gradient null, so the list's background is
        // cleared rather than left as it was.
        if (obj != null) {
            // read obj.themeData
            objThemeData = obj.getThemeData();
        }
        if (objThemeData != null) {
            // read obj.themeData.gradientSetter()
            objThemeDataGradientSetter = objThemeData.gradientSetter();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewBindingAdapter.setBackground(this.themeRecyclerViewId, objThemeDataGradientSetter);
    }
    // Runs on every pass whatever bits were set; bit 0x1 is not tested here, so the toolbar's
    // changes are applied this way.
    ViewDataBinding.executeBindingsOn(toolbarNoColor);
  }

}
