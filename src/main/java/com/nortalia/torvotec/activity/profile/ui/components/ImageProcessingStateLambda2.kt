package com.nortalia.torvotec.activity.profile.ui.components

/**
 * Default message handler that silently drops every message passed to it.
 */
internal object ImageProcessingStateLambda2 : Function1<String?, Unit> {
    // No-op default.
    override fun invoke(message: String?) {
    }
}
