/*
 * Holds two preview lambdas, for SleepNoDateContent and SleepImportContent.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSleep {
    /**
     * Passes two empty callbacks, the second as a trailing lambda.
     */
    val sleepNoDatePreview: @Composable () -> Unit =
        { SleepNoDateContent({}){} }

    val sleepImportPreview: @Composable () -> Unit =
        { SleepImportContent() }
}
