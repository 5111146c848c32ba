/*
 * Fields stay mutable, so callers can adjust the model after construction. init fills only the
 * values the caller left null.
 */
package com.nortalia.module.base.customView.errorView

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.nortalia.module.base.R
import com.nortalia.module.base.networking.errorhandling.ErrorResponse

/**
 * What an error view shows. Built from a failed call, it takes the call's message under a
 * "sorry" title and the error icon; the refresh button shows when refreshEnable is set.
 */
class ErrorViewModel @JvmOverloads constructor(
    context: Context? = null,
    val errorResponse: ErrorResponse? = null,
    var errorTitle: String? = null,
    var errorDescription: String? = null
) {
    var errorImage: Drawable? = null
    var refreshEnable: Boolean = false

    init {
        // Without a context there is no image, and the title stays as passed, possibly null.
        if (context != null) {
            errorImage = ContextCompat.getDrawable(context, R.drawable.ic_error)
            if (errorTitle == null) errorTitle = context.getString(R.string.android_global_error_sorry)
        }
        // An explicit description wins. Otherwise the response's message is used, and with no
        // response the description stays null.
        if (errorDescription == null) errorDescription = errorResponse?.errorMessage
    }
}
