/*
 * Describes a challenge's weeks as read by Gson. createWeekList expands this into one WeekItem per
 * week, marks the selected week and gives every item the same upper-cased title.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WeekInfo(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("totalWeeks")
    var totalWeeks: Int = 0,
    @Expose
    @SerializedName("currentWeek")
    var currentWeek: Int = 0,
    @Expose
    @SerializedName("selectedWeek")
    var selectedWeek: Int = 0,
    @Expose
    @SerializedName("isSelectedWeekInFuture")
    var isSelectedWeekInFuture: Boolean = false,
    @Expose
    @SerializedName("isSelectedWeekInPast")
    var isSelectedWeekInPast: Boolean = false,
) {
    fun createWeekList(): List<WeekItem> {
        val list = mutableListOf<WeekItem>()
        // Weeks run from 1 to totalWeeks inclusive, so a totalWeeks of 0 or less gives an empty
        // list. For example, totalWeeks 3 and selectedWeek 2 give weeks 1, 2 and 3, with only week
        // 2 selected.
        for (i in 1..totalWeeks) {
            list.add(
                WeekItem(
                    selectedWeek == i,
                    title?.toUpperCase(Locale.current) ?: "",
                    i,
                )
            )
        }
        return list
    }
}
