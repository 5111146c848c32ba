/*
 * Holds one page of results as Gson-mapped, parcelable edges plus page info; edges default to an
 * empty list when absent.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoObject(
    @Expose
    @SerializedName("edges")
    var edges: ArrayList<Edges?>? = ArrayList(),
    @Expose
    @SerializedName("pageInfo")
    val pageInfo: PageInfo? = null
) : Parcelable
