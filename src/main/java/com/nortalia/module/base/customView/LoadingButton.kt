/*
 * Extends MaterialButton with a loading state: showLoading puts a spinning circular indicator in
 * the icon slot, and hideLoading clears that slot.
 */
package com.nortalia.module.base.customView

import android.content.Context
import android.util.AttributeSet
import com.nortalia.module.base.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

class LoadingButton(context: Context, attributeSet: AttributeSet) :
    MaterialButton(context, attributeSet) {

    fun showLoading() {
        val indeterminateDrawable = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            R.style.Widget_App_CircularProgressIndicator_Loading_Button
        ).let {
            IndeterminateDrawable.createCircularDrawable(context, it)
        }
        icon = indeterminateDrawable
        // Zero makes MaterialButton use the drawable's intrinsic size, which comes from the
        // indicator style.
        iconSize = 0
    }

    fun hideLoading() {
        // This removes the spinner and any other icon; an icon set before showLoading is not
        // restored.
        icon = null
    }
}
