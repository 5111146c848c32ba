/*
 * Binds a Leader to a leaderboard entry row. setLeaderObj stores the leader, sets dirty bit 0x2
 * and requests a rebind, while invalidateAll sets bit 0x4 for a full refresh. executeBindings
 * takes and clears the flags under the lock; if either bit is set it reads the picture, rank,
 * score and name and writes them to the image and three text views. setVariable routes ids 11 and
 * 41 to the two setters.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalia.torvotec.customViews.views.hexagon.HexagonImageView;
import com.nortalia.torvotec.model.leaderboard.Leader;

public class TopperViewBindingImpl extends TopperViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id map is used; mapBindings fills all five slots from the inflated tree.
        sViewsWithIds = null;
    }
    /**
     * The root row container, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the rank text such as "#3".
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the leader's score string.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * -1 sets every bit, including 0x2 and 0x4, so the first executeBindings writes all views.
     */
    private long mDirtyFlags = -1L;

    public TopperViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root LinearLayout, 1 hexagon image, 2 rank text, 3 user name, 4 score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TopperViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HexagonImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.imageViewId.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userNameTextViewId.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setLeaderObj call during the rest
        // of this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String scoreString = null;
        java.lang.String cloudPic = null;
        // Stays 0 when leaderObj is null, so the rank view then shows "#0".
        long rank = 0;
        // Read once into a local so a concurrent setLeaderObj cannot swap the object between the
        // getter calls.
        Leader leaderObj = this.leaderObj;
        java.lang.String rankText = null;

        // bit 0x2: leaderObj changed, bit 0x4: invalidateAll
        long leaderFlags = dirtyFlags & 6;
        // Mask 6 covers bit 0x2 from setLeaderObj and bit 0x4 from invalidateAll; either one
        // requires re-reading the leader.
        if (leaderFlags != 0) {


            // With a null leader every string stays null and only the rank text is built, from the
            // default 0.
            if (leaderObj != null) {
                // read leaderObj.scoreString
                scoreString = leaderObj.getScoreString();
                // read leaderObj.cloudPic
                cloudPic = leaderObj.getCloudPic();
                // read leaderObj.userName
                userName = leaderObj.getUserName();
                // read leaderObj.rank
                rank = leaderObj.getRank();
            }


            // read ("#") + (leaderObj.rank)
            rankText = ("#") + (rank);
        }
        // Views are written only when a leader change or a full refresh is flagged, which skips
        // view work on passes with nothing new.
        if ((dirtyFlags & 6) != 0) {

            // cloudPic is null here whenever leaderObj is null.
            Leader.loadImage(this.imageViewId, cloudPic);
            // For a leader with rank 3 this sets "#3".
            TextViewBindingAdapter.setText(this.mboundView2, rankText);
            TextViewBindingAdapter.setText(this.mboundView4, scoreString);
            TextViewBindingAdapter.setText(this.userNameTextViewId, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; it falls inside mask 6, so executeBindings rewrites every
            // view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 11 and 41 return false to tell the caller this layout has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (11 == variableId) {
            setColorString((java.lang.String) variable);
        } else if (41 == variableId) {
            setLeaderObj((Leader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorString(@Nullable String ColorString) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.colorString = ColorString;
    }

    @Override
    public void setLeaderObj(@Nullable Leader LeaderObj) {
        // The bit is set before requestRebind so the scheduled executeBindings sees 0x2 and
        // refreshes the views; notifyPropertyChanged(41) lets observers of this binding learn of
        // the change.
        this.leaderObj = LeaderObj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

}
