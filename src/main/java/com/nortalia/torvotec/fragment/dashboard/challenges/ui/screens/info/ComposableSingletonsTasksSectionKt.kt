/*
 * Holds four composable lambdas: one empty, and three that each call a task section composable
 * with no arguments, so that composable's own defaults decide what appears.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.ui.screens.info

import androidx.compose.runtime.Composable

object ComposableSingletonsTasksSectionKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {}

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        TaskWithoutProgressSection()
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        TaskWithProgressSection()
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        TaskActionSection()
    }
}
