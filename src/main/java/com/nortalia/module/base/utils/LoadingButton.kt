/*
 * A Material button that shows an indeterminate circular spinner as its icon. It is in the loading
 * state from construction onward. hideLoading removes the icon, and showLoadingDialog puts a newly
 * created spinner back.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.util.AttributeSet
import com.nortalia.module.base.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

class LoadingButton(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs) {
  init {
    showLoadingDialog()
  }

  fun showLoadingDialog() {
    val spec =
      CircularProgressIndicatorSpec(context, null, 0, R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall)
    // Each call creates a new drawable that replaces the current icon.
    icon = IndeterminateDrawable.createCircularDrawable(context, spec)
  }

  fun hideLoading() {
    icon = null
  }
}
