/*
 * A shared callback that does nothing, for any () -> Unit handler.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

internal object JourneySectionEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
