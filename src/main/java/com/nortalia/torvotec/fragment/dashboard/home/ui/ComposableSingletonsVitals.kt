/*
 * Holds a preview lambda that renders VitalsContent with an empty list.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVitals {
    val vitalsPreview: @Composable () -> Unit =
        { VitalsContent(ArrayList()) }
}
