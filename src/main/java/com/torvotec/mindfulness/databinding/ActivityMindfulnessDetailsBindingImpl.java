/*
 * Drives the details screen from two variables. setLoading and setObj store a value, raise a bit
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits to choose
 * which view updates to run. A loading change toggles the loading state on seven views through
 * ViewUtils.showLoading. An Item change pushes its title, subtitle, description, footer, more-info
 * texts and banner through ViewUtils.htmlText and loadImage. The constructor maps the inflated
 * layout into a bindings array, passes the views to the abstract parent and marks everything dirty
 * so the first pass fills the screen.
 */
package com.torvotec.mindfulness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvotec.mindfulness.BR;
import com.torvotec.mindfulness.R;
import com.torvotec.mindfulness.models.Item;

public class ActivityMindfulnessDetailsBindingImpl extends ActivityMindfulnessDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no expressions get fixed slots 9 to 14 in the bindings array; slots 0
        // to 8 hold the root and the eight views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.whiteToolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.playButtonId, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityMindfulnessDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the size of the bindings array, matching the slots 0 to 14 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMindfulnessDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // The bound views are located through their tags during mapping; resetting the tags to
        // null afterward leaves each view's tag free.
        this.cardViewId.setTag(null);
        this.descTextView.setTag(null);
        this.footerTextView.setTag(null);
        this.imageViewId.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.moreInfoDescTextView.setTag(null);
        this.moreInfoTitleTextView.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial null loading and obj
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x4 is in both masks used by executeBindings (0x5 and
                // 0x6), so this single bit makes the next pass run both the loading block and the
                // Item block.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes a value by its BR id. A value of the wrong type throws ClassCastException at the
     * cast, and an unknown id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.obj == variableId) {
            setObj((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 selects only the loading block: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is
            // zero, so the Item views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable Item Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x2 selects only the Item block, since 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // raises bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String objFooterText = null;
        java.lang.String objBanner = null;
        com.torvotec.mindfulness.models.MoreInfo objMoreInfo = null;
        boolean loadingSafeUnbox = false;
        java.lang.String objTitle = null;
        java.lang.String objDescription = null;
        java.lang.String objDescriptionObjMoreInfoTitle = null;
        com.torvotec.mindfulness.models.Item obj = this.obj;
        java.lang.String objSubtitle = null;
        java.lang.String objMoreInfoDescription = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so loading is
        // unboxed; a null loading unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read loading.safeUnbox()
            loadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null Item every text and moreInfo stay null, yet the later block still runs
            // and passes those nulls to the view helpers.
            if (obj != null) {
                // read obj.footerText
                objFooterText = obj.getFooterText();
                // read obj.banner
                objBanner = obj.getBanner();
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.description
                objDescription = obj.getDescription();
                // read obj.subtitle
                objSubtitle = obj.getSubtitle();
                // read obj.moreInfo
                objMoreInfo = obj.getMoreInfo();
            }


            // Checked separately because an Item may carry no MoreInfo; in that case only the two
            // more-info texts stay null.
            if (objMoreInfo != null) {
                // read obj.moreInfo.description
                objMoreInfoDescription = objMoreInfo.getDescription();
                // read obj.moreInfo.title
                objDescriptionObjMoreInfoTitle = objMoreInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the same loading state to the card and the six text views; the image view is
            // not included.
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.cardViewId, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.descTextView, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.footerTextView, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.moreInfoDescTextView, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.moreInfoTitleTextView, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.subTitleTextView, loadingSafeUnbox);
            com.torvotec.core.utils.viewutils.ViewUtils.showLoading(this.titleTextView, loadingSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.descTextView, objDescription);
            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.footerTextView, objFooterText);
            // The banner is the only value loaded as an image; every other Item field goes through
            // htmlText.
            com.torvotec.core.utils.viewutils.ViewUtils.loadImage(this.imageViewId, objBanner);
            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.moreInfoDescTextView, objMoreInfoDescription);
            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.moreInfoTitleTextView, objDescriptionObjMoreInfoTitle);
            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.subTitleTextView, objSubtitle);
            com.torvotec.core.utils.viewutils.ViewUtils.htmlText(this.titleTextView, objTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
