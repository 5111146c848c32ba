/*
 * Turns uncaught coroutine exceptions into an error in the home view model's UI state. It
 * registers under the CoroutineExceptionHandler key, so coroutines whose context includes it send
 * their failures here.
 */
package com.nortalia.torvotec.fragment.dashboard.home.viewModel

import com.torvotec.core.extensions.ErrorThrowable
import com.torvotec.core.extensions.toErrorResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

class HomeViewModelExceptionHandler(private val viewModel: HomeViewModel) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The cast fails for any exception that is not an ErrorThrowable; runCatching absorbs
        // that, and the state then stays unchanged.
        runCatching {
            viewModel._uiState.update { currentState ->
                // Keeps the first state field and clears the second one.
                currentState.copy(
                    currentState.component1(),
                    null,
                    error = (exception as ErrorThrowable).toErrorResponse()
                )
            }
        }
    }
}
