/*
 * Carries one menu entry's group id, item id, order and title as a Parcelable. writeToParcel
 * writes the three ints and then the title, and the Parcel constructor reads them back in that
 * same order.
 */
package com.nortalia.module.feed.dataModel

import android.os.Parcel
import android.os.Parcelable

data class MyMenuModel(
        val groupId: Int,
        val itemId: Int,
        val order: Int,
        val title: String?
) : Parcelable {
    /**
     * The reads follow writeToParcel's order: groupId, itemId, order, title. The title may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupId)
        parcel.writeInt(itemId)
        parcel.writeInt(order)
        // Title is last, so any field added later must be written and read at the same position.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyMenuModel> {
        override fun createFromParcel(parcel: Parcel): MyMenuModel {
            return MyMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<MyMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
