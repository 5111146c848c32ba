/*
 * Declares the Retrofit endpoints for the wallet: gift voucher listing, purchase, resend, cancel
 * and approve, reward point data, and notification click and view updates. Each method or property
 * getter yields a Call that does nothing until it is enqueued or executed, as
 * WalletBaseViewModel.executeRequest does. Response bodies are untyped, and executeRequest turns
 * them back into a JSON string with Gson.
 */
package com.nortalia.module.wallet.networking

import com.nortalia.module.base.model.NotiUpdates
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApiService {

    @POST("/api/v1/giftvouchers/user/cancel")
    fun cancelRequest(@Body paramsObject: Any?): Call<Any>?

    @POST("/api/v1/giftvouchers/user/approve")
    fun approveRequest(@Body paramsObject: Any?): Call<Any>?

    @GET("/api/v1/giftvouchers/user/data")
    fun getPendingRequest(): Call<Any>?

    @GET("/api/v1/giftvouchers")
    fun getGiftVouchers(@Query("showOutOfStock") showOutOfStock: Boolean, @Query("countryId") countryId: Int): Call<Any>?

    @GET("/api/v1/giftvouchers")
    fun getGiftVouchers(@Query("showOutOfStock") showOutOfStock: Boolean, @Query("countryId") countryId: Int, @Query("filterBy") filterBy: String?, @Query("filterByValues") filterByValue: String?): Call<Any>?

    @GET("/api/v1/giftvouchers/my/vouchers")
    fun getAllMyGiftCards(): Call<Any>?

    @GET("/api/v1/giftvouchers/redeem/info/{id}")
    fun getVoucherUSD(@Path(value = "id", encoded = true) id: Int): Call<Any>?

    @GET("/api/v1/giftvouchers/giftvoucherstatus/gvId/{id}/isSuccess/{status}")
    fun getVoucherTrackStatus(@Path(value = "id", encoded = true) id: Int, @Path(value = "status", encoded = true) status: Boolean): Call<Any>?

    @POST("/api/v1/giftvouchers/purchase/dealId/{deal_id}/amount/{amount}/quantity/{count}")
    fun purchaseGiftVoucher(@Path(value = "deal_id", encoded = true) dealId: String?, @Path(value = "amount", encoded = true) amount: String?, @Path(value = "count", encoded = true) count: String?, @Body paramsObject: JsonElement?): Call<Any>?

    @GET("/api/v1/giftvouchers/resend")
    fun resendGiftVoucher(@Query("orderId") orderId: String?): Call<Any>?

    @GET("/api/v2/my/rewardPoint")
    fun getVantagePoints(): Call<Any>?

    @get:GET("/api/v1/my/rewardPointHistory")
    val rewardPointHistory: Call<Any?>?

    @get:GET("/api/v1/active/site/message")
    val rewardPointMessage: Call<Any?>?

    @get:GET("/api/v1/actionable")
    val howToEarn: Call<Any?>?

    @POST("/api/v2/notifications/clicked")
    fun updateNotification(@Body notiUpdates: NotiUpdates?): Call<Any?>?

    @POST("/api/v2/notifications/viewed")
    fun viewNotification(@Body notiUpdates: NotiUpdates?): Call<Any>?
}
