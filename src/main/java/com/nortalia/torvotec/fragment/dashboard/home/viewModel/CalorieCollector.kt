/*
 * Merges each calorie reading from a flow with calories burned by walking, then writes both into
 * the home view model's UI state. For each emission it also syncs the step calories with the
 * current time. The step count and user config are fixed when the collector is built, so every
 * emission reuses the same step snapshot.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.flows.CalorieData
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepsData
import com.nortalia.torvotec.util.CalorieCalculator
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CalorieCollector(
    private val steps: StepsData,
    private val viewModel: HomeViewModel,
    private val config: Configuration.UserConfig?
) : FlowCollector<CalorieData> {
    override suspend fun emit(value: CalorieData) {
        // Computed once per emission from the fixed step count. Example: value.active 200, balance
        // 500 and 50 step calories give active 250 and balance 450.
        val calories = CalorieCalculator.getInstance().getStepCalorie(steps.steps)
        viewModel._uiState.update {
            it.copy(
                connectedDevice = viewModel.connectedDeviceDetails(
                    steps.copy(
                        targetSteps = config?.taskTargets?.steps ?: 0,
                        targetCalorie = config?.taskTargets?.activeCalorie ?: 0,
                        calorie = value.active + calories
                    )
                ),
                calorieData = value.copy(
                    target = config?.nutritionData?.targetCalories ?: 0,
                    active = value.active + calories,
                    balance = value.balance - calories
                ).apply { resetMessage() }
            )
        }

        // Runs after the state update, with the step calories only, not the merged total.
        viewModel.syncStepsCalorie(calories, Date())
    }
}
