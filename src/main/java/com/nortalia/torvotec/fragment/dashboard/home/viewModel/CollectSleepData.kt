/*
 * Turns each sleep value emitted for a date label into a SleepState and writes it into the home UI
 * state, leaving every other field as it was.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.nortalia.torvotec.fragment.dashboard.home.flows.sleepFlow
import com.nortalia.torvotec.fragment.dashboard.home.viewModel.HomeViewModel.HomeState.SleepState

internal suspend fun HomeViewModel.collectSleepData(label: String?) {
    // A null label collects nothing and returns at once.
    label?.let {
        // Suspends for as long as the flow emits, and a null emission becomes NoSleep.
        sleepFlow(date = label).collect { sleepData ->
            val sleepState: SleepState =
                sleepData?.let { SleepState.SleepDuration(duration = sleepData) }
                    ?: SleepState.NoSleep
            _uiState.apply {
                // Retries until compareAndSet wins, so a concurrent change to another field is not
                // lost.
                while (true) {
                    val oldValue = value
                    if (compareAndSet(
                            expect = oldValue,
                            update = oldValue.copy(sleep = sleepState),
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }
}
