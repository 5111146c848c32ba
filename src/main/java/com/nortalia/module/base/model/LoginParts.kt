/*
 * Plain holders that Gson fills by their @SerializedName keys, with @Expose marking each field for
 * a Gson built to require it. Missing keys leave the defaults: null strings, 0 numbers and false
 * for isSelected.
 */
package com.nortalia.module.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parts of the login response that LoginModel holds, as Gson reads them.
 */
class CompanyColor {
    @SerializedName("hexFormat")
    @Expose
    var hexFormat: String? = null
}

class Department {
    @SerializedName("departmentId")
    @Expose
    var departmentId: Int = 0
}

class Algolia {
    @SerializedName("appId")
    @Expose
    var appId: String? = null

    @SerializedName("apiKey")
    @Expose
    var apiKey: String? = null
}

/**
 * It has no fields, so Gson reads any object given for it as an empty instance.
 */
class NominationPermission

class TorvotecData {
    @SerializedName("age")
    @Expose
    var age: Int = 0

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    /**
     * height and weight are read as floats, so a JSON integer such as 70 becomes 70.0.
     */
    @SerializedName("height")
    @Expose
    var height: Float = 0f

    @SerializedName("weight")
    @Expose
    var weight: Float = 0f

    @SerializedName("dob")
    @Expose
    var dob: String? = null

    @SerializedName("goal")
    @Expose
    var goal: String? = null

    @SerializedName("activity")
    @Expose
    var activity: String? = null
}

class FeedSortType {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("displayValue")
    @Expose
    var displayValue: String? = null

    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false
}
