/*
 * Applies the Configuration and the invite-updating flag to the navigation screen and keeps the
 * included home toolbar binding in step. Setters record a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock. When bit 0x2 or 0x10 is set, it
 * derives texts, card visibility, container padding and the first invite's icon from the config.
 * When bit 0x8 or 0x10 is set, it toggles the invite button against the progress indicator. Bit
 * 0x1 records a change reported by the toolbar binding, 0x2 a new config, 0x8 a new updating flag
 * and 0x10 a full refresh.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration;
import com.nortalia.torvotec.model.privateInvite.MyPrivateInvites;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots; the toolbar_home layout is included from the ConstraintLayout at slot 1 and
    // placed at slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_home"},
        new int[] {9},
        new int[] {com.nortalia.torvotec.R.layout.toolbar_home});
    // These five views are found by resource id and stored at the listed slots, which fill the
    // indices that tagged views don't use.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.nortalia.torvotec.R.id.include_toolbar_action_wallet, 8);
    sViewsWithIds.put(com.nortalia.torvotec.R.id.nav_host_fragment, 10);
    sViewsWithIds.put(com.nortalia.torvotec.R.id.fab, 11);
    sViewsWithIds.put(com.nortalia.torvotec.R.id.bar, 12);
    sViewsWithIds.put(com.nortalia.torvotec.R.id.bottom_navigation, 13);
  }

  /**
   * The unnamed ConstraintLayout at slot 1 that holds the included toolbar; it is kept only so its
   * tag can be cleared.
   */
  private final ConstraintLayout mboundView1;

  /**
   * The progress indicator at slot 6, visible only while the updating flag is true.
   */
  private final CircularProgressIndicator mboundView6;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices here must match sIncludes and sViewsWithIds; any mismatch casts the wrong
    // view or fails the cast.
    super(bindingComponent, root, 1
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[12]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (com.nortalia.torvotec.databinding.ToolbarHomeBinding) bindings[9]
        , (android.view.View) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.btnInviteView.setTag(null);
    this.container.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.image.setTag(null);
    // Links the toolbar binding to this one so its rebind requests go through this binding.
    setContainedBinding(includeToolbar);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (CircularProgressIndicator) bindings[6];
    this.mboundView6.setTag(null);
    this.stickyBottomCard.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in both the 0x12 and 0x18 masks, so the first pass evaluates every expression.
        // With no config and no flag, that pass hides the card, uses the md_section_margin
        // padding, shows the button and hides the indicator.
        mDirtyFlags = 0x10L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id changes nothing and returns false.
    if (15 == variableId) {
      setConfig((com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration) variable);
    }
    else if (29 == variableId) {
      setInvite((com.nortalia.torvotec.model.privateInvite.MyPrivateInvites) variable);
    }
    else if (31 == variableId) {
      setInviteUpdating((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(@Nullable Configuration Config) {
    this.mConfig = Config;
    synchronized(this) {
        // Together with the full-refresh bit this forms mask 0x12, which gates every view derived
        // from the config.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setInvite(@Nullable MyPrivateInvites Invite) {
    this.mInvite = Invite;
  }

  @Override
  public void setInviteUpdating(@Nullable Boolean InviteUpdating) {
    this.mInviteUpdating = InviteUpdating;
    synchronized(this) {
        // Together with 0x10 this forms mask 0x18, which gates only the visibility of the button
        // and the indicator.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding observes the same lifecycle as this one.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.nortalia.torvotec.databinding.ToolbarHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(ToolbarHomeBinding IncludeToolbar, int fieldId) {
    // Field 0 sets bit 0x1 and returns true so the base class requests a rebind; any other field
    // id is ignored.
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
    // The flags are copied and cleared under the lock, so a setter that runs during the pass sets
    // a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.nortalia.torvotec.model.privateInvite.MyPrivateInvite> inviteInviteList = null;
    java.lang.String configInvitesTitleText = null;
    com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration config = mConfig;
    java.lang.String inviteInviteListIconCharSequence1 = null;
    boolean invitesUpdatingBoolean = false;
    java.lang.String configInvitesButtonText = null;
    boolean configInvitesVisible = false;
    com.nortalia.torvotec.model.privateInvite.MyPrivateInvite inviteInviteList1 = null;
    boolean inviteUpdatingBooleanValueOfInviteUpdating = false;
    int configInvitesVisibleViewVISIBLEViewGONE = 0;
    java.lang.Boolean inviteUpdating = mInviteUpdating;
    int inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE = 0;
    int inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE1 = 0;
    float configInvitesVisibleContainerAndroidDimenDimen180ContainerAndroidDimenMd_section_margin = 0;

    if ((dirtyFlags & 0x12L) != 0) {


        // With a null config every value keeps its default: invites hidden, texts null and no
        // list, which gives a GONE card and md_section_margin padding.
        if (config != null) {
            // read config.invitesVisible
            configInvitesVisible = config.isInvitesVisible();
            // read config.invitesTitleText
            configInvitesTitleText = config.getInvitesTitleText();
            // read config.inviteList
            inviteInviteList = config.getInviteList();
            // read config.invitesButtonText
            configInvitesButtonText = config.getInvitesButtonText();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (configInvitesVisible) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }


        // read config.invitesVisible ? View.VISIBLE : View.GONE
        configInvitesVisibleViewVISIBLEViewGONE = ((configInvitesVisible) ? (View.VISIBLE) : (View.GONE));
        // read config.invitesVisible ? @dimen/dimen_180 : @dimen/md_section_margin
        configInvitesVisibleContainerAndroidDimenDimen180ContainerAndroidDimenMd_section_margin = configInvitesVisible ? container.getResources().getDimension(R.dimen.dimen_180)
            : container.getResources().getDimension(R.dimen.md_section_margin);

        // Only the first invite's icon is used. getFromList returns null for an empty list, so the
        // image receives a null icon instead of an exception being thrown.
        if((inviteInviteList) != null) {
            // read inviteList.get(0)
            inviteInviteList1 = ViewDataBinding.getFromList(inviteInviteList, 0);


            if (inviteInviteList1 != null) {
                // read inviteList.get(0).icon
                inviteInviteListIconCharSequence1 = inviteInviteList1.getIcon();
            }
        }
    }
    // safeUnbox turns a null flag into false, so null behaves like not updating.
    if ((dirtyFlags & 0x18L) != 0) {

        // read ViewDataBinding.safeUnbox(inviteUpdating)
        inviteUpdatingBooleanValueOfInviteUpdating = ViewDataBinding.safeUnbox(inviteUpdating);
        if((dirtyFlags & 0x18L) != 0) {
            if(inviteUpdatingBooleanValueOfInviteUpdating) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read !ViewDataBinding.safeUnbox(inviteUpdating)
        invitesUpdatingBoolean = !inviteUpdatingBooleanValueOfInviteUpdating;
        // read ViewDataBinding.safeUnbox(inviteUpdating) ? View.VISIBLE : View.GONE
        inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE1 = ((inviteUpdatingBooleanValueOfInviteUpdating) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x18L) != 0) {
            if(invitesUpdatingBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read !ViewDataBinding.safeUnbox(inviteUpdating) ? View.VISIBLE : View.GONE
        inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE = ((invitesUpdatingBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    // The button and the indicator always get opposite visibilities: a true flag gives the button
    // GONE and the indicator VISIBLE, while false or null gives the reverse.
    if ((dirtyFlags & 0x18L) != 0) {

        this.btnInviteView.setVisibility(inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(inviteUpdatingBooleanValueOfInviteUpdatingBooleanFalseViewGONEViewVISIBLE1);
    }
    // When invites are visible the card shows and the container's bottom padding becomes
    // dimen_180; otherwise the card is GONE and the padding is md_section_margin. The icon string
    // goes to ImageBindingAdapter.loadImageRawUrl.
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInviteView, configInvitesButtonText);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, configInvitesVisibleContainerAndroidDimenDimen180ContainerAndroidDimenMd_section_margin);
        com.nortalia.torvotec.manager.ImageBindingAdapter.loadImageRawUrl(this.image, inviteInviteListIconCharSequence1);
        this.stickyBottomCard.setVisibility(configInvitesVisibleViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, configInvitesTitleText);
    }
    // Runs on every pass, so the toolbar's pending changes, including those behind bit 0x1, are
    // applied here.
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }
}
