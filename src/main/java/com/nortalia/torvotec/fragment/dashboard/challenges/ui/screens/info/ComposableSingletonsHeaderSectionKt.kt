/*
 * Holds one composable lambda that renders the header section from a fixed sample LayoutHeader, so
 * the section can be drawn without live challenge data.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeColor
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutHeader

object ComposableSingletonsHeaderSectionKt {
    /**
     * The two hex colours go to ChallengeColor by position, so the constructor's parameter order
     * decides which colour fills which role.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        HeaderSectionContent(
            LayoutHeader(
                title = "21 days of yoga",
                subtitle = "Theme of the week",
                rankTitle = "Get Set go",
                rank = 51,
                caption = "Earn 500 Fit Points",
                colors = ChallengeColor(
                    "#FFFF00",
                    "#F00000"
                )
            ),
        )
    }
}
