/*
 * Wraps the invite list from the JSON data field and derives banner state from its size: hidden
 * when empty, single-invite text for one, a count for more.
 */
package com.nortalia.torvotec.model.privateInvite

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyPrivateInvites (

    @SerializedName("data")
    @Expose
    val inviteList: List<MyPrivateInvite> = ArrayList()

) : Parcelable {

    val buttonText: String?
        get() = if (inviteList.isEmpty()) null else if (inviteList.size == 1) "View" else "View All"

    /**
     * With three invites this gives "You have 3 pending invites"; with exactly one it gives that
     * invite's plainText.
     */
    val titleText: String?
        get() = if (inviteList.isEmpty()) null else if (inviteList.size == 1) inviteList[0].plainText else "You have ${inviteList.size} pending invites"

    val isList: Boolean
        get() = inviteList.isNotEmpty() && inviteList.size != 1

    val isVisible: Boolean
        get() = inviteList.isNotEmpty()

}
