/*
 * An action that does nothing, usable wherever a () -> Unit is required.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
