/*
 * Base view model that fills in Gson, a Handler and RestApiService from the app component while it
 * is being constructed. Subclasses pass a Retrofit call and two lambdas to makeRetrofitApiCall,
 * which turns them into an ApiListener for enqueueCall. enqueueCall runs the call asynchronously
 * and posts each outcome to uiHandler, where the listener runs. SevenMinuteApp.initializeApp must
 * have run before any subclass is created.
 */
package com.torvotec.sevenminute.base

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import com.torvotec.sevenminute.SevenMinuteApp
import com.torvotec.sevenminute.networking.RestApiService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseViewModel : ViewModel() {
    /**
     * Injection happens in the constructor, so the lateinit fields are ready before any subclass
     * code uses them.
     */
    init {
        inject()
    }

    @Inject
    protected lateinit var mGson: Gson

    @Inject
    protected lateinit var uiHandler: Handler

    @Inject
    protected lateinit var mRestApiService: RestApiService

    private fun inject() {
        // Each view model gets a new activity subcomponent from the app component.
        SevenMinuteApp.appComponent.activityComponent().create().inject(this)
    }

    /*
    * This is a customised way of using RetroFit in Kotlin
    * */

    protected open fun makeRetrofitApiCall(tag: String = "default",
        callable: Call<Any>,
        onSuccess: (response: String?, tag: String?) -> Unit = { _, _ -> },
        onFail: (errorResponse: ErrorResponse?, tag: String?) -> Unit = { _, _ -> }) {
        // If the caller passes no onSuccess or onFail, the default lambdas quietly drop that
        // outcome.
        enqueueCall(callable, tag, object : ApiContract.ApiListener {
            override fun apiCallFailed(errorResponse: ErrorResponse?, tag: String?) {
                onFail(errorResponse, tag)
            }

            override fun apiCallSuccess(responseJsonString: String?, tag: String?) {
                onSuccess(responseJsonString, tag)
            }
        })
    }

    /*
    * Enqueues the call and reports the result to the listener on the UI handler
    * */

    protected open fun enqueueCall(objectCall: Call<Any>,
        TAG: String,
        apiListener: ApiContract.ApiListener,
    ) {
        objectCall.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Transport or conversion failures go through ErrorHandler and are passed to the
                // listener with the same tag.
                uiHandler.post { apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), TAG) }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                uiHandler.post {
                    // A response counts as success only when the code is exactly 200 and the body
                    // is not null. For example, a 201 response, or a 200 response with no body,
                    // goes to apiCallFailed.
                    if (response.code() == 200 && response.body() != null) {
                        // The parsed body is turned back into a JSON string, so listeners parse it
                        // themselves.
                        apiListener.apiCallSuccess(mGson.toJson(response.body()), TAG)
                    } else {
                        apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(response.errorBody(),
                            response.code()),
                            TAG)
                    }
                }
            }
        })
    }
}
