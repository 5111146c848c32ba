package com.nortalia.torvotec.activity.profile.ui.components

/**
 * Default progress handler that ignores every loading state it receives.
 */
internal object ImageProcessingStateLambda3 : Function1<Boolean, Unit> {
    // No-op default.
    override fun invoke(isLoading: Boolean) {
    }
}
