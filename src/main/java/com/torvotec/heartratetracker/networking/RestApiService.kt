/*
 * Declares one Retrofit call that posts any JSON element to the activity save path, with an
 * untyped response.
 */
package com.torvotec.heartratetracker.networking

import com.google.gson.JsonElement

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RestApiService{

    @POST("/torvotec/api/v1/activity/save")
    fun saveHeartRate(@Body jsonObject : JsonElement?):Call<Any>?

}
