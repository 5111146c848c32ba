/*
 * Base view model that receives a UI handler, the REST service and Gson through injection at
 * construction. It turns a Retrofit call into callbacks on an ApiContract.ApiListener. Responses
 * and failures are posted to the handler before the listener runs, and each callback carries the
 * caller's tag.
 */
package com.torvotec.mindfulness.base

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.google.gson.Gson
import com.torvotec.mindfulness.MindfulnessApp
import com.torvotec.mindfulness.networking.RestApiService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseViewModel : ViewModel() {

    /**
     * Injection runs in the constructor, so the injected fields are set before subclass code uses
     * them, provided the app component exists.
     */
    init {
        inject()
    }

    private fun inject() {
        MindfulnessApp.appComponent?.activityComponent()?.create()?.inject(this)
    }

    @Inject
    protected lateinit var uiHandler: Handler

    @Inject
    protected lateinit var mRestApiService: RestApiService

    @Inject
    protected lateinit var mGson: Gson

    protected open fun enqueueCall(
        objectCall: Call<Any>,
        TAG: String,
        apiListener: ApiContract.ApiListener
    ) {
        objectCall.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                uiHandler.post {
                    apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), TAG)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                uiHandler.post {
                    // Only a 200 with a non-null body counts as success; a 201 or 204, for
                    // example, goes to apiCallFailed. The body is re-serialized to a JSON string
                    // for the listener.
                    if (response.code() == 200 && response.body() != null) {
                        apiListener.apiCallSuccess(
                            mGson.toJson(response.body()),
                            TAG
                        )
                    } else {
                        apiListener.apiCallFailed(
                            ErrorHandler.getInstance().getErrorMessage(
                                response.errorBody(),
                                response.code()
                            ), TAG
                        )
                    }
                }
            }

        })
    }
}
