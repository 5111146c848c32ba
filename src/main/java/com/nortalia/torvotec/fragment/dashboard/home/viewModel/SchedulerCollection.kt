/*
 * Collects the calorie flow for the current date and sends each emission to a CalorieCollector
 * built with the given steps and config.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepsData
import com.nortalia.torvotec.fragment.dashboard.home.flows.caloriesFlow
import java.util.Date

suspend fun collectCalories(steps: StepsData, viewModel: HomeViewModel, config: Configuration.UserConfig?) {
    // collect suspends until the flow completes, so the calling coroutine stays busy until then.
    caloriesFlow(Date()).collect(
        CalorieCollector(
            steps = steps,
            viewModel = viewModel,
            config = config
        )
    )
}
