/*
 * Request body for the calorie calculation; every property starts null and is set one by one by
 * the caller.
 */
package com.nortalia.torvotec.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the calorie calculation: the person's data from the onboarding (HealthData).
 */
class PostUserDataCalorieCalculate {
    /**
     * Both age and dateOfBirth are sent, as separate nullable fields.
     */
    @Expose @SerializedName("age") var age: Int? = null
    @Expose @SerializedName("dateOfBirth") var dateOfBirth: String? = null
    @Expose @SerializedName("gender") var gender: String? = null
    @Expose @SerializedName("height") var height: Float? = null
    @Expose @SerializedName("weight") var weight: Float? = null
    @Expose @SerializedName("activity") var activity: String? = null
    @Expose @SerializedName("goal") var goal: String? = null
}
