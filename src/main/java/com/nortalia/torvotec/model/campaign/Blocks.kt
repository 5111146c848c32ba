/*
 * Groups three optional campaign blocks under the JSON keys pos1 to pos3. It is made Parcelable by
 * nesting each BlockItem's own parceling.
 */
package com.nortalia.torvotec.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Blocks(
    @Expose
    @SerializedName("pos1")
    val pos1: BlockItem?,
    @Expose
    @SerializedName("pos2")
    val pos2: BlockItem?,
    @Expose
    @SerializedName("pos3")
    val pos3: BlockItem?
) : Parcelable {
    /**
     * Reads each slot with BlockItem's class loader, in write order. A slot written as null reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BlockItem::class.java.classLoader),
        parcel.readParcelable(BlockItem::class.java.classLoader),
        parcel.readParcelable(BlockItem::class.java.classLoader)
    ) {
    }

    /**
     * Passes flags through, so each nested item sees the same write context as this parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pos1, flags)
        parcel.writeParcelable(pos2, flags)
        parcel.writeParcelable(pos3, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Blocks> {
        override fun createFromParcel(parcel: Parcel): Blocks {
            return Blocks(parcel)
        }

        override fun newArray(size: Int): Array<Blocks?> {
            return arrayOfNulls(size)
        }
    }
}
