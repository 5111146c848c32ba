/*
 * Holds the shared pieces of every view model: a UI handler, Gson and the REST service, all
 * injected when the object is built. makeRetrofitApiCall runs a Retrofit call in the background
 * and hands its result to an ApiContract listener on the handler's thread, tagged with the
 * caller's TAG.
 */
package com.torvotec.heartratetracker.base

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.google.gson.Gson
import com.torvotec.heartratetracker.HeartRateApplication
import com.torvotec.heartratetracker.networking.RestApiService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseViewModel : ViewModel() {

    @Inject
    protected lateinit var uiHandler: Handler

    @Inject
    protected lateinit var mGson: Gson

    @Inject
    protected lateinit var mRestApiService: RestApiService

    /**
     * The base init runs before any subclass initializer, so subclass property initializers can
     * already use the injected fields.
     */
    init {
        HeartRateApplication.appComponent.activityComponent().create().inject(this)
    }

    /**
     * Success is delivered as the response body serialized back to a JSON string, leaving each
     * listener to parse it into its own type.
     */
    protected fun makeRetrofitApiCall(objectCall: Call<Any>, TAG: String, apiListener: ApiContract.ApiListener) {
        objectCall.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                uiHandler.post {
                    uiHandler.post {
                        apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), TAG)
                    }
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                uiHandler.post {
                    // Only a 200 with a non-null body succeeds. Any other response goes to
                    // apiCallFailed.
                    if (response.code() == 200 && response.body() != null) {
                        apiListener.apiCallSuccess(mGson.toJson(response.body()), TAG)
                    } else {
                        // The error body and the status code are turned into a message by
                        // ErrorHandler; a 200 with an empty body also ends here.
                        apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(response.errorBody(), response.code()), TAG)
                    }
                }
            }
        })
    }
}
