/*
 * Immutable badge record of an id, a name, and image and icon strings, made Parcelable by the
 * Parcelize plugin.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopAppreciateBadge(
        val badgeId: Int,
        val badgeName: String,
        val badgeImage: String,
        val badgeIcon: String) : Parcelable
