/*
 * One selectable week entry, as built by WeekInfo.createWeekList.
 */
package com.nortalia.torvotec.fragment.dashboard.challenges.dto

data class WeekItem(
    var isSelected: Boolean = false,
    var title: String = "",
    var week: Int = 0,
)
