/*
 * Holds one pending private invite that Gson maps from JSON; @Parcelize generates its parcel code,
 * so adding a field needs no hand-written read or write order.
 */
package com.nortalia.torvotec.model.privateInvite

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyPrivateInvite (

    @SerializedName("inviteId")
    @Expose
    val inviteId: Int,

    @SerializedName("plainText")
    @Expose
    val plainText: String,

    @SerializedName("description")
    @Expose
    val description: String,

    @SerializedName("inviteType")
    @Expose
    val inviteType: String,

    @SerializedName("icon")
    @Expose
    val icon: String

) : Parcelable
