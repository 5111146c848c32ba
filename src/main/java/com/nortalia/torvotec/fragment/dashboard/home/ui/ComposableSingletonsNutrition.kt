/*
 * Holds a preview lambda that renders NutritionContent with fixed sample NutritionData.
 */
package com.nortalia.torvotec.fragment.dashboard.home.ui

import androidx.compose.runtime.Composable
import com.nortalia.torvotec.fragment.dashboard.home.flows.NutritionData

internal object ComposableSingletonsNutrition {
    /**
     * All seven values are strings: some carry their unit inline, such as "0 gm", while others
     * pair a number with a separate unit string, such as "10" and "kcal".
     */
    val nutritionPreview: @Composable () -> Unit =
        {
            NutritionContent(
                NutritionData(
                    "10",
                    "kcal",
                    "10",
                    "l",
                    "0 gm",
                    "0 gm",
                    "0 gm"
                )
            )
        }
}
