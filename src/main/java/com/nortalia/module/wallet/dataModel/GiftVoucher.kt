/*
 * Describes a gift voucher offer that Gson reads from JSON and that Android passes between
 * components as a Parcelable. Each property binds one JSON key through @SerializedName, and the
 * terms field also accepts a second spelling. Some property names differ from their keys, such as
 * storeName into name and imageWebRootThumb into imageCloudRootBig. The two image helpers choose
 * between a nested image map and the flat URL fields.
 */
package com.nortalia.module.wallet.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new field must be
 * a constructor parameter to survive parceling.
 */
@Parcelize
data class GiftVoucher(

        @Expose
        @SerializedName("dealId") var dealId: Int = 0,

        @Expose
        @SerializedName("storeId") val storeId: Int = 0,

        @Expose
        @SerializedName("storeName") val name: String? = null,

        @Expose
        @SerializedName("denomination") val denomination: IntArray? = null,

        @Expose
        @SerializedName("termsandCondition", alternate = ["termsAndCondition"]) val termsandCondition: String? = null,

        @Expose
        @SerializedName("writeUp") val writeUp: String? = null,

        @Expose
        @SerializedName("highLight") val highLight: String? = null,

        @Expose
        @SerializedName("image") val imageHash: HashMap<String, String>? = null,

        @Expose
        @SerializedName("imageCloudRootThumb") val imageCloudRootThumb: String? = null,

        @Expose
        @SerializedName("imageWebRootThumb") val imageCloudRootBig: String? = null,

        @Expose
        @SerializedName("deliveryTime") val deliveryTime: String? = null,

        @Expose
        @SerializedName("inStock") val inStock: Boolean = false,

        @Expose
        @SerializedName("currencyName") val currencyName: String? = null,

        @Expose
        @SerializedName("currencyHex") val currencyHex: String? = null,

        @Expose
        @SerializedName("quantity") val quantity: IntArray? = null,

        @Expose
        @SerializedName("buttonText") val buttonText: String? = null,

        @Expose
        @SerializedName("redeemText") val redeemText: String? = null,

        @Expose
        @SerializedName("tags") val tags: MutableList<String> = ArrayList()

) : Parcelable {
    // Renamed on the JVM because the denomination property already emits a getDenomination()
    // getter; it returns the array as a List, or null when the array is absent.
    @JvmName("getDenomination_2")
    fun getDenomination() = denomination?.toList()

    // When an image map is present it is used exclusively, even if the key is missing.
    fun createImageCloudRootBig() = if (imageHash != null) imageHash.get("imageCloudRootBig") else imageCloudRootBig

    // Follows the same rule as the big image: a non-null map yields its imageCloudRootThumb entry,
    // even when that entry is null.
    fun createImageCloudRootThumb() = if (imageHash != null) imageHash.get("imageCloudRootThumb") else imageCloudRootThumb

}
