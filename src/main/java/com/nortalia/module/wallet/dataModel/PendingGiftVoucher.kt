package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A redeem waiting for approval. qtyUnitString is HTML, such as "2 x &#x20AC;25".
 */
data class PendingGiftVoucher(
    @Expose @SerializedName("brandName") val brandName: String? = null,
    @Expose @SerializedName("image") val image: String? = null,
    @Expose @SerializedName("qtyUnitString") val qtyUnitString: String? = null,
    @Expose @SerializedName("purchasedOn") val purchasedOn: String? = null
)
