/*
 * Sets the snack message, then reloads sleep data for the saved day.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import kotlinx.coroutines.flow.update

/**
 * The sleep importer has saved the day's imported sleep: the sleep card loads that day again and
 * the importer's message (an overlap with sleep already logged) shows, when there is one.
 */
internal suspend fun saveSleepResponse(viewModel: HomeViewModel, date: String?, message: String?) {
    // A null message clears any earlier snack message.
    viewModel._uiState.update { it.copy(snapMessage = message) }
    viewModel.collectSleepData(date)
}
