/*
 * Describes a country with its currency details, point rate, country codes and list of available
 * cities, read from JSON via Gson and carried between components as a Parcelable. The alternate
 * serialized names let several JSON spellings fill the same property. Helper methods turn the city
 * list into a display array and translate between a city's name, id and list position. Each helper
 * falls back to null or 0 when the list is null, empty or has no match.
 */
package com.nortalia.module.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Country() : Parcelable {

    @Expose
    @SerializedName("is_current_country")
    var isCurrentCountry: Boolean = false

    @Expose
    @SerializedName(value = "country_id", alternate = ["countryId", "id"])
    var countryId: Int = 0

    @Expose
    @SerializedName(value = "country_name", alternate = ["countryName", "name"])
    var countryName: String? = null

    @Expose
    @SerializedName(value = "country_flag", alternate = ["countryFlag"])
    var countryFlag: String? = null

    @Expose
    @SerializedName("currency_name")
    var currencyName: String? = null

    @Expose
    @SerializedName(value = "currency_hex", alternate = ["currencyHex"])
    var currencyHex: String? = null

    @Expose
    @SerializedName("pointsPerUnitCurrency")
    var pointsPerUnitCurrency: Int = 0

    @Expose
    @SerializedName("available_cities")
    var availableCities: List<AvailableCity>? = null

    @Expose
    @SerializedName("codes")
    var countryCodes: List<String>? = null

    constructor(parcel: Parcel) : this() {
        // The Boolean travels as one byte, 1 for true, as writeToParcel writes it, and every field
        // is read in the exact write order.
        isCurrentCountry = parcel.readByte() != 0.toByte()
        countryId = parcel.readInt()
        countryName = parcel.readString()
        countryFlag = parcel.readString()
        currencyName = parcel.readString()
        currencyHex = parcel.readString()
        pointsPerUnitCurrency = parcel.readInt()
        availableCities = parcel.createTypedArrayList(AvailableCity.CREATOR)
        countryCodes = parcel.createStringArrayList()
    }

    /**
     * Slot i holds the name of city i, so the order matches getCityPosition, and a city with no
     * name leaves a null slot.
     */
    fun getAvailableCityStringArray(): Array<String?>? {
        availableCities.let {
            if (it == null || it.isEmpty()) return null
            val countries = arrayOfNulls<String>(it.size)
            var position = 0
            it.forEach {item ->
                countries[position] = item.city
                position += 1
            }
            return countries
        }
    }

    fun getCityId(cityName: String): Int {
        availableCities.let {
            // Name matching is exact and case-sensitive, the first matching city wins, and 0 comes
            // back when none matches.
            if (it == null || it.isEmpty()) return 0
            it.forEachIndexed { _, item ->
                if (cityName == item.city) {
                    return item.cityId
                }
            }
        }
        return 0
    }

    fun getCityName(cityId: Int): String? {
        availableCities.let {
            if (it == null || it.isEmpty()) return null
            it.forEachIndexed { _, item ->
                if (cityId == item.cityId) {
                    return item.city
                }
            }
        }
        return null
    }

    fun getCityPosition(city: String?): Int {
        availableCities.let {
            // Unlike getCityId, this match ignores case, and a null or unknown city returns 0, the
            // same result as a match on the first entry.
            if (it == null || it.isEmpty()) return 0

            val length = it.size
            for (i in 0 until length) {
                if (city != null && city.equals(it[i].city, ignoreCase = true)) {
                    return i
                }
            }
        }
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCurrentCountry) 1 else 0)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeString(countryFlag)
        parcel.writeString(currencyName)
        parcel.writeString(currencyHex)
        parcel.writeInt(pointsPerUnitCurrency)
        parcel.writeTypedList(availableCities)
        parcel.writeStringList(countryCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
