/*
 * Fills the share-theme screen from its six variables and keeps it current. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. LiveData variables are also registered
 * in observed slots, so a later value change comes back through onFieldChange and sets the same
 * bit. executeBindings takes and clears the bits under the lock and writes only the views whose
 * inputs changed. The toolbar binding is invalidated, rebound and given the lifecycle owner along
 * with this one.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.manager.ImageBindingAdapter;
import com.nortalia.torvotec.model.campaign.BlockItem;
import com.nortalia.torvotec.model.campaign.Blocks;
import com.nortalia.torvotec.model.campaign.Footer;
import com.nortalia.torvotec.model.campaign.ShareConfig;

public class ActivityShareThemeBindingImpl extends ActivityShareThemeBinding {

    /**
     * sIncludes and sViewsWithIds tell mapBindings where each view lands in the 29-slot bindings
     * array: slot 23 holds the included toolbar, and slots 24 to 28 hold views found by id that no
     * expression writes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 is the root layout that contains the include, and the toolbar binding is stored
        // in slot 23.
        sIncludes.setIncludes(0, new String[]{"toolbar_white",}, new int[]{23,}, new int[]{R.layout.toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardShare, 24);
        sViewsWithIds.put(R.id.cl_top, 25);
        sViewsWithIds.put(R.id.cl_mid, 26);
        sViewsWithIds.put(R.id.hDivider, 27);
        sViewsWithIds.put(R.id.btnShare, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-work bits: 0x1 userName, 0x2 post1, 0x4 profileUrl, 0x8 toolbar, 0x10 post3, 0x20
     * post2, 0x40 obj and 0x80 everything. The initial -1 sets every bit until invalidateAll in
     * the constructor replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and collects the views into an array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityShareThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields: slots 0 to 5 are userName, post1,
        // profileUrl, the toolbar, post3 and post2, matching the cases in onFieldChange. Each cast
        // assumes the slot holds the view type declared in the layout.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.view.View) bindings[27]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (com.nortalia.torvotec.databinding.ToolbarWhiteBinding) bindings[23]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.github.guilhe.circularprogressview.CircularProgressView) bindings[17]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
        );
        // Only the views that were located by binding tag have their tag cleared; the id-only
        // views in slots 24 to 28 are left as they are.
        this.clCompleted.setTag(null);
        this.clRank.setTag(null);
        this.clTarget.setTag(null);
        this.img11.setTag(null);
        this.img21.setTag(null);
        this.img31.setTag(null);
        this.imgPoweredBy.setTag(null);
        this.imgTheme.setTag(null);
        // Registers the toolbar as a child binding of this one, so it is rebound together with it.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvPoweredBy.setTag(null);
        this.tvText11.setTag(null);
        this.tvText12.setTag(null);
        this.tvText21.setTag(null);
        this.tvText22.setTag(null);
        this.tvText31.setTag(null);
        this.tvText32.setTag(null);
        this.tvThemeName.setTag(null);
        this.tvUserName.setTag(null);
        this.userProgressId.setTag(null);
        this.vDivider1.setTag(null);
        this.vDivider2.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass can reach all views and
        // bind every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone marks every expression dirty, because each test in executeBindings masks
            // with 0x80 as well as the variable's own bit.
            mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, since executeBindings ends by running the toolbar's
        // bindings.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id; each id is the same one its setter passes to
        // notifyPropertyChanged. An unknown id returns false so the caller can tell nothing was
        // set, and an object of the wrong class fails at the cast.
        boolean variableSet = true;
        if (79 == variableId) {
            setUserName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        } else if (50 == variableId) {
            setPost1((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else if (54 == variableId) {
            setProfileUrl((androidx.lifecycle.LiveData<java.lang.String>) variable);
        } else if (52 == variableId) {
            setPost3((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else if (51 == variableId) {
            setPost2((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.campaign.ShareConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserName(@Nullable LiveData<String> userName) {
        // Moves the slot 0 observer from any previous LiveData to the new one before storing it;
        // the slot must match case 0 in onFieldChange. A null argument only drops the observer,
        // and the next pass writes null text.
        updateLiveDataRegistration(0, userName);
        this.userName = userName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setPost1(@Nullable LiveData<Boolean> post1) {
        updateLiveDataRegistration(1, post1);
        this.post1 = post1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setProfileUrl(@Nullable LiveData<String> profileUrl) {
        updateLiveDataRegistration(2, profileUrl);
        this.profileUrl = profileUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPost3(@Nullable LiveData<Boolean> post3) {
        // post3 uses slot 4 and bit 0x10 because slot 3 and bit 0x8 belong to the toolbar, so slot
        // and bit numbers do not follow setter order.
        updateLiveDataRegistration(4, post3);
        this.post3 = post3;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setPost2(@Nullable LiveData<Boolean> post2) {
        updateLiveDataRegistration(5, post2);
        this.post2 = post2;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable ShareConfig obj) {
        // There is no observer registration, because obj is a plain object; only this call sets
        // bit 0x40.
        this.obj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData expressions follow the same
        // lifecycle as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler marks its variable's bit only when fieldId is 0, the id used for a whole-value
     * change. It then returns true so the base class schedules a rebind; any other id is ignored.
     */
    private boolean onChangeUserName(androidx.lifecycle.LiveData<java.lang.String> UserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePost1(androidx.lifecycle.LiveData<java.lang.Boolean> Post1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileUrl(androidx.lifecycle.LiveData<java.lang.String> ProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.nortalia.torvotec.databinding.ToolbarWhiteBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePost3(androidx.lifecycle.LiveData<java.lang.Boolean> Post3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePost2(androidx.lifecycle.LiveData<java.lang.Boolean> Post2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot. Slots are fixed by the updateLiveDataRegistration calls, so a
        // new observable variable needs both a new slot and a new case here.
        switch (localFieldId) {
            case 0:
                return onChangeUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangePost1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeProfileUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeIncludeToolbar((com.nortalia.torvotec.databinding.ToolbarWhiteBinding) object, fieldId);
            case 4:
                return onChangePost3((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangePost2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of references.
        LiveData<String> userName = this.userName;
        LiveData<Boolean> post1 = this.post1;
        LiveData<String> profileUrl = this.profileUrl;
        LiveData<Boolean> post3 = this.post3;
        LiveData<Boolean> post2 = this.post2;
        ShareConfig obj = this.obj;
        String userNameValue = null;
        int clRankVisibility = 0;
        String profileUrlValue = null;
        int clCompletedVisibility = 0;
        int clTargetVisibility = 0;
        String centerImage = null;
        String subtitleText = null;
        String statusText = null;
        int circularProgressPercentage = 0;
        int userProgressVisibility = 0;
        String footerImage = null;
        String footerText = null;
        String pos1Icon = null;
        String pos1Title = null;
        String pos1Value = null;
        String pos2Icon = null;
        String pos2Title = null;
        String pos2Value = null;
        String pos3Icon = null;
        String pos3Title = null;
        String pos3Value = null;

        // Each mask pairs a variable's bit with 0x80; for example 0x81 reads userName when it
        // changed or after invalidateAll.
        if ((dirtyFlags & 0x81L) != 0) {
            if (userName != null) {
                userNameValue = userName.getValue();
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so an unset flag hides
            // its section: post1 holding true makes clRank VISIBLE, while null makes it GONE.
            boolean post1Value = ViewDataBinding.safeUnbox(post1 != null ? post1.getValue() : null);
            if ((dirtyFlags & 0x82L) != 0) {
                if (post1Value) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            clRankVisibility = post1Value ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (profileUrl != null) {
                profileUrlValue = profileUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            boolean post3Value = ViewDataBinding.safeUnbox(post3 != null ? post3.getValue() : null);
            if ((dirtyFlags & 0x90L) != 0) {
                if (post3Value) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            clCompletedVisibility = post3Value ? View.VISIBLE : View.GONE;
        }
        // post2 drives clTarget together with vDivider1, just as post3 drives clCompleted with
        // vDivider2, so each divider shows only with its section.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean post2Value = ViewDataBinding.safeUnbox(post2 != null ? post2.getValue() : null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (post2Value) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            clTargetVisibility = post2Value ? View.VISIBLE : View.GONE;
        }
        // Everything taken from obj is read in one block under 0xc0. A null anywhere along the
        // chain (obj, footer, blocks or a single position) leaves the matching texts and image
        // URLs null, and a null obj leaves the percentage at 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            Footer footer = null;
            Blocks blocks = null;
            BlockItem pos1 = null;
            BlockItem pos2 = null;
            BlockItem pos3 = null;

            if (obj != null) {
                centerImage = obj.getCenterImage();
                subtitleText = obj.getSubtitleText();
                footer = obj.getFooter();
                statusText = obj.getStatusText();
                blocks = obj.getBlocks();
                circularProgressPercentage = obj.getCircularProgressPercentage();
            }
            if (footer != null) {
                footerImage = footer.getImage();
                footerText = footer.getText();
            }
            if (blocks != null) {
                pos2 = blocks.getPos2();
                pos3 = blocks.getPos3();
                pos1 = blocks.getPos1();
            }
            // Worked case: a percentage of 40 gives a VISIBLE ring set to 40, while 0, which is
            // also what a null obj gives, hides the ring and still passes 0 to setProgress.
            boolean progressIsZero = circularProgressPercentage == 0;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (progressIsZero) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (pos2 != null) {
                pos2Title = pos2.getTitle();
                pos2Value = pos2.getValue();
                pos2Icon = pos2.getIcon();
            }
            if (pos3 != null) {
                pos3Value = pos3.getValue();
                pos3Icon = pos3.getIcon();
                pos3Title = pos3.getTitle();
            }
            if (pos1 != null) {
                pos1Icon = pos1.getIcon();
                pos1Title = pos1.getTitle();
                pos1Value = pos1.getValue();
            }
            // the progress ring is hidden while no progress has been made
            userProgressVisibility = progressIsZero ? View.GONE : View.VISIBLE;
        }

        // View writes use the same masks as the reads above, so a view is touched only when its
        // inputs were recomputed; setPost3 alone sets 0x10, matches 0x90 and updates only
        // clCompleted and vDivider2.
        if ((dirtyFlags & 0x90L) != 0) {
            this.clCompleted.setVisibility(clCompletedVisibility);
            this.vDivider2.setVisibility(clCompletedVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.clRank.setVisibility(clRankVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.clTarget.setVisibility(clTargetVisibility);
            this.vDivider1.setVisibility(clTargetVisibility);
        }
        // All the views fed by obj are rewritten together, even when only one ShareConfig field
        // differs, because obj has a single dirty bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Null URLs are still passed on, so what an empty block shows is decided by the image
            // adapter.
            ImageBindingAdapter.loadImageRawUrl(this.img11, pos1Icon);
            ImageBindingAdapter.loadImageRawUrl(this.img21, pos2Icon);
            ImageBindingAdapter.loadImageRawUrl(this.img31, pos3Icon);
            ImageBindingAdapter.loadImageRawUrl(this.imgPoweredBy, footerImage);
            ImageBindingAdapter.loadImageRawUrl(this.imgTheme, centerImage);
            TextViewBindingAdapter.setText(this.tvCompleted, statusText);
            TextViewBindingAdapter.setText(this.tvPoweredBy, footerText);
            TextViewBindingAdapter.setText(this.tvText11, pos1Title);
            TextViewBindingAdapter.setText(this.tvText12, pos1Value);
            TextViewBindingAdapter.setText(this.tvText21, pos2Title);
            TextViewBindingAdapter.setText(this.tvText22, pos2Value);
            TextViewBindingAdapter.setText(this.tvText31, pos3Title);
            TextViewBindingAdapter.setText(this.tvText32, pos3Value);
            TextViewBindingAdapter.setText(this.tvThemeName, subtitleText);
            this.userProgressId.setVisibility(userProgressVisibility);
            this.userProgressId.setProgress(circularProgressPercentage);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The profile picture is loaded through a separate adapter method from the raw-URL
            // image loads above.
            ImageBindingAdapter.loadProfileUrl(this.profileImage, profileUrlValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userNameValue);
        }
        // Runs the toolbar's pending bindings after this layout's own views have been written.
        executeBindingsOn(includeToolbar);
    }
}
