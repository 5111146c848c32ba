/*
 * Wraps the TaskInfo list that the JSON sends under the key data.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * taskList starts empty when built in code.
 */
data class LayoutTasks(
    @SerializedName("data")
    @Expose
    var taskList: ArrayList<TaskInfo> = arrayListOf()
)
