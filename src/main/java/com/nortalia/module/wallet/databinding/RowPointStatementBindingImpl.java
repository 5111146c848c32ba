/*
 * Binds one point history row. setObj and setCallback store values, set dirty bits and request a
 * rebind, and executeBindings turns the stored entry into date, balance, debited and point texts
 * plus a green or red marker. The company color for the point text and the row click listener are
 * applied only on a full bind, while entry-dependent views update whenever the entry changes. Bits
 * are read and cleared under the instance lock, and a row click reaches the listener and entry
 * held at that moment.
 */
package com.nortalia.module.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalia.module.wallet.BR;
import com.nortalia.module.wallet.R;

public class RowPointStatementBindingImpl extends RowPointStatementBinding implements com.nortalia.module.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed at fixed array indexes 7 and
        // 8, after the seven tagged ones, giving the 9 slots mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.textView, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RowPointStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowPointStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: 8 is textView, 6 tvBalance, 2 tvDate, 5 tvPoint, 3 tvTextDebited, 4
        // viewColor and 7 viewDivider, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBalance.setTag(null);
        this.tvDate.setTag(null);
        this.tvPoint.setTag(null);
        this.tvTextDebited.setTag(null);
        this.viewColor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.nortalia.module.wallet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests everything because it matches both the company-color block and
                // the 0x6 entry block.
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
        if (BR.callback == variableId) {
            setCallback((com.nortalia.module.base.customView.customRecycler.ItemClickListener) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.nortalia.module.wallet.dataModel.VantagePointHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nortalia.module.base.customView.customRecycler.ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so no view changes; the click handler
            // reads this.callback when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.nortalia.module.wallet.dataModel.VantagePointHistory Obj) {
        this.obj = Obj;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so all entry-driven views are rewritten, but the
            // company color is not recomputed.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int objGetCredit = 0;
        com.nortalia.module.wallet.dataModel.VantagePointHistory obj = this.obj;
        int companyColor = 0;
        int viewColorBackgroundColor = 0;
        com.nortalia.module.wallet.utils.StringUtils stringUtilsInstance = null;
        java.lang.String companyColorString = null;
        boolean objHasCredit = false;
        java.lang.String minusObjGetDebit = null;
        android.text.Spanned objGetBalanceAmountString = null;
        java.lang.String plusString = null;
        java.lang.String objGetDateAsString = null;
        java.lang.String objGetDebitedString = null;

        // The company color string must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // it throws IllegalArgumentException and the bind fails.
        if ((dirtyFlags & 0x4L) != 0) {
                stringUtilsInstance = com.nortalia.module.wallet.utils.StringUtils.getInstance();


                // read stringUtilsInstance.getCompanyColor()
                companyColorString = (stringUtilsInstance != null) ? stringUtilsInstance.getCompanyColor() : null;


                // read android.graphics.Color.parseColor(companyColorString)
                companyColor = (android.graphics.Color.parseColor(companyColorString));

        }

        if ((dirtyFlags & 0x6L) != 0) {


            // A null entry leaves credit at 0 and the texts null, so the row falls into the debit
            // case with a debit of 0.
            if (obj != null) {
                // read obj.getDateAsString()
                objGetDateAsString = obj.getDateAsString();
                // read obj.getCredit()
                objGetCredit = obj.getCredit();
                // read obj.getDebitedString()
                objGetDebitedString = obj.getDebitedString();
                // read obj.getBalanceAmountString()
                objGetBalanceAmountString = obj.getBalanceAmountString();
            }


            // read objGetCredit != 0
            objHasCredit = (objGetCredit) != (0);
            // 0x40L marks the credit text as needed, 0x20L the debit text
            if((dirtyFlags & 0x6L) != 0) {
                if(objHasCredit) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Any nonzero credit, even a negative one, counts as credit and paints viewColor
            // green; zero credit paints it red.
            viewColorBackgroundColor = (objHasCredit) ? getColorFromResource(viewColor, R.color.material_green_vc_module) : getColorFromResource(viewColor, R.color.material_red_vc_module);

        }
        // Example: a credit of 25 yields the plus string followed by 25; this is built only when
        // the credit bit was set in this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (plus + objGetCredit)
                plusString = tvPoint.getResources().getString(R.string.plus) + java.lang.String.valueOf(objGetCredit);

        }
        // Example: credit 0 and debit 10 yield the minus string followed by 10, and a null entry
        // yields the minus string followed by 0.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (minus + obj.getDebit())
                minusObjGetDebit = tvPoint.getResources().getString(R.string.minus) + java.lang.String.valueOf(obj != null ? obj.getDebit() : 0);

        }
        // Picks whichever text was built, reusing plusString to hold the final point text.
        if((dirtyFlags & 0x6L) != 0) {
                // read objGetCredit != 0 ? (plus + objGetCredit) : (minus + obj.getDebit())
                plusString = (objHasCredit) ? plusString : minusObjGetDebit;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            // The text color is set only on a full bind, so tvPoint keeps the company color across
            // later setObj calls.
            this.tvPoint.setTextColor(companyColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, objGetBalanceAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, objGetDateAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, plusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextDebited, objGetDebitedString);
            // The color int is turned into a ColorDrawable and set as the marker's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewColor, androidx.databinding.adapters.Converters.convertColorToDrawable(viewColorBackgroundColor));
        }
    }
    /**
     * sourceId is not checked because this row has one click wrapper; the listener gets the tapped
     * ConstraintLayout and the current entry, and a null listener drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // com.nortalia.module.base.customView.customRecycler.ItemClickListener callback
        com.nortalia.module.base.customView.customRecycler.ItemClickListener callback = this.callback;
        // com.nortalia.module.wallet.dataModel.VantagePointHistory obj
        com.nortalia.module.wallet.dataModel.VantagePointHistory obj = this.obj;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



                callback.onItemClick(callbackArg_0, obj);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
