/*
 * Binds the forgot-password screen, which declares no layout variables and observes nothing; its
 * only binding work is tinting resetButton with the company color. The constructor resolves seven
 * views through mapBindings, clears the tags of the root layout and resetButton, and calls
 * invalidateAll, which sets the single dirty bit. The first executeBindings pass then applies the
 * tint. setVariable stores nothing and onFieldChange has no cases, so after that pass only another
 * invalidateAll marks the binding dirty again.
 */
package com.nortalia.module.auth.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.nortalia.module.auth.R;
import com.nortalia.module.base.utils.CompanyColorUtils;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Indices 2 to 6 are views found by id, while 0 and 1 are
        // the root layout and resetButton, whose tags are cleared below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_menu, 2);
        sViewsWithIds.put(R.id.passwordTextInput1, 3);
        sViewsWithIds.put(R.id.forgotPasswordEnterText, 4);
        sViewsWithIds.put(R.id.passwordTextInput2, 5);
        sViewsWithIds.put(R.id.forgotPasswordConfirmPasswordText, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed slots match onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and stands for full invalidation.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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

        // Background tint needs API 21 or newer
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 21) {
            // The string from getCompanyColor is parsed by Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse, and is then wrapped as a
            // single-color ColorStateList. The dirty bit has already been cleared either way, so
            // on older devices nothing is retried.
            this.resetButton.setBackgroundTintList(Converters.convertColorToColorStateList(Color.parseColor(CompanyColorUtils.INSTANCE.getCompanyColor())));
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
