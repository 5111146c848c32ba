/*
 * Fills one leaderboard breakdown card from a WeeklyBreakdown: week text, theme name, total score
 * as a string and the theme logo, plus one button that forwards taps. Setters store the value, OR
 * a bit into mDirtyFlags (0x1 object, 0x2 callback, 0x4 full refresh) and request a rebind.
 * executeBindings later snapshots and clears the bits and writes the views. The button's listener
 * reads mCallback and mObj when tapped, so replacing either needs no rebind for the tap to see it.
 */
package com.nortalia.torvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowOverallLeaderboardBreakdownBindingImpl extends RowOverallLeaderboardBreakdownBinding implements com.nortalia.torvotec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * This button is the card's only click target; it receives mCallback20 on the first full
     * refresh.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public RowOverallLeaderboardBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views map to slots 0 through 5 and all of them are kept in this class, so the
        // superclass constructor receives no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowOverallLeaderboardBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.nortalia.torvotec.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback20 is built because the first bind attaches it, and it replaces
        // the all-ones start value of mDirtyFlags with the full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone covers both the data branch
                // (mask 0x5) and the listener branch.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 goes to setObj and id 4 to setCallback; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (47 == variableId) {
            setObj((com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown) variable);
        }
        else if (4 == variableId) {
            setCallback((com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only 0x2 is set, which neither the 0x5 nor the 0x4 test matches, so a new callback
            // changes no view and is picked up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so bits set by a concurrent setter after this
        // point survive for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objWeekText = null;
        int objTotalScore = 0;
        java.lang.String stringValueOfObjTotalScore = null;
        com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown obj = mObj;
        java.lang.String objThemeName = null;
        java.lang.String objThemeLogo = null;

        // This runs after setObj or a full refresh. If obj is null the texts and logo get null
        // while objTotalScore stays 0, so the score view still shows "0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.weekText
                    objWeekText = obj.getWeekText();
                    // read obj.totalScore
                    objTotalScore = obj.getTotalScore();
                    // read obj.themeName
                    objThemeName = obj.getThemeName();
                    // read obj.themeLogo
                    objThemeLogo = obj.getThemeLogo();
                }


                // read ("") + (obj.totalScore)
                stringValueOfObjTotalScore = ("") + (objTotalScore);
        }
        // For example, totalScore 42 becomes "42" through string concatenation before it reaches
        // the third text view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objWeekText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objThemeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfObjTotalScore);
            // Logo display is handed to the static overallThemeLogo on WeeklyBreakdown, with the
            // image view and the possibly null logo string.
            com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown.overallThemeLogo(this.mboundView4, objThemeLogo);
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.nortalia.torvotec.model.leaderboard.detail.WeeklyBreakdown obj = mObj;
        // callback
        com.nortalia.torvotec.customViews.customInterface.CustomOnClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists. A tap with no callback set is
        // dropped, and obj is passed as it is, even when null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
