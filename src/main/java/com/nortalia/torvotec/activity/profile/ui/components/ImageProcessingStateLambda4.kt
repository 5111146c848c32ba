package com.nortalia.torvotec.activity.profile.ui.components

/**
 * Default success handler that leaves the uploaded image URL it receives unused.
 */
internal object ImageProcessingStateLambda4 : Function1<String?, Unit> {
    // No-op default.
    override fun invoke(imageUrl: String?) {
    }
}
