/*
 * Base ViewModel that gets the feed REST service by field injection. It offers one helper that
 * runs a Retrofit call and reports the outcome to an ApiContract listener on the main thread,
 * tagged so one listener can tell several requests apart.
 */
package com.nortalia.module.feed.networking

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.feed.FeedApplication
import com.nortalia.module.feed.di.module.InteractorModule
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class FeedBaseViewModel : ViewModel() {

    @Inject
    @JvmField
    var mRestApiService: FeedApiService? = null

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * If FeedApplication has not been initialised, nothing is injected and mRestApiService stays null.
     */
    init {
        FeedApplication.appComponent?.let { it.plus(InteractorModule(it)).inject(this) }
    }

    /**
     * Common api call that is supposed to be made for all apis: a null call is dropped; an HTTP 200
     * with a body is a success, passed on as its JSON text; the rest is a failure.
     */
    protected fun makeApiCall(call: Call<Any>?, tag: String?, apiListener: ApiContract.ApiListener) {
        // Nothing is enqueued for a null call, so the listener is never told about that tag.
        call?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                uiHandler.post { apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), tag) }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                uiHandler.post {
                    // Success means exactly code 200 with a body; any other code, including other
                    // 2xx ones, goes to apiCallFailed. Gson turns the body, which Retrofit parsed
                    // as generic objects, back into a JSON string.
                    if (response.code() == 200 && response.body() != null) {
                        apiListener.apiCallSuccess(Gson().toJson(response.body()), tag)
                    } else {
                        apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(response.errorBody(), response.code()), tag)
                    }
                }
            }
        })
    }

}
