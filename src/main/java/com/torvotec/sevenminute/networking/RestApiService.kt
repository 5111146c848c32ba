/*
 * Retrofit interface whose methods each return an unexecuted Call<Any>. Both callURL overloads
 * take the full URL at call time.
 */
package com.torvotec.sevenminute.networking

import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RestApiService {

    @GET
    fun callURL(@Url url: String?): Call<Any>

    @POST
    fun callURL(@Url url: String?, @Body hashMap: HashMap<String, Any>?): Call<Any>

    /**
     * With a leading slash, Retrofit resolves the path against the base URL's host root, ignoring
     * any base path.
     */
    @GET("/torvotec/api/v1/mindfulness/content")
    fun mindfulnessContent(): Call<Any>

    @POST("/torvotec/api/v1/activity/save")
    fun saveActivity(@Body jsonObject: JsonElement?): Call<Any>
}
