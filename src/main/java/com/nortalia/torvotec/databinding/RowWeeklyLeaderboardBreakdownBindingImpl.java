/*
 * Fills a leaderboard breakdown card from a Breakdown: a task image, an HTML task name, a
 * conversion text and the leaderboard score as text. setObj sets bit 0x1 and requests a rebind.
 * invalidateAll sets 0x4. executeBindings refreshes all four views whenever either bit is present,
 * by testing mask 0x5. The stored callback is not read by any binding or listener in this class.
 */
package com.nortalia.torvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class RowWeeklyLeaderboardBreakdownBindingImpl extends RowWeeklyLeaderboardBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is reached through a binding tag, so no view needs to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public RowWeeklyLeaderboardBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root and four child views, each reached by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowWeeklyLeaderboardBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view, after the five tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, and 0x4 & 0x5 is nonzero, so a full invalidate
                // rebinds all four views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind has been requested but not yet run.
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
        // Returns false for any id other than the two this layout declares, so the caller knows
        // the value was not taken.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.leaderboard.detail.Breakdown) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.nortalia.torvotec.model.leaderboard.detail.Breakdown Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x1 triggers a refresh of all four views on the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        // Only stores the listener, with no dirty bit and no rebind request. Nothing in
        // executeBindings reads it.
        this.callback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setObj that runs during binding
        // queued for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, so a null obj displays the score text "0" rather than an empty field.
        int objGetLeaderBoardScore = 0;
        com.nortalia.torvotec.model.leaderboard.detail.Breakdown obj = this.obj;
        java.lang.String objGetConversionText = null;
        java.lang.String objGetLeaderBoardScoreJavaLangObjectNull = null;
        android.text.Spanned objGetHtmlTaskName = null;
        java.lang.String objGetTaskImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null obj, the image and texts receive null and the score falls back to 0.
                if (obj != null) {
                    // read obj.getConversionText()
                    objGetConversionText = obj.getConversionText();
                    // read obj.getLeaderBoardScore()
                    objGetLeaderBoardScore = obj.getLeaderBoardScore();
                    // read obj.getHtmlTaskName()
                    objGetHtmlTaskName = obj.getHtmlTaskName();
                    // read obj.getTaskImage()
                    objGetTaskImage = obj.getTaskImage();
                }


                // read (obj.getLeaderBoardScore())
                objGetLeaderBoardScoreJavaLangObjectNull = (objGetLeaderBoardScore) + ("");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The task image string and the target view go to the static
            // Breakdown.weeklyThemeLogo.
            com.nortalia.torvotec.model.leaderboard.detail.Breakdown.weeklyThemeLogo(this.mboundView1, objGetTaskImage);
            // The task name is a Spanned, so markup already applied by getHtmlTaskName is kept in
            // the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objGetHtmlTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objGetConversionText);
            // The int score is shown through the string concatenation above. For example, a score
            // of 125 becomes "125".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objGetLeaderBoardScoreJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
