/*
 * Gson data holder for a country list and a boolean flag; defaults give null and false when JSON
 * omits them.
 */
package com.nortalia.module.auth.vfit.publicLogin.model

import com.nortalia.module.base.model.Country
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CountryList (

        @Expose
        @SerializedName("countries")
        val countries: ArrayList<Country>? = null,

        @Expose
        @SerializedName("")
        val autoPopulateLocal: Boolean = false
)
