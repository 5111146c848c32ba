package com.nortalia.torvotec.activity.invite.challengeInvite.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One theme (a week's set of tasks) of a private challenge, as the invitation and the theme info
 * answers carry it.
 */
@Keep
@Parcelize
data class ThemeData(
    @SerializedName("themeId")     var themeId     : Int?           = null,
    @SerializedName("title")       var title       : String?        = null,
    @SerializedName("name")        var name        : String?        = null,
    @SerializedName("subtitle")    var subtitle    : String?        = null,
    @SerializedName("description") var description : String?        = null,
    @SerializedName("emoji")       var emoji       : String?        = null,
    @SerializedName("logo")        var logo        : String?        = null,
    @SerializedName("tasks")       var tasks       : List<TaskData> = listOf()
) : Parcelable
