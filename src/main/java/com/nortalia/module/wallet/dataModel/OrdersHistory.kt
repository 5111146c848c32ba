package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A redeem that was approved or cancelled, with its status as display text.
 */
data class OrdersHistory(
    @Expose @SerializedName("brandName") val brandName: String? = null,
    @Expose @SerializedName("qtyUnitString") val qtyUnitString: String? = null,
    @Expose @SerializedName("purchasedOn") val purchasedOn: String? = null,
    @Expose @SerializedName("status") val status: String? = null
)
