/*
 * Gson model of a titled group of tasks, whose list starts empty when not set.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaskInfo(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("tasks")
    var tasks: ArrayList<Task> = ArrayList()
)
