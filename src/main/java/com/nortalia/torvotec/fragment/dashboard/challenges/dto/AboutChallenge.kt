/*
 * Holds a challenge's name, id, descriptive text and terms as read from JSON. Every field is
 * nullable, so any absent key stays null.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.SerializedName

data class AboutChallenge(
        @SerializedName("about")
        val about: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("terms_condition")
        val termsCondition: String?
)
