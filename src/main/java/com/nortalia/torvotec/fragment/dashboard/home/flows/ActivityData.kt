/*
 * Holds one activity entry as a Parcelable data class; only constructor properties, including the
 * DetailItem list, are written to the parcel and used by equals and hashCode.
 */
package com.nortalia.torvotec.fragment.dashboard.home.flows

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityData(
    val id: Int,
    val title: String,
    var subtitle: String? = null,
    val type: ActivityType,
    var iconResource: Int = -1,
    var imageUrl: String? = null,
    var endText: String? = null,
    var syncStatus: SyncStatus = SyncStatus.SYNCED,
    var details: ArrayList<DetailItem> = arrayListOf(),
    var burnedCalories:Float = 0f,
    var duration:Long = 0
) :Parcelable {

    /**
     * Returns the mapped status without assigning it, so syncStatus changes only if the caller
     * stores the result.
     */
    fun updateSyncStatus(isSynced: Boolean): SyncStatus = if (isSynced) SyncStatus.SYNCED else SyncStatus.NOT_SYNC

    @Parcelize
    data class DetailItem(
        @DrawableRes val iconRes: Int = -1,
        @StringRes val title: Int = -1,
        val displayValue: String = "",
        val detailType: ActivityDetailType
    ):Parcelable




    // Kept out of the parcel, equals, hashCode and toString
    var entity: Any? = null
    /**
     * Declared in the body like entity, so it is back to false after unparceling.
     */
    var isClickable: Boolean = false
}
