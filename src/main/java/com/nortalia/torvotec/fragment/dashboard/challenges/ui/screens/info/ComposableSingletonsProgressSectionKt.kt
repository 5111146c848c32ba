package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutProgress

object ComposableSingletonsProgressSectionKt {
    /**
     * In this sample, progress = 50 goes with the "50% tasks completed" description.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ProgressSectionContent(
            layoutProgress = LayoutProgress(
                title = "Challeneg Progress",
                progress = 50,
                message = " Day5",
                description = "50% tasks completed"
            )
        )
    }
}
