package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.ChallengeColor
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutHeader

object ComposableSingletonsHeaderSectionKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        HeaderSectionContent(
            LayoutHeader(
                title = "21 days of yoga",
                theme = "Theme of the week",
                buttonText = "Get Set go",
                badge = 51,
                reward = "Earn 500 Fit Points",
                color = ChallengeColor(
                    "#FFFF00",
                    "#F00000"
                )
            ),
            isPreview = true,
        )
    }
}
