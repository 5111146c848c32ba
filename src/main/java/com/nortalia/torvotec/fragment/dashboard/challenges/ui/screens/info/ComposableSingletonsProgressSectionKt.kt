/*
 * Holds one composable lambda that renders the progress section from a fixed LayoutProgress
 * sample.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.challenges.dto.LayoutProgress

/**
 * Title and subtitle strings are passed exactly as written, including the subtitle's leading
 * space, which shows up in the rendered text.
 */
object ComposableSingletonsProgressSectionKt {
    /**
     * In this sample, value = 50 goes with the "50% tasks completed" description.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ProgressSectionContent(
            layout = LayoutProgress(
                title = "Challeneg Progress",
                value = 50,
                subtitle = " Day5",
                caption = "50% tasks completed"
            )
        )
    }
}
