/*
 * Writes a laid-out element's measured size into a shared mutable state for other readers.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

private class JourneySectionPagerSizeListener(private val sizeState: MutableState<Size>) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Converts the integer pixel size to float, so 320×180 becomes Size(320f, 180f).
        sizeState.value = coordinates.size.toSize()
    }
}
