/*
 * Holds one log row's name, icon and clickability; the mutable value fields lie outside equals,
 * hashCode and copy.
 */
package com.nortalia.torvotec.activity.allLogActivities.logActivity.details

data class LogDataModel(
    val activityName: String,
    val icon: Int,
    val isClickable: Boolean
    ) {
    var stringValue: String? = null
    var displayValueText: String? = null
    var intValue: Int = 0
    var unitType: String? = null
}
