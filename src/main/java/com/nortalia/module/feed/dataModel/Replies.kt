/*
 * Gson model holding a reply count and an optional list of Info entries, made Parcelable by the
 * Parcelize plugin.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Replies(

	@Expose
	@SerializedName("count")
	var count: Int = 0,

	@Expose
	@SerializedName("info")
	var info: List<Info>? = null) : Parcelable
