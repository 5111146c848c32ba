/*
 * Sends one RequestModel per execute call. It first checks connectivity, then hands the model to
 * NetworkDataService. The outcome goes back to the listener together with the caller's tag, so one
 * listener can tell its calls apart.
 */
package com.nortalia.module.base.async

import android.os.Handler
import android.os.Looper
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.networking.interceptor.NoConnectivityException
import com.nortalia.module.base.networking.interfaces.NetworkCallback
import com.nortalia.module.base.networking.model.RequestModel
import com.nortalia.module.base.utils.ToolsUtils

/**
 * Sends RequestModels through NetworkDataService and reports to the listener on the main thread.
 */
open class AsyncCallImpl {
    private val uiHandler = Handler(Looper.getMainLooper())

    fun api(): AsyncApiService = AsyncApiService.getInstance()

    fun execute(requestModel: RequestModel, tag: String?, listener: ApiContract.ApiListener) {
        // With no network the listener fails at once with the no-connectivity error. This runs
        // directly on the calling thread, not through uiHandler, and no request is made.
        if (!ToolsUtils.isNetworkAvailable()) {
            listener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(NoConnectivityException()), tag)
            return
        }
        // Both outcomes are posted to the main looper, so the listener runs on the main thread
        // whatever thread NetworkDataService reports from.
        NetworkDataService(requestModel, object : NetworkCallback {
            override fun OnFailed(errorResponse: ErrorResponse?) {
                uiHandler.post { listener.apiCallFailed(errorResponse, tag) }
            }

            override fun OnSuccess(response: String?) {
                uiHandler.post { listener.apiCallSuccess(response, tag) }
            }
        }).execute()
    }
}
