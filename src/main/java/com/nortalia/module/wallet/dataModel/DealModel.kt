package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the gift voucher search: the hits, which the search query stores under the deal type
 * "giftvouchers", with the zero-based page and the number of pages.
 */
data class DealModel(
    @Expose @SerializedName("giftvouchers") val giftVouchers: ArrayList<GiftVoucher>? = null,
    @Expose @SerializedName("page") val page: Int = 0,
    @Expose @SerializedName("nbPages") val nbPages: Int = 0
)
