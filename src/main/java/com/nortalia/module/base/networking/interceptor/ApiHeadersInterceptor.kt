/*
 * An OkHttp interceptor that refuses to send anything while offline and replaces each request's
 * headers with the shared set from HttpUtil. Any failure while rebuilding the request becomes
 * HeaderFailureException.
 */
package com.nortalia.module.base.networking.interceptor

import com.nortalia.module.base.networking.networkUtils.HttpUtil
import com.nortalia.module.base.utils.ToolsUtils

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!ToolsUtils.isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        val apiRequest = try {
            // headers() swaps out every header the request already carried rather than adding to
            // them.
            chain.request().newBuilder()
                    .headers(HttpUtil.headers)
                    .method(chain.request().method(), chain.request().body())
                    .build()
        } catch (e: Exception) {
            throw HeaderFailureException()
        }
        return chain.proceed(apiRequest)
    }
}
