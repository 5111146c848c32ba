/*
 * Concrete binding for the theme detail layout that observes a ThemeCardViewModel and writes its
 * data into the views. setObj registers the model so its property changes arrive through
 * onFieldChange, where onChangeObj turns each property id into a dirty bit. executeBindings
 * snapshots and clears the mask under the instance lock, reads only the values whose bits are set
 * and then writes the matching view groups. Bit 0x20 marks a full refresh and 0x1 marks a new
 * model, and every view group's mask includes both bits.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThemeDetailLayoutBindingImpl extends ThemeDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout of the layout; it is kept only so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * One listener is reused across passes, and each pass only points it at the current obj.
   */
  private OnClickListenerImpl mObjOnButtonClickAndroidViewViewOnClickListener;

  public ThemeDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array, and index 0 is the root that is stored in mboundView0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ThemeDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field, and slot 0 is where setObj registers obj.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.activeProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rankButtonLayout.setTag(null);
    this.themeImageViewId.setTag(null);
    this.themeNameTextViewId.setTag(null);
    this.themeOfWeekTextView.setTag(null);
    this.themePointsTextViewId.setTag(null);
    this.tvProgressString.setTag(null);
    this.tvRankText.setTag(null);
    this.userThemeRankTextViewId.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone means refresh everything, and every view-group mask below contains it.
        mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    // variable ids of clickCallBack and obj
    if (10 == variableId) {
      setClickCallBack((com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener) variable);
    }
    else if (47 == variableId) {
      setObj((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickCallBack(@Nullable com.nortalia.torvotec.activity.dashboard.DashboardItemClickListener ClickCallBack) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mClickCallBack = ClickCallBack;
  }

  @Override
  public void setObj(@Nullable com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel Obj) {
    // Moves the observer from the previous model to the new one, so the new model's property
    // changes arrive in onFieldChange with localFieldId 0.
    updateRegistration(0, Obj);
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 47 matches the obj id checked in setVariable.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so every other slot returns false.
        return onChangeObj((com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel) object, fieldId);
    }
    return false;
  }
  // Marks the bindings that depend on the changed property of obj as dirty.
  private boolean onChangeObj(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel Obj, int fieldId) {
    // fieldId 0 means every property changed and is treated like a new model with bit 0x1. Ids 57,
    // 17 and 70 set bits 0x4, 0x8 and 0x10, which the rank mask 0x25, the campaign mask 0x29 and
    // the task-completion mask 0x31 test in turn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int themeDataRewardStringLength = 0;
    int objRank = 0;
    java.lang.String themeDataThemeNameString = null;
    com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel obj = mObj;
    boolean currentCampaignCacheData = false;
    java.lang.String objRankHeader = null;
    int userDataTotalProgress = 0;
    boolean themeDataRewardStringEmpty = false;
    int themePointsVisibility = 0;
    OnClickListenerImpl objOnButtonClickListener = null;
    com.nortalia.torvotec.model.campaign.UserData themeDataUserData = null;
    java.lang.String objCampaignOfWeekStr = null;
    java.lang.String themeDataRewardString = null;
    com.nortalia.torvotec.model.campaign.ThemeData themeData = null;
    java.lang.String objTaskCompletionString = null;
    com.nortalia.torvotec.model.campaign.CurrentCampaign currentCampaign = null;
    java.lang.String themeDataImage = null;

    // 0x3d is the sum of 0x1, 0x4, 0x8, 0x10 and 0x20, that is, any tracked change or a full
    // refresh.
    if ((dirtyFlags & 0x3dL) != 0) {


        // 0x21 means a new model or a full refresh, the only cases in which the listener, week
        // text and rank header are read again.
        if ((dirtyFlags & 0x21L) != 0) {

                if (obj != null) {
                    // read obj::onButtonClick
                    mObjOnButtonClickAndroidViewViewOnClickListener = (mObjOnButtonClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mObjOnButtonClickAndroidViewViewOnClickListener;
                    // setValue returns null for a null obj, and this code only runs for a non-null
                    // obj, so the listener is never attached without a model.
                    objOnButtonClickListener = mObjOnButtonClickAndroidViewViewOnClickListener.setValue(obj);
                }
                if (obj != null) {
                    // read obj.themeOfTheWeek
                    objCampaignOfWeekStr = obj.getThemeOfTheWeek();
                    // read obj.rankHeader
                    objRankHeader = obj.getRankHeader();
                }
        }

        // 0x29 covers a new model, property bit 0x8 or a full refresh. Each step of the model,
        // campaign and theme data chain falls back to null, false or 0 when the link before it is
        // missing.
        if ((dirtyFlags & 0x29L) != 0) {

                // read obj.currentCampaign
                currentCampaign = (obj != null) ? obj.getCurrentCampaign() : null;


                // read obj.currentCampaign.isCacheData()
                currentCampaignCacheData = (currentCampaign != null) ? currentCampaign.isCacheData() : false;
                // read obj.currentCampaign.themeData
                themeData = (currentCampaign != null) ? currentCampaign.getThemeData() : null;


            if((dirtyFlags & 0x29L) != 0) {
                if(currentCampaignCacheData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read obj.currentCampaign.themeData.userData
                themeDataUserData = (themeData != null) ? themeData.getUserData() : null;
                // read obj.currentCampaign.themeData.image
                themeDataImage = (themeData != null) ? themeData.getImage() : null;
                // read obj.currentCampaign.themeData.themeNameString
                themeDataThemeNameString = (themeData != null) ? themeData.getThemeNameString() : null;
                // read obj.currentCampaign.themeData.rewardString
                themeDataRewardString = (themeData != null) ? themeData.getRewardString() : null;


                // read obj.currentCampaign.themeData.rewardString.length()
                themeDataRewardStringLength = (themeDataRewardString) != null ? themeDataRewardString.length() : 0;
                // read obj.currentCampaign.themeData.rewardString.length() == 0
                themeDataRewardStringEmpty = (themeDataRewardStringLength==0) ? true : false;


            if((dirtyFlags & 0x29L) != 0) {
                if(themeDataRewardStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read obj.currentCampaign.themeData.userData.totalProgress
                userDataTotalProgress = (themeDataUserData != null) ? themeDataUserData.getTotalProgress() : 0;
                // the points text is hidden while there is no reward text
                themePointsVisibility = themeDataRewardStringEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x25L) != 0) {


                // read obj.rank
                objRank = (obj != null) ? obj.getRank() : 0;
        }

        if ((dirtyFlags & 0x31L) != 0) {

                if (obj != null) {
                    // read obj.taskCompletionString
                    objTaskCompletionString = obj.getTaskCompletionString();
                }
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // The bar is indeterminate while the campaign data comes from the cache, and otherwise it
        // shows totalProgress.
        this.activeProgress.setIndeterminate(currentCampaignCacheData);
        this.activeProgress.setProgress(userDataTotalProgress);
        com.nortalia.torvotec.model.campaign.ThemeData.loadImageUrl(this.themeImageViewId, themeDataImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeNameTextViewId, themeDataThemeNameString);
        // Visibility is set before the text, and INVISIBLE still keeps the view's space in the
        // layout.
        this.themePointsTextViewId.setVisibility(themePointsVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themePointsTextViewId, themeDataRewardString);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // A null listener removes any previous click handler from the rank button.
        this.rankButtonLayout.setOnClickListener(objOnButtonClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeOfWeekTextView, objCampaignOfWeekStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankText, objRankHeader);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressString, objTaskCompletionString);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // String.valueOf gives the number as text, so rank 3 becomes "3".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userThemeRankTextViewId, java.lang.String.valueOf(objRank));
    }
  }
  /**
   * Click listener that forwards to the model held in value. setValue returns null for a null
   * model, so callers get no listener instead of one with nothing to forward to.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value;
        public OnClickListenerImpl setValue(com.nortalia.torvotec.fragment.theme.meThemeFragment.ThemeCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's onButtonClick.
            value.onButtonClick(view); 
        }
    }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
