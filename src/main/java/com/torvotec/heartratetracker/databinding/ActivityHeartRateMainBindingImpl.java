/*
 * Concrete binding for the heart-rate screen that maps the detection state onto view visibility
 * and text. setState records a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock, derives each view's visibility and the title and subtitle
 * strings from the state, and applies them in one block. Bit 0x1 marks a changed state and bit 0x2
 * a full invalidation; the larger bits only record which branches a pass took.
 */
package com.torvotec.heartratetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvotec.heartratetracker.BR;
import com.torvotec.heartratetracker.R;
import com.torvotec.heartratetracker.viewmodel.HeartRateViewModel;

public class ActivityHeartRateMainBindingImpl extends ActivityHeartRateMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array: 8
        // for the toolbar and 9 for the progress indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialToolbar, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHeartRateMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots: index 0 holds the root ConstraintLayout and 1 to 9 hold the
        // child views, which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHeartRateMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[7], (AppCompatImageView) bindings[5],
                (MaterialToolbar) bindings[8], (CircularProgressIndicator) bindings[9], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        // Tags used for mapping are cleared once the views are found; invalidateAll then schedules
        // the first pass.
        this.btnHelp.setTag(null);
        this.imageView.setTag(null);
        this.imgHeart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.txtBpm.setTag(null);
        this.txtStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Like every access to mDirtyFlags in this class, this write holds the object's lock, so
        // it cannot interleave with the snapshot taken in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.state id is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((HeartRateViewModel.DetectionState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable HeartRateViewModel.DetectionState State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Bit 0x1 alone makes the next pass recompute every view, since each block in
        // executeBindings tests 0x3.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // No observable fields are registered (the local field count is 0), so field
                // changes never trigger a rebind.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setState that arrives during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeartRateViewModel.DetectionState state = this.state;

        boolean stateProgress = false;
        boolean stateIdle = false;
        boolean stateStarting = false;
        boolean stateComplete = false;
        boolean stateError = false;
        boolean stateStartingOrProgress = false;
        int btnHelpVisibility = 0;
        int imageViewVisibility = 0;
        int imgHeartVisibility = 0;
        int txtBpmVisibility = 0;
        int txtStartVisibility = 0;
        String subtitleText = null;
        String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            stateProgress = state == HeartRateViewModel.DetectionState.PROGRESS;
            stateIdle = state == HeartRateViewModel.DetectionState.IDLE;
            stateStarting = state == HeartRateViewModel.DetectionState.STARTING;

            // These branch bits go only into the local copy. Of them, 0x10 (state not PROGRESS)
            // and 0x4000 (state not IDLE) are read later to decide whether the COMPLETE and ERROR
            // checks are needed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateProgress) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateIdle) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateStarting) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }

            // For example, STARTING makes imageView GONE, btnHelp VISIBLE and imgHeart VISIBLE; a
            // null state matches no constant and leaves only btnHelp visible of these three.
            imageViewVisibility = stateProgress ? View.VISIBLE : View.GONE;
            btnHelpVisibility = stateProgress ? View.GONE : View.VISIBLE;
            imgHeartVisibility = stateStarting ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            stateComplete = state == HeartRateViewModel.DetectionState.COMPLETE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            stateStartingOrProgress = stateStarting || stateProgress;

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateStartingOrProgress) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }

            // STARTING or PROGRESS shows the measuring title and the keep-covering subtitle; any
            // other state, including null, shows the how-to-measure title and the gently-cover
            // subtitle.
            subtitleText = stateStartingOrProgress ? subtitle.getResources().getString(R.string.keep_covering_the_camera) : subtitle.getResources().getString(R.string.gently_cover_both);
            titleText = title.getResources().getString(stateStartingOrProgress ? R.string.measurement_in_progress : R.string.how_to_measure);
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            stateError = state == HeartRateViewModel.DetectionState.ERROR;
        }

        // txtBpm shows while in progress or complete, txtStart while idle or after an error
        if ((dirtyFlags & 0x3L) != 0) {
            // Folding PROGRESS into stateComplete and IDLE into stateError is needed because the
            // checks above skip COMPLETE in PROGRESS and ERROR in IDLE, leaving those flags false.
            if (stateProgress) {
                stateComplete = true;
            }
            if (stateIdle) {
                stateError = true;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateComplete) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (stateError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            txtStartVisibility = stateError ? View.VISIBLE : View.GONE;
            txtBpmVisibility = stateComplete ? View.VISIBLE : View.GONE;
        }

        // Views are touched only when the state changed or all bindings were invalidated; the
        // toolbar and progress indicator are never set here.
        if ((0x3L & dirtyFlags) != 0) {
            this.btnHelp.setVisibility(btnHelpVisibility);
            this.imageView.setVisibility(imageViewVisibility);
            this.imgHeart.setVisibility(imgHeartVisibility);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.txtBpm.setVisibility(txtBpmVisibility);
            this.txtStart.setVisibility(txtStartVisibility);
        }
    }
}
