/*
 * Holds one composable lambda that renders the journey section from a LayoutMilestone built only
 * from its default values.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutMilestone

object ComposableSingletonsJourneySectionKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        JourneySectionContent(
            LayoutMilestone()
        )
    }
}
