/*
 * Declares the Retrofit endpoints, whose calls all return untyped bodies for callers to parse.
 */
package com.torvotec.mindfulness.networking

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RestApiService {

    @GET("/torvotec/api/v1/mindfulness/content")
    fun mindfulnessContent(): Call<Any>

    @GET
    fun callURL(@Url url: String?): Call<Any>

    @POST
    fun callURL(
            @Url url: String?,
            @Body requestBody: HashMap<String, Any>?
    ): Call<Any>

}
