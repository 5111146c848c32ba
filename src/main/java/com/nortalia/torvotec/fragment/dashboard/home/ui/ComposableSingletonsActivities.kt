/*
 * Holds a preview lambda that renders ActivitiesContent with an empty list.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsActivities {
    val activitiesPreview: @Composable () -> Unit =
        { ActivitiesContent(ArrayList()) }
}
