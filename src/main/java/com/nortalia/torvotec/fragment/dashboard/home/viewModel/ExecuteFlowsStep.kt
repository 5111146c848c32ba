/*
 * Merges calorie, nutrition, vitals, activity and steps inputs for one date into the home UI state
 * in one atomic update, then starts or stops the scheduler. Results for a date other than
 * expectedValue are dropped, and writing is held back until at least 750 ms after startTime. Step
 * calories are added to active calories and taken from the balance, and onDone runs only once the
 * state is written.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.dto.Configuration
import com.nortalia.torvotec.fragment.dashboard.home.flows.ActivityData
import com.nortalia.torvotec.fragment.dashboard.home.flows.CalorieData
import com.nortalia.torvotec.fragment.dashboard.home.flows.NutritionData
import com.nortalia.torvotec.fragment.dashboard.home.flows.StepsData
import com.nortalia.torvotec.fragment.dashboard.home.flows.VitalData
import com.nortalia.torvotec.manager.UserConfigManger
import com.nortalia.torvotec.util.CalorieCalculator
import java.util.Date
import kotlinx.coroutines.delay

@Suppress("LongParameterList", "LongMethod")
internal suspend fun HomeViewModel.executeFlowsStep(
    calorieInput: CalorieData,
    nutritionInput: NutritionData,
    vitalsInput: List<VitalData>,
    activitiesInput: ArrayList<ActivityData>,
    stepsInput: StepsData?,
    expectedValue: String?,
    startTime: Long,
    resetType: UserConfigManger.UserConfigResetType,
    syncDate: Date,
    onDone: () -> Unit,
) {
    val calorie = calorieInput
    val nutrition = nutritionInput
    val vitals = vitalsInput
    val activities = activitiesInput
    val steps = stepsInput
    // Steps dated other than expectedValue are stale, so the function returns without touching
    // state or calling onDone; steps with no date, or no steps at all, go on.
    if (null != steps?.date && steps.date != expectedValue) {
        return
    }

    val diff = System.currentTimeMillis() - startTime
    // Keeps a 750 ms minimum: if 200 ms have passed since startTime, it waits 550 ms; at 750 ms or
    // more, it doesn't wait.
    val remainingTime = 750 - diff

    if (remainingTime > 0) {
        delay(remainingTime)
    }

    val userConfig: Configuration.UserConfig? = UserConfigManger.provideUserConfig(resetType)

    // Missing steps count as 0 steps.
    val stepCalorie: Int = CalorieCalculator.getInstance().getStepCalorie(steps?.steps ?: 0)
    val activityList = activities.toMutableList()
    // Loops until compareAndSet succeeds, and each retry rebuilds the whole copy, including the
    // ongoingApiCall made while challenges are still null.
    while (true) {
        val oldValue = _uiState.value
        // For example, active 120, stepCalorie 30 and balance 500 give active 150 and balance 470,
        // and the device steps carry calorie 150.
        if (_uiState.compareAndSet(
                oldValue,
                oldValue.copy(
                    lastUpdateDate = Date(),
                    connectedDevice =
                        connectedDeviceDetails(
                            steps?.copy(
                                calorie = stepCalorie + calorie.active,
                                targetSteps = userConfig?.taskTargets?.steps ?: 0,
                                targetCalorie = userConfig?.taskTargets?.activeCalorie ?: 0,
                            ),
                        ),
                    ongoingChallenges = oldValue.ongoingChallenges ?: ongoingApiCall(),
                    calorieData =
                        calorie.copy(
                            target = userConfig?.nutritionData?.targetCalories ?: 0,
                            active = stepCalorie + calorie.active,
                            balance = calorie.balance - stepCalorie,
                        ).apply {
                            // resetMessage runs on the new copy, not on calorieInput.
                            resetMessage()
                        },
                    nutritionData = nutrition,
                    vitalsData = vitals,
                    activitiesData = activityList,
                    banners = uiState.value.configuration?.banners,
                    fetching = false,
                ),
            )
        ) break
    }

    onDone()
    // Only today keeps the scheduler running; a past date stops it and syncs the step calories for
    // syncDate.
    if (isToday()) {
        startScheduler(userConfig)
    } else {
        // for history only
        stopScheduler()
        syncStepsCalorie(stepCalorie, syncDate)
    }
}
