package com.nortalia.torvotec.activity.profile.ui.components

import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * Provides the default crop handler, which ignores both URIs and the options, so no cropping
 * starts.
 */
internal object ImageProcessingStateLambda1 : Function3<Uri, Uri, UCrop.Options, Unit> {
    // No-op default.
    override fun invoke(uri1: Uri, uri2: Uri, options: UCrop.Options) {
    }
}
