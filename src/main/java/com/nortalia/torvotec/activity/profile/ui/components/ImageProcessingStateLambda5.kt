package com.nortalia.torvotec.activity.profile.ui.components

/**
 * Default failure handler that ignores the fallback picture URL it receives.
 */
internal object ImageProcessingStateLambda5 : Function1<String?, Unit> {
    // No-op default.
    override fun invoke(imageUrl: String?) {
    }
}
