/*
 * A single no-op object for any callback typed () -> Unit.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

internal object RefreshManuallyCallback: () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
