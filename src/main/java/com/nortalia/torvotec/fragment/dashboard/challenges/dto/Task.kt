/*
 * Describes one challenge task parsed from JSON by Gson and derives display values from it.
 * progressPercent and progressString branch the same way: a positive timesToRepeat makes them use
 * completions over repeats, otherwise progress is read as a whole-number percentage. action maps
 * the raw taskType string to a TaskEnum entry.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Task(
    @Expose
    @SerializedName("task_title")
    var taskTitle: String? = null,

    @Expose
    @SerializedName("reward_string")
    var rewardString: String? = null,

    @Expose
    @SerializedName("target")
    var target: Int = 0,

    @Expose
    @SerializedName("times_to_repeat")
    var timesToRepeat: Int = 0,

    @Expose
    @SerializedName("times_completed")
    var timesCompleted: Int = 0,

    @Expose
    @SerializedName("progress")
    var progress: Int = 0,

    @Expose
    @SerializedName("progress_today")
    var progressToday: Int = 0,

    @Expose
    @SerializedName("is_theme_task")
    var isThemeTask: Boolean = false,

    @Expose
    @SerializedName("image")
    var image: String? = null,

    @Expose
    @SerializedName("task_type")
    var taskType: String? = null,

    @Expose
    @SerializedName("special_tag")
    var specialTag: String? = null,

    @Expose
    @SerializedName("totalActivityDone")
    var totalActivityDone: Int = 0,

    @Expose
    @SerializedName("showTodayProgress")
    var showTodayProgress: Boolean = false,

    @Expose
    @SerializedName("showCheckMark")
    var showCheckMark: Boolean = false,

    @Expose
    @SerializedName("totalActivityDoneDisplayString")
    var totalActivityDoneDisplayString: String = "",

    ) {
    // Repeating tasks report completions out of repeats; others report a percentage
    private val isTimeToRepeat: () -> Boolean = { timesToRepeat > 0 }
    /**
     * Returns a fraction with no clamping, e.g. 3 of 4 repeats gives 0.75, 5 of 4 gives 1.25, and
     * progress 40 gives 0.4; the zero-repeat branch avoids dividing by zero.
     */
    fun progressPercent(): Float {
        return if (isTimeToRepeat())
            (timesCompleted.toFloat() / timesToRepeat.toFloat())
        else
            (progress.toFloat() / 100.0f)
    }

    /**
     * Takes the last TaskEnum whose actionName equals taskType, so a duplicated actionName
     * resolves to the later entry; unmatched types fall back to DEFAULT.
     */
    fun action(): TaskEnum = TaskEnum.values().lastOrNull { it.actionName == taskType }
        ?: TaskEnum.DEFAULT

    /**
     * Text form of the same branch, e.g. "3/4" for repeats or "40%" otherwise.
     */
    fun progressString(): String = if (isTimeToRepeat()) {
        "${timesCompleted}/${timesToRepeat}"
    } else {
        "$progress%"
    }
}
