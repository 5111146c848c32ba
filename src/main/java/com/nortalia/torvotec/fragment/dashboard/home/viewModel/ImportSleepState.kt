/*
 * Loads sleep data for sleepLabel, then stores label in the home UI state, retrying compareAndSet
 * until the update lands.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

internal suspend fun HomeViewModel.importSleepState(
    sleepLabel: String,
    label: String?,
) {
    // The label is written only after this call returns.
    executeSleepData(curDate = sleepLabel)
    _uiState.apply {
        while (true) {
            val oldValue = value
            if (compareAndSet(
                    expect = oldValue,
                    update = oldValue.copy(label = label),
                )
            ) {
                break
            }
        }
    }
}
