/*
 * Holds a preview lambda that renders CaloriesContent with a placeholder CalorieData.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.home.flows.CalorieData

internal object ComposableSingletonsCalories {
    /**
     * All five numeric fields are zero and the text field carries the waiting message, so the
     * preview shows the card with zeroed figures.
     */
    val caloriesPreview: @Composable () -> Unit =
        {
            CaloriesContent(
                CalorieData(
                    0,
                    0,
                    0,
                    0,
                    0,
                    "Getting calorie details..."
                )
            )
        }
}
