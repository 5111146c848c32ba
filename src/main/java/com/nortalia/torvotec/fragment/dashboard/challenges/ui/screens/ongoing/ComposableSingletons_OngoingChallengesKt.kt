/*
 * Keeps composable content for the ongoing challenges screen in fields of one object, so each
 * lambda is built once and reused wherever it is passed.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.torvotec.core.compose.theme.md_theme_light_primary

object ComposableSingletons_OngoingChallengesKt {
    // Label content of the "View All" text button.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            "View All",
            color = md_theme_light_primary,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * This and lambda_3 are empty, so any slot given them draws nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {}

    internal val lambda_3: @Composable () -> Unit = {}
}
