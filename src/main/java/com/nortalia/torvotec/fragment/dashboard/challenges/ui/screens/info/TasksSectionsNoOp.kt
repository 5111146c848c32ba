package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

/**
 * No-op callback used by [TasksSections].
 */
internal object TasksSectionsNoOp : () -> Unit {
    /**
     * As an object, every use shares this one callback instance.
     */
    override fun invoke() {
        performNothing()
    }

    private fun performNothing() {
        // Intentionally empty: no-op callback.
    }
}
