/*
 * Base class for wallet view models. It injects the Retrofit service and the context when it is
 * built, then runs calls through one helper that reports back on the main thread. Subclasses get a
 * Call from mRestApiService and pass it with a tag, so that one listener can tell its requests
 * apart.
 */
package com.nortalia.module.wallet.networking

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.nortalia.module.base.BaseApplication
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorHandler
import com.nortalia.module.wallet.WalletApplication
import com.nortalia.module.wallet.di.module.InteractorModule
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class WalletBaseViewModel {
    @Inject
    @JvmField
    var mRestApiService: WalletApiService? = null

    @Inject
    @JvmField
    var mContext: Context? = BaseApplication.mApplication

    // Enqueues the call and reports its result to the listener on the main thread.
    protected fun <T> executeRequest(objectCall: Call<T>?, tag: String?, apiListener: ApiContract.ApiListener) {
        // A null Call is skipped, so the listener never hears back.
        objectCall?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                uiHandler.post {
                    // Only status 200 with a non-null body counts as success. A 204, or a 201
                    // without a body, goes to apiCallFailed.
                    if (response.code() == 200 && response.body() != null) {
                        apiListener.apiCallSuccess(Gson().toJson(response.body()), tag)
                    } else {
                        apiListener.apiCallFailed(ErrorHandler.getInstance().getErrorMessage(response.errorBody(), response.code()), tag)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                uiHandler.post {
                    apiListener.apiCallFailed( ErrorHandler.getInstance().getErrorMessage(t), tag)
                }
            }
        })
    }

    /**
     * Initialized in source order before the init block runs.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * If getAppComponent returns null, the safe calls skip injection and mRestApiService stays
     * null.
     */
    init {
        val appComponent = WalletApplication.getAppComponent()
        appComponent?.plus(appComponent.let {
            InteractorModule(
                it
            )
        })?.inject(this)
    }

}
