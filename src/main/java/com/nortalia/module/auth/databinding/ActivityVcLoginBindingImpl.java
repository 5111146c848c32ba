/*
 * Keeps the back button, the OR divider, the password button and the OTP button visible or gone
 * from LiveData flags, and drives the five included card bindings. Each setter registers its
 * LiveData under a local field id and marks a bit. Later LiveData changes come back through
 * onFieldChange and set the same bit. executeBindings snapshots the bits, reads every flag whose
 * bit or the invalidateAll bit is set, and writes View visibility. It then runs the cards' pending
 * work. A lifecycle owner must be set before LiveData changes can reach the views.
 */
package com.nortalia.module.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.auth.BR;
import com.nortalia.module.auth.R;

/**
 * Applies the visibility flags to the views. A change only records a bit in mDirtyFlags, and
 * executeBindings applies it later. The flag mapping at the end of the class shows which bit
 * belongs to which field.
 */
public class ActivityVcLoginBindingImpl extends ActivityVcLoginBinding  {

    /**
     * Describes where the five card layouts are included; only mapBindings in the public
     * constructor reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 binding slots. Slots 0 to 5 are tagged views, 6 to 10 are the included
        // cards inside slot 1 (llCard), and 11 to 18 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The first argument 1 places the includes inside the view in slot 1. The three arrays are
        // parallel, so the nth name, slot and layout id belong together; for example, card_sso
        // goes to slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"card_email", "card_password", "card_sso", "card_google", "card_register"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.nortalia.module.auth.R.layout.card_email,
                com.nortalia.module.auth.R.layout.card_password,
                com.nortalia.module.auth.R.layout.card_sso,
                com.nortalia.module.auth.R.layout.card_google,
                com.nortalia.module.auth.R.layout.card_register});
        // These slot numbers must match the indices the private constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot that the private constructor casts. For example, btn_sso goes to
        // slot 17, which becomes btnSso.
        sViewsWithIds.put(R.id.tv_welcome, 11);
        sViewsWithIds.put(R.id.tv_needHelp, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.ll_button, 16);
        sViewsWithIds.put(R.id.btn_sso, 17);
        sViewsWithIds.put(R.id.tv_powerBy, 18);
    }

    public ActivityVcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's type in the parent's parameter order. A slot holding a
     * different view class would throw ClassCastException here.
     */
    private ActivityVcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 to 9 are available for observation. They match the cases in
        // onFieldChange and the low ten dirty bits.
        super(bindingComponent, root, 10
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[17]
            , (com.nortalia.module.auth.databinding.CardEmailBinding) bindings[6]
            , (com.nortalia.module.auth.databinding.CardGoogleBinding) bindings[9]
            , (com.nortalia.module.auth.databinding.CardPasswordBinding) bindings[7]
            , (com.nortalia.module.auth.databinding.CardRegisterBinding) bindings[10]
            , (com.nortalia.module.auth.databinding.CardSsoBinding) bindings[8]
            , (Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (Button) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the tagged views now that they have been mapped into slots.
        this.btnContinuePassword.setTag(null);
        this.btnOtp.setTag(null);
        // Links each included card binding to this one as its container.
        setContainedBinding(this.includeCardEmail);
        setContainedBinding(this.includeCardGoogle);
        setContainedBinding(this.includeCardPassword);
        setContainedBinding(this.includeCardRegister);
        setContainedBinding(this.includeCardSso);
        this.llBack.setTag(null);
        this.llCard.setTag(null);
        this.llOr.setTag(null);
        this.mainLayout.setTag(null);
        // Tags the root view with this binding so lookups on the root find this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every visibility.
        invalidateAll();
    }

    /**
     * This also runs from the constructor, when the card fields are already assigned and
     * contained, so invalidating them here reaches real bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the invalidateAll bit. It replaces the pending bits rather than
                // adding to them, since this bit alone makes every block in executeBindings run.
                mDirtyFlags = 1024L;
        }
        // The included cards are invalidated too, so a full rebind covers them.
        includeCardEmail.invalidateAll();
        includeCardPassword.invalidateAll();
        includeCardSso.invalidateAll();
        includeCardGoogle.invalidateAll();
        includeCardRegister.invalidateAll();
        // Requests made before the next frame merge into one pass. Because the cards are
        // contained, their own invalidateAll requests are routed here as well.
        requestRebind();
    }

    /**
     * True if this binding or any card still owes a pass, and the first card with pending work
     * ends the checks. Only this binding's flags are read under the lock; the cards are asked
     * after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included card counts as pending here.
        if (includeCardEmail.hasPendingBindings()) {
            return true;
        }
        if (includeCardPassword.hasPendingBindings()) {
            return true;
        }
        if (includeCardSso.hasPendingBindings()) {
            return true;
        }
        if (includeCardGoogle.hasPendingBindings()) {
            return true;
        }
        if (includeCardRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter; for example, BR.showBack goes to setShowBack. An
     * id this layout does not declare changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BR.showOR == variableId) {
            setShowOR((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
          else if (BR.showButtonPassword == variableId) {
            setShowButtonPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
          else if (BR.showBack == variableId) {
            setShowBack((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
          else if (BR.showButtonSSO == variableId) {
            setShowButtonSSO((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
          else if (BR.showButtonOTP == variableId) {
            setShowButtonOTP((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
          else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOR(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowOR) {
        // Registers the new LiveData under field id 0 and drops the old one before storing it.
        // Later value changes then reach onFieldChange case 0 and set bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) ShowOR);
        this.showOR = ShowOR;
        synchronized(this) {
            // OR-ing keeps bits that other setters set earlier in the same frame. For example, 0x4
            // followed by 0x1 leaves 0x5 for one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that showOR changed; this is separate
        // from the rebind requested next.
        notifyPropertyChanged(BR.showOR);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }
    /**
     * Same steps as setShowOR, with field id 1 and bit 0x2, which the 0x402 checks in
     * executeBindings read.
     */
    @Override
    public void setShowButtonPassword(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonPassword) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Boolean>) ShowButtonPassword);
        this.showButtonPassword = ShowButtonPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showButtonPassword);
        super.requestRebind();
    }
    /**
     * Field id 2 and bit 0x4, which executeBindings turns into llBack's visibility.
     */
    @Override
    public void setShowBack(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowBack) {
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Boolean>) ShowBack);
        this.showBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    @Override
    public void setShowButtonSSO(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonSSO) {
        this.showButtonSSO = ShowButtonSSO;
    }
    @Override
    public void setShowButtonOTP(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonOTP) {
        // OTP uses field id 9 and bit 0x200, not the next free id. The id, the onFieldChange case
        // and the bit must stay in step.
        updateLiveDataRegistration(9, (androidx.lifecycle.LiveData<java.lang.Boolean>) ShowButtonOTP);
        this.showButtonOTP = ShowButtonOTP;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showButtonOTP);
        super.requestRebind();
    }

    /**
     * Called when an object this binding registered reports a change. The boolean result decides
     * whether a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when the observed object was registered. Ids without a case
        // are ignored.
        switch (localFieldId) {
            // Each cast must match what was registered under that id; for example, id 9 is the
            // LiveData given to setShowButtonOTP.
            case 0 :
                return onChangeShowOR((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowButtonPassword((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowBack((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeCardSso((com.nortalia.module.auth.databinding.CardSsoBinding) object, fieldId);
            case 4 :
                return onChangeShowButtonSSO((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludeCardGoogle((com.nortalia.module.auth.databinding.CardGoogleBinding) object, fieldId);
            case 6 :
                return onChangeIncludeCardRegister((com.nortalia.module.auth.databinding.CardRegisterBinding) object, fieldId);
            case 7 :
                return onChangeIncludeCardEmail((com.nortalia.module.auth.databinding.CardEmailBinding) object, fieldId);
            case 8 :
                return onChangeIncludeCardPassword((com.nortalia.module.auth.databinding.CardPasswordBinding) object, fieldId);
            case 9 :
                return onChangeShowButtonOTP((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any id outside 0 to 9 falls through to false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeShowOR(androidx.lifecycle.LiveData<java.lang.Boolean> ShowOR, int fieldId) {
        // Only a whole-object change (BR._all, which a LiveData update reports) marks the flag
        // dirty. Returning true requests a rebind.
        if (fieldId == BR._all) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowButtonPassword(androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any fieldId other than BR._all returns false and leaves the flags alone. A whole-object
     * change marks 0x4 so llBack is refreshed.
     */
    private boolean onChangeShowBack(androidx.lifecycle.LiveData<java.lang.Boolean> ShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardSso(com.nortalia.module.auth.databinding.CardSsoBinding IncludeCardSso, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowButtonSSO(androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonSSO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardGoogle(com.nortalia.module.auth.databinding.CardGoogleBinding IncludeCardGoogle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardRegister(com.nortalia.module.auth.databinding.CardRegisterBinding IncludeCardRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardEmail(com.nortalia.module.auth.databinding.CardEmailBinding IncludeCardEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardPassword(com.nortalia.module.auth.databinding.CardPasswordBinding IncludeCardPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the OTP LiveData sets 0x200. Under the 0x600 mask, only the OTP block runs and
     * only btnOtp is written.
     */
    private boolean onChangeShowButtonOTP(androidx.lifecycle.LiveData<java.lang.Boolean> ShowButtonOTP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each card gets the same owner, so LiveData observed inside the cards follow it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call sets this binding's owner, against which the setters' registered LiveData
        // are observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeCardEmail.setLifecycleOwner(lifecycleOwner);
        this.includeCardPassword.setLifecycleOwner(lifecycleOwner);
        this.includeCardSso.setLifecycleOwner(lifecycleOwner);
        this.includeCardGoogle.setLifecycleOwner(lifecycleOwner);
        this.includeCardRegister.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached through the rebind requested by a setter, by invalidateAll or by onFieldChange
     * returning true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one LiveData
        // reference per flag even if a setter replaces it meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> showOR = this.showOR;
        androidx.lifecycle.LiveData<java.lang.Boolean> showButtonPassword = this.showButtonPassword;
        androidx.lifecycle.LiveData<java.lang.Boolean> showBack = this.showBack;
        androidx.lifecycle.LiveData<java.lang.Boolean> showButtonOTP = this.showButtonOTP;
        // 0 equals View.VISIBLE, but a default is only written to a view under the same mask that
        // computed the real value.
        int showORVisibility = 0;
        int showButtonPasswordVisibility = 0;
        int showBackVisibility = 0;
        int showButtonOTPVisibility = 0;

        // 0x401 is showOR's bit 0x1 plus the invalidateAll bit 0x400, so a full invalidation
        // reevaluates every flag.
        if ((dirtyFlags & 0x401L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false. The view is then hidden
            // with GONE, not INVISIBLE.
            boolean showORValue = ViewDataBinding.safeUnbox(showOR != null ? showOR.getValue() : null);
            if ((dirtyFlags & 0x401L) != 0) {
                if (showORValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            showORVisibility = showORValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Worked example: setShowButtonPassword sets 0x2. 0x2 & 0x402 is nonzero, so this block
        // runs. 0x2 & 0x401, 0x2 & 0x404 and 0x2 & 0x600 are all 0, so those blocks are skipped.
        if ((dirtyFlags & 0x402L) != 0) {
            boolean showButtonPasswordValue = ViewDataBinding.safeUnbox(showButtonPassword != null ? showButtonPassword.getValue() : null);
            if ((dirtyFlags & 0x402L) != 0) {
                if (showButtonPasswordValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            showButtonPasswordVisibility = showButtonPasswordValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // For the back flag, the mask 0x404 is bit 0x4 plus the invalidateAll bit.
        if ((dirtyFlags & 0x404L) != 0) {
            boolean showBackValue = ViewDataBinding.safeUnbox(showBack != null ? showBack.getValue() : null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (showBackValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            showBackVisibility = showBackValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x600 is showButtonOTP's bit 0x200 plus the invalidateAll bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            // The OTP value is read even when only the invalidateAll bit is set, so its current
            // value is applied on the first pass.
            boolean showButtonOTPValue = ViewDataBinding.safeUnbox(showButtonOTP != null ? showButtonOTP.getValue() : null);
            if ((dirtyFlags & 0x600L) != 0) {
                if (showButtonOTPValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            showButtonOTPVisibility = showButtonOTPValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each view is updated only when its own flag or invalidateAll is dirty, so unchanged
        // views keep their current visibility.
        if ((dirtyFlags & 0x402L) != 0) {
            // Visibility is written even if it equals the view's current value; only the mask
            // decides.
            this.btnContinuePassword.setVisibility(showButtonPasswordVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Example: the OTP LiveData changes to false. onChangeShowButtonOTP sets 0x200, the
            // pass computes GONE, and btnOtp is hidden while the other three views are untouched.
            this.btnOtp.setVisibility(showButtonOTPVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // llBack becomes GONE when showBack is null, holds null or holds false.
            this.llBack.setVisibility(showBackVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // After invalidateAll alone, 0x400 & 0x401 is nonzero, so llOr is written even if
            // showOR was never assigned, and then it is set to GONE.
            this.llOr.setVisibility(showORVisibility);
        }
        // The included cards run their own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(includeCardEmail);
        // Runs after this binding's own views are updated, and each call only executes bindings
        // that the card still has pending.
        executeBindingsOn(includeCardPassword);
        executeBindingsOn(includeCardSso);
        executeBindingsOn(includeCardGoogle);
        executeBindingsOn(includeCardRegister);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x400 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showOR
        flag 1 (0x2L): showButtonPassword
        flag 2 (0x4L): showBack
        flag 3 (0x8L): includeCardSso
        flag 4 (0x10L): showButtonSSO
        flag 5 (0x20L): includeCardGoogle
        flag 6 (0x40L): includeCardRegister
        flag 7 (0x80L): includeCardEmail
        flag 8 (0x100L): includeCardPassword
        flag 9 (0x200L): showButtonOTP
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
