package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What the approver sees: the points earned in the last 30 days, a note, the redeems waiting for
 * approval and the ones already approved or cancelled.
 */
data class ApproveVoucher(
    @Expose @SerializedName("pointsIn30Days") val pointsIn30Days: Int = 0,
    @Expose @SerializedName("content") val content: String? = null,
    @Expose @SerializedName("ordersHistories") val ordersHistories: List<OrdersHistory>? = null,
    @Expose @SerializedName("pendingGiftVouchers") val pendingGiftVouchers: List<PendingGiftVoucher>? = null
)
