package com.nortalia.torvotec.activity.profile.ui.components

import android.net.Uri

/**
 * Default handler for the cropped result URI, which it ignores.
 */
internal object ImageProcessingStateLambda6 : Function1<Uri?, Unit> {
    // No-op default.
    override fun invoke(resultUri: Uri?) {
    }
}
