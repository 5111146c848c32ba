/*
 * Holds one vital-sign entry for display: the constructor fields identify it, and the mutable
 * properties carry presentation state that is set later. At construction the 24-hour time is
 * converted to 12-hour form and copied into displayTime, while updateSyncStatus maps a boolean to
 * a status without storing it.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import com.torvotec.core.utils.DateTimeManager

data class VitalData(
    val id: Int,
    val name: String,
    val time24: String? = null,
    val type: VitalType
) {
    var imageUrl: String? = null
    var displayValue: String? = null
    var syncStatus: SyncStatus = SyncStatus.SYNCED
    var iconResource: Int = -1
    var time12: String? = null
    var displayTime: String? = null
    var isClickable: Boolean = false
    var entity: Any? = null

    init {
        time12 = DateTimeManager.convertDateObject(time24, DateTimeManager.timeFormat24, DateTimeManager.timeFormat12)
        displayTime = time12
    }

    fun updateSyncStatus(isSynced: Boolean): SyncStatus {
        return if (isSynced) SyncStatus.SYNCED else SyncStatus.NOT_SYNC
    }
}
