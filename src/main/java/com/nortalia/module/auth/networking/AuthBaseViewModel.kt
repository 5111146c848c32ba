/*
 * Base ViewModel that fills its API services and application at construction through dependency
 * injection, and offers a helper that enqueues a Retrofit call. The helper reports back to a
 * listener on the main thread with the caller's tag: on success it passes the body as a JSON
 * string, otherwise an ErrorResponse from ErrorHandler.
 */
package com.nortalia.module.auth.networking

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.nortalia.module.auth.AuthApplication
import com.nortalia.module.auth.di.module.InteractorModule
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class AuthBaseViewModel : ViewModel() {

    @Inject
    @JvmField
    var mRestApiService: AuthApiService? = null
    @Inject
    @JvmField
    protected var centralApiService: CentralApiService? = null
    @Inject
    @JvmField
    var mContext: Application? = null

    /**
     * Bound to the main looper; both Retrofit callbacks post through it, so listener methods run
     * on the UI thread whatever thread Retrofit uses.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * mContext is set directly first. If AuthApplication.appComponent is null, no injection
     * happens and both API services stay null, so subclasses must null-check them.
     */
    init {
        mContext = BaseApplication.mApplication
        val appComponent = AuthApplication.appComponent
        if (appComponent != null) {
            val interactorComponent = appComponent.plus(InteractorModule(appComponent))
            interactorComponent?.inject(this)
        }
    }

    /**
     * Common api call that is supposed to be made for all apis
     *
     * @param call       call object
     * @param tag        tag passed back with the callbacks
     * @param apiListener listener of calling class to send the callbacks
     */
    protected fun enqueueApiCall(call: Call<Any>?, tag: String?, apiListener: ApiContract.ApiListener) {
        if (call == null) {
            return
        }

        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                uiHandler.post {
                    apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(t), tag)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                uiHandler.post {
                    // Only an HTTP 200 with a non-null body counts as success; any other code,
                    // such as 201 or 204, takes the failure path with the error body and code.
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
