/*
 * Asks the cache for a response no older than one minute, or no more than one minute stale. It
 * then rewrites the response's caching headers so a stored copy stays usable for a week.
 */
package com.nortalia.module.base.networking.interceptor

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CachingControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val cacheControl = CacheControl.Builder()
                .maxStale(1, TimeUnit.MINUTES)
                .maxAge(1, TimeUnit.MINUTES)
                .build()

        request = request.newBuilder()
                .cacheControl(cacheControl)
                .build()

        val originalResponse = chain.proceed(request)
        return originalResponse
                .newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                .build()
    }
}
