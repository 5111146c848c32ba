/*
 * Gson model for a deal's redeem info; the rate sits one level down, under usdEquivalent inside
 * usdEquivalent, and either level may be null.
 */
package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Redeem info of a deal: usdEquivalent.usdEquivalent is what one point is worth in the voucher's
 * currency, so a cost divided by it gives the points to deduct.
 */
data class VoucherUSD(@Expose @SerializedName("usdEquivalent") val usdEquivalent: UsdEquivalent? = null) {
    data class UsdEquivalent(@Expose @SerializedName("usdEquivalent") val usdEquivalent: Double? = null)
}
