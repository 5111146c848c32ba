/*
 * Wraps the notification id list that Gson reads from the "ids" key.
 */
package com.nortalia.module.base.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotiUpdates(
        @SerializedName("ids")
        @Expose
        private val ids: ArrayList<Int>? = ArrayList<Int>()
)
