/*
 * Receives the result of the sleep import call for the home view model. A failure clears sleep to
 * NoSleep and shows the error message. A success hands the response and date to saveSleepResponse
 * inside the view model's scope.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import androidx.lifecycle.viewModelScope
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImportSleepApiListener(private val viewModel: HomeViewModel) : ApiContract.ApiListener {

    override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
        viewModel._uiState.update {
            it.copy(
                sleep = HomeViewModel.HomeState.SleepState.NoSleep,
                snapMessage = errorResponse?.errorMessage ?: ""
            )
        }
    }

    override fun apiCallSuccess(responseJsonString: String?, date: String?) {
        viewModel.viewModelScope.launch {
            saveSleepResponse(viewModel, date, responseJsonString)
        }
    }
}
